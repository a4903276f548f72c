package com.melriro.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-only class, so it is never loaded on a dedicated server.
 */
@Environment(EnvType.CLIENT)
public class MelriRoClient implements ClientModInitializer {

    /**
     * Left empty because the mixin config applies every hook.
     */
    @Override
    public void onInitializeClient() {
        // Entity rendering is injected via LivingEntityRendererMixin, which calls
        // InvisibleHandler.shouldCancelRender().
        // First-person hand hiding is injected via ItemInHandRendererMixin, which calls
        // InvisibleHandler.shouldHideHand().
        // No additional registration is needed here.
    }
}
