package net.minecraft.potion;

/** Stand-in of Minecraft 1.16's effects: an effect is named by its id. */
public class Effects {

	public static final String field_76441_p = "invisibility";
	public static final String field_76440_q = "blindness";
}
