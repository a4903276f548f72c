package standin.forge;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistry;
import standin.Mods;

/**
 * Stand-in of Forge's mod loader, for the host: finds the mod through META-INF/mods.toml,
 * constructs it, registers its @Mod.EventBusSubscriber classes, fires the sound registry event,
 * loads its configs from the run folder (Reloading on each edit) and fires common setup. Each
 * load starts a new game bus.
 */
public class Loader {

	public final Mods mod = new Mods("META-INF/mods.toml");
	public final IEventBus modBus = new IEventBus();
	public final IForgeRegistry<SoundEvent> sounds = new IForgeRegistry<>();
	public final List<Path> configFiles = new ArrayList<>();

	public Loader(Path run) throws Exception {
		MinecraftForge.EVENT_BUS = new IEventBus();
		ModLoadingContext.current = new ModLoadingContext(mod.id());
		FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
		mod.main(Mod.class).getConstructor().newInstance();
		for (Class<?> type : mod.classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(mod.id()))) {
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		modBus.post(new RegistryEvent.Register<>(sounds));
		for (ModConfig config : ModLoadingContext.get().configs) {
			Path file = run.resolve("config").resolve(config.getFileName());
			config.getSpec().load(file, () -> modBus.post(new ModConfig.Reloading(config)));
			configFiles.add(file);
			modBus.post(new ModConfig.Loading(config));
		}
		modBus.post(new FMLCommonSetupEvent());
	}
}
