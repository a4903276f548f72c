package net.minecraft.client.renderer.entity.state;

/** Stand-in of Minecraft 1.21.9's living render state, filled before each render. */
public class LivingEntityRenderState {

    public boolean isInvisible;
    public boolean isInvisibleToPlayer;
}
