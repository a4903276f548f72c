package net.minecraft.util;

/** Stand-in of Minecraft 1.16's resource location. */
public class ResourceLocation {

	private final String name;

	public ResourceLocation(String namespace, String path) {
		name = namespace + ":" + path;
	}

	@Override
	public String toString() {
		return name;
	}
}
