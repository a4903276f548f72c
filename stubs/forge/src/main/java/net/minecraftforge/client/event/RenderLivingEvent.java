package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in of Forge's living render event. */
public class RenderLivingEvent extends Event {

	private final LivingEntity entity;
	private final MatrixStack matrixStack;

	/**
	 * Forge's event also carries the renderer, partial tick, buffers and light.
	 */
	public RenderLivingEvent(LivingEntity entity, MatrixStack matrixStack) {
		this.entity = entity;
		this.matrixStack = matrixStack;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public MatrixStack getMatrixStack() {
		return matrixStack;
	}

	public static class Pre extends RenderLivingEvent {
		public Pre(LivingEntity entity, MatrixStack matrixStack) {
			super(entity, matrixStack);
		}
	}
}
