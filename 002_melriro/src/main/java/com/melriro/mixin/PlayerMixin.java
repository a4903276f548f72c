package com.melriro.mixin;

import com.melriro.OnPlayerAttack;

import net.minecraft.class_1282;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects into the player damage method (method_6074) to notify OnPlayerAttack
 * when a player is damaged.
 */
@Mixin(class_1657.class)
public abstract class PlayerMixin {

    /**
     * Mixin injects only into methods the target class declares, so players need this separate
     * hook beside LivingEntityMixin's.
     */
    @Inject(method = "method_6074", at = @At("HEAD"))
    private void melriro$onHurt(class_1282 source, float amount, CallbackInfo ci) {
        OnPlayerAttack.notifyAttack(source);
    }
}
