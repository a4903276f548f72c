package net.minecraft.util;

import net.minecraftforge.fml.ModLoadingContext;

/** Stand-in of Minecraft 1.16's sound event, with Forge's registry name. */
public class SoundEvent {

	private final ResourceLocation location;
	public String registryName;

	public SoundEvent(ResourceLocation location) {
		this.location = location;
	}

	/** A name without a namespace takes the loading mod's id, as in Forge. */
	public SoundEvent setRegistryName(String name) {
		registryName = name.contains(":") ? name : ModLoadingContext.get().modId + ":" + name;
		return this;
	}

	@Override
	public String toString() {
		return location.toString();
	}
}
