package com.melriro.mixin;

import com.melriro.OnPlayerAttack;
import com.melriro.PlayerTickHandler;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects into the living entity damage method (method_6074)
 * to notify OnPlayerAttack that a living entity was damaged.
 * Injects into the living entity tick method (method_5773) to forward
 * entity tick events to PlayerTickHandler.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * At HEAD, the attack is reported before the damage method runs its own checks, so rejected
     * hits are reported too.
     */
    @Inject(method = "method_6074", at = @At("HEAD"))
    private void melriro$onHurt(class_1282 source, float amount, CallbackInfo ci) {
        OnPlayerAttack.notifyAttack(source);
    }

    /**
     * Fires every tick for every living entity, not only players.
     */
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void melriro$onTick(CallbackInfo ci) {
        PlayerTickHandler.onLivingTick((class_1309) (Object) this);
    }
}
