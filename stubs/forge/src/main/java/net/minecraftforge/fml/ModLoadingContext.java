package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

/** Stand-in of Forge's loading context: the mod being loaded and the configs it registers. */
public class ModLoadingContext {

	public static ModLoadingContext current;

	public final String modId;
	public final List<ModConfig> configs = new ArrayList<>();

	public ModLoadingContext(String modId) {
		this.modId = modId;
	}

	public static ModLoadingContext get() {
		return current;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.add(new ModConfig(type, spec, modId));
	}
}
