package standin.neoforge;

import java.lang.reflect.Constructor;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.NeoForge;
import standin.Mods;

/**
 * Stand-in of FML's mod loader, for the host: finds the mod through META-INF/neoforge.mods.toml,
 * constructs it with the mod bus and container its constructor asks for, registers its
 * @EventBusSubscriber classes for this side (those listening to mod bus events on the mod bus,
 * the rest on the game bus), and loads its configs from the run folder (Reloading on each edit).
 * Each load starts a new game bus.
 */
public class Loader {

    public final Mods mod = new Mods("META-INF/neoforge.mods.toml");
    public final IEventBus modBus = BusBuilder.builder().build();
    public final ModContainer container = new ModContainer(mod.id());
    public final List<Path> configFiles = new ArrayList<>();

    public Loader(Path run, Dist side) throws Exception {
        NeoForge.EVENT_BUS = BusBuilder.builder().build();
        Constructor<?> constructor = mod.main(Mod.class).getConstructors()[0];
        constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(type -> type == IEventBus.class ? modBus : container).toArray());
        for (Class<?> type : mod.classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(mod.id())) && Arrays.asList(subscriber.value()).contains(side)) {
                boolean modEvents = Arrays.stream(type.getMethods()).anyMatch(method -> method.isAnnotationPresent(SubscribeEvent.class) && IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]));
                (modEvents ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        for (ModConfig config : container.configs) {
            Path file = run.resolve("config").resolve(config.getFileName());
            config.getSpec().load(file, () -> modBus.post(new ModConfigEvent.Reloading(config)));
            configFiles.add(file);
            modBus.post(new ModConfigEvent.Loading(config));
        }
    }
}
