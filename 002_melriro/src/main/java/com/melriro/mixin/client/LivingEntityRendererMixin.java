/*
 * Hooks the head of class_922's method_4054, so each living entity render first asks
 * InvisibleHandler.shouldCancelRender. A true answer cancels the call before any drawing.
 */
package com.melriro.mixin.client;

import com.melriro.client.InvisibleHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects into the living entity renderer's render method (method_4054)
 * to cancel rendering of invisible living entities when required by config.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin<T extends class_1309, M extends class_583<T>> {

    @Inject(method = "method_4054", at = @At("HEAD"), cancellable = true)
    private void melriro$onRender(T entity, float entityYaw, float partialTicks,
            class_4587 poseStack, class_4597 buffer, int packedLight, CallbackInfo ci) {
        if (InvisibleHandler.shouldCancelRender(entity)) {
            // Cancelling at HEAD returns at once, so nothing later in method_4054 runs for this
            // entity on this call.
            ci.cancel();
        }
    }
}
