package net.minecraft.client.renderer.entity.state;

/** Stand-in of Minecraft 1.21.9's player render state. */
public class AvatarRenderState extends LivingEntityRenderState {
}
