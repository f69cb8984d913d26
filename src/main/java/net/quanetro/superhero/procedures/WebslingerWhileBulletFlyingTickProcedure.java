package net.quanetro.superhero.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

public class WebslingerWhileBulletFlyingTickProcedure {
	/**
	 * Pulls the shooter under "entity" towards the web at "x", "y", "z", by a tenth of the way each
	 * tick; a web whose shooter is gone pulls nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		if (entity == null)
			return;
		// Each must be a boxed Double. A missing one throws NullPointerException on unboxing.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		// Motion is set to a tenth of the offset: a web 20 blocks away along x gives 2 per tick.
		entity.func_213293_j((x - entity.field_70165_t) / 10, (y - entity.field_70163_u) / 10, (z - entity.field_70161_v) / 10);
		entity.field_70133_I = true;
	}
}
