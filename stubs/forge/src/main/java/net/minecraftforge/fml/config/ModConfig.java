package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in of Forge's mod config, its file name and its events. */
public class ModConfig {

	public enum Type {
		COMMON
	}

	private final ForgeConfigSpec spec;
	private final String fileName;

	/**
	 * Takes the mod id where Forge takes the mod container; the file name comes out the same,
	 * modid-common.toml.
	 */
	public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
		this.spec = spec;
		this.fileName = modId + "-" + type.name().toLowerCase() + ".toml";
	}

	public ForgeConfigSpec getSpec() {
		return spec;
	}

	public String getFileName() {
		return fileName;
	}

	public static class ModConfigEvent extends Event {
		private final ModConfig config;

		public ModConfigEvent(ModConfig config) {
			this.config = config;
		}

		public ModConfig getConfig() {
			return config;
		}
	}

	public static class Loading extends ModConfigEvent {
		public Loading(ModConfig config) {
			super(config);
		}
	}

	public static class Reloading extends ModConfigEvent {
		public Reloading(ModConfig config) {
			super(config);
		}
	}
}
