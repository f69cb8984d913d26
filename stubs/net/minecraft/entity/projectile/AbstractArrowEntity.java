// Stand-in of Minecraft 1.14.4 (the host): only what superhero_mod calls.
package net.minecraft.entity.projectile;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public boolean field_70254_i;
	/** Knockback strength. */
	public int field_70256_ap;
	private double damage = 2;
	private boolean critical;
	private Entity shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1, shooter.field_70161_v, world);
		// A player shooter leaves pickup DISALLOWED here, while the game sets ALLOWED, or
		// CREATIVE_ONLY for a creative player.
		this.shooter = shooter;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		func_213293_j((x / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity,
				(y / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity,
				(z / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity);
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean func_70241_g() {
		return critical;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockback) {
		field_70256_ap = knockback;
	}

	public abstract IPacket<?> func_213297_N();

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity entity) {
	}

	public Entity func_212360_k() {
		return shooter;
	}

	/**
	 * Moves by the motion, which gravity and drag then change; a living entity on the way is hit
	 * (one more arrow stuck in it) and ends the flight, and the floor at y = 0 stops it in the ground.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		Vec3d motion = func_213322_ci();
		for (Entity entity : new ArrayList<>(field_70170_p.entities)) {
			if (entity instanceof LivingEntity && entity != shooter && reaches(entity, motion)) {
				LivingEntity living = (LivingEntity) entity;
				// A hit only adds a stuck arrow here; the game also hurts the entity with damage
				// scaled by the arrow's speed, plus knockback.
				living.func_85034_r(living.func_85035_bI() + 1);
				func_184548_a(living);
				func_70106_y();
				return;
			}
		}
		field_70165_t += motion.field_72450_a;
		field_70163_u += motion.field_72448_b;
		field_70161_v += motion.field_72449_c;
		// No blocks stop the arrow here; the game stops it on any solid block it meets.
		if (field_70163_u <= 0) {
			field_70163_u = 0;
			field_70254_i = true;
			func_213293_j(0, 0, 0);
		} else {
			func_213293_j(motion.field_72450_a * 0.99, motion.field_72448_b * 0.99 - 0.05, motion.field_72449_c * 0.99);
		}
	}

	/** Whether this tick's path passes within 0.9 of the middle of the entity, taken as 1.8 high. */
	private boolean reaches(Entity entity, Vec3d motion) {
		double dx = entity.field_70165_t - field_70165_t;
		double dy = entity.field_70163_u + 0.9 - field_70163_u;
		double dz = entity.field_70161_v - field_70161_v;
		double length = motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c;
		double along = length == 0 ? 0 : Math.max(0, Math.min(1, (dx * motion.field_72450_a + dy * motion.field_72448_b + dz * motion.field_72449_c) / length));
		dx -= along * motion.field_72450_a;
		dy -= along * motion.field_72448_b;
		dz -= along * motion.field_72449_c;
		return dx * dx + dy * dy + dz * dz <= 0.81;
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
