package net.minecraft.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

/** Stand-in of Minecraft 1.16's client: the local player, and the render hook. */
public class Minecraft {

	private static final Minecraft INSTANCE = new Minecraft();

	public PlayerEntity field_71439_g;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/** Renders an entity, armour and held items included, unless its Pre event is cancelled. */
	public boolean render(LivingEntity entity) {
		return !MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(entity, new MatrixStack()));
	}
}
