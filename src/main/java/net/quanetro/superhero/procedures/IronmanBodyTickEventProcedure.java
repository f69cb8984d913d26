package net.quanetro.superhero.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class IronmanBodyTickEventProcedure {
	/**
	 * Gives the living entity under "entity" resistance for 60 ticks, refreshed each tick.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		// A missing or non-living entity gets nothing. Amplifier 0 is level I, and 60 ticks is
		// three seconds.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 0));
	}
}
