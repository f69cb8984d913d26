// Stand-in of Minecraft 1.14.4 (the host): only what superhero_mod calls.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	/** Pitch and yaw, in degrees. */
	public float field_70125_A;
	public float field_70177_z;
	public World field_70170_p;
	public boolean field_70133_I;
	public boolean field_70128_L;
	protected final Random field_70146_Z = new Random();
	private Vec3d motion = new Vec3d(0, 0, 0);
	private boolean silent;

	public Entity(EntityType<?> type, World world) {
		field_70170_p = world;
	}

	public Vec3d func_70040_Z() {
		double pitch = Math.toRadians(field_70125_A);
		double yaw = Math.toRadians(field_70177_z);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float func_70047_e() {
		return 0.85F;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	/**
	 * In this stub, ticking does nothing, unlike Minecraft, where an entity's tick runs its base
	 * update.
	 */
	public void func_70071_h_() {
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vec3d(x, y, z);
	}
}
