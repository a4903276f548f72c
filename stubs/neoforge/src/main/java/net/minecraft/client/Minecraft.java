package net.minecraft.client;

import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.RenderHandEvent;
import net.neoforged.neoforge.client.event.RenderLivingEvent;
import net.neoforged.neoforge.common.NeoForge;

/** Stand-in of Minecraft 1.21.9's client: the local player, and the render hooks. */
public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public Player player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** Fills the entity's render state and draws it, armour and held items included, unless its Pre event is cancelled. */
    public boolean render(LivingEntity entity) {
        LivingEntityRenderState state = entity instanceof Player ? new AvatarRenderState() : new LivingEntityRenderState();
        state.isInvisible = entity.isInvisible();
        state.isInvisibleToPlayer = entity.isInvisibleTo(player);
        return !NeoForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(state)).isCanceled();
    }

    /** Draws the first-person hand unless its event is cancelled. */
    public boolean renderHand() {
        return !NeoForge.EVENT_BUS.post(new RenderHandEvent()).isCanceled();
    }
}
