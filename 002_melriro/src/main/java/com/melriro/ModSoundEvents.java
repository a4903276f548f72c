/*
 * Creates the mod's sound events, collects them in a shared list and hands each to Forge's sound
 * registry when the mod-bus registration event fires. The no-argument registerSounds() must run
 * before that event, or the list is empty and nothing is registered.
 */
package com.melriro;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModSoundEvents {
    /**
     * Filled only by registerSound and drained by the registry handler below.
     */
    private static List<SoundEvent> sounds = new ArrayList<SoundEvent>();
    public static SoundEvent discovered;

    public static void registerSounds() {
        discovered = registerSound("discovered");
    }

    private static SoundEvent registerSound(String sound) {
        SoundEvent soundEvent = new SoundEvent(new ResourceLocation("melriro", sound));
        soundEvent.setRegistryName(sound);
        sounds.add(soundEvent);
        return soundEvent;
    }

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        final IForgeRegistry<SoundEvent> registry = event.getRegistry();

        // Registers in insertion order.
        for(final SoundEvent sound : sounds) {
            registry.register(sound);
        }
    }
}
