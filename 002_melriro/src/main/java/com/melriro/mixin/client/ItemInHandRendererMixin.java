package com.melriro.mixin.client;

import com.melriro.client.InvisibleHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_746;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects into the first-person item/hand render method (method_22976)
 * to cancel rendering of the first-person hand while the player is invisible,
 * when hideFirstPersonHand is enabled in config.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public abstract class ItemInHandRendererMixin {

    /**
     * Parameter types must match the target method's signature or the injection fails. Cancelling
     * at HEAD skips the whole method, not only the hand.
     */
    @Inject(method = "method_22976", at = @At("HEAD"), cancellable = true)
    private void melriro$hideHand(float partialTick, class_4587 poseStack,
            class_4597.class_4598 buffer, class_746 player, int packedLight,
            CallbackInfo ci) {
        // Checked every frame, so config changes take effect at once.
        if (InvisibleHandler.shouldHideHand()) {
            ci.cancel();
        }
    }
}
