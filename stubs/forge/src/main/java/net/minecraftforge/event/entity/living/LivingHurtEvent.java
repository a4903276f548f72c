package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

/** Stand-in of Forge's hurt event. */
public class LivingHurtEvent extends LivingEvent {

	private final DamageSource source;

	/**
	 * No damage amount, unlike Forge's event.
	 */
	public LivingHurtEvent(LivingEntity entity, DamageSource source) {
		super(entity);
		this.source = source;
	}

	public DamageSource getSource() {
		return source;
	}
}
