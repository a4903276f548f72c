/*
 * Builds the mod's sound events and hands them to Forge in two steps: registerSounds() creates
 * discovered and queues it in a static list, and the registry-event overload registers every
 * queued entry. If the no-argument call has not run first, the list is empty and discovered stays
 * null.
 */
package com.melriro;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
public class ModSoundEvents {

	private static List<SoundEvent> sounds = new ArrayList<SoundEvent>();
	
	public static SoundEvent discovered;


	public static void registerSounds() {
		
        discovered = registerSound("discovered"); 
	}

	private static SoundEvent registerSound(String sound) {
		SoundEvent soundEvent = new SoundEvent(new ResourceLocation(MelriRo.MODID, sound));
		soundEvent.setRegistryName(sound);
		sounds.add(soundEvent);
		return soundEvent;
	}

	@SubscribeEvent
	public static void registerSounds(final RegistryEvent.Register<SoundEvent> event) {
		IForgeRegistry<SoundEvent> registry = event.getRegistry();
		for (SoundEvent soundEvent : sounds) {
			registry.register(soundEvent);
		}
	}
}
