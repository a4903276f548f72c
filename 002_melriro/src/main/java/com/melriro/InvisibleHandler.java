/*
 * Client-only render hooks that hide what vanilla still draws for invisible entities. Before a
 * living entity renders, its render state decides whether to cancel the whole draw, which also
 * drops its armor and held items. Before the first-person hand renders, the local player's
 * invisibility effect and a config flag decide whether to cancel it. Both read the baked static
 * flags in MelriRoConfig.
 */
package com.melriro;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderHandEvent;
import net.neoforged.neoforge.client.event.RenderLivingEvent;

@EventBusSubscriber(modid = "melriro", value = Dist.CLIENT)
public class InvisibleHandler {

    @SubscribeEvent
    public static void turnMobsInvisible(final RenderLivingEvent.Pre<?, ?, ?> event) {

        LivingEntityRenderState livingState = event.getRenderState();

        if (!livingState.isInvisible) {
            return;
        }

        if (!livingState.isInvisibleToPlayer) {
            return; // It's fine to render the item
        }

        // A state of type AvatarRenderState selects the player setting, showArmorWeapons; any
        // other render state selects showMobArmorWeapons.
        boolean isPlayer = livingState instanceof AvatarRenderState;
        boolean showEquipment = isPlayer ? MelriRoConfig.showArmorWeapons : MelriRoConfig.showMobArmorWeapons;

        if (!showEquipment) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        Player player = Minecraft.getInstance().player;
        if (player != null && player.hasEffect(MobEffects.INVISIBILITY)) {
            if (MelriRoConfig.hideFirstPersonHand) {
                event.setCanceled(true);
            }
        }
    }
}
