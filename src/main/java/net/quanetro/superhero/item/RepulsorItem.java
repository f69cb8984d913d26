/*
 * Defines a ranged weapon that fires when its use is released, plus the projectile entity it
 * shoots, and registers both through the shared elements lists. On release, ItemRanged looks for
 * an ammo stack of RepulsorEnerjisiItem. It then fires an ArrowCustomEntity through the static
 * shoot helper, applies one point to the held stack and spends ammo unless the player's
 * field_75098_d flag is set. Projectiles are built with the type held in the arrow holder, so they
 * can only be created after registration fills it. A second shoot overload aims one entity at
 * another with fixed speed, spread and damage.
 */
package net.quanetro.superhero.item;

import java.util.Random;

import net.quanetro.superhero.SuperheroModModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@SuperheroModModElements.ModElement.Tag
public class RepulsorItem extends SuperheroModModElements.ModElement {
	@ObjectHolder("superhero_mod:repulsor")
	public static final Item item = null;
	/**
	 * Forge fills this with the entity type registered below. The packet constructor and both
	 * shoot helpers read it, so they rely on registration having finished.
	 */
	@ObjectHolder("superhero_mod:entitybulletrepulsor")
	public static final EntityType arrow = null;
	public RepulsorItem(SuperheroModModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Velocity updates are on, with tracking range 64 and update interval 1. The custom client
		// factory sends client-side spawns to the packet constructor, which pairs with the spawn
		// packet returned by func_213297_N.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletrepulsor").setRegistryName("entitybulletrepulsor"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client-only setup: every ArrowCustomEntity is drawn by a SpriteRenderer, which relies on
		// the IRendersAsItem interface the entity implements.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// The stack value from func_200918_c(6500) is reduced by the func_222118_a(1, ...)
			// call once per shot in the release handler.
			super(new Item.Properties().func_200916_a(null).func_200918_c(6500));
			setRegistryName("repulsor");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Passes the hand to func_184598_c and returns SUCCESS with the held stack unchanged.
			// No projectile is made here; firing happens only in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only a ServerPlayerEntity in a world whose field_72995_K is false fires, so calls on
			// the other side change nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Ammo matching compares item types, not stacks; each check builds a fresh
				// one-item stack just to read its item.
				ItemStack stack = ShootableItem
						.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(RepulsorEnerjisiItem.item, 1).func_77973_b());
				// This is an identity test against the shared empty constant. When the helper
				// returns that constant, the code scans field_70462_a from the front and takes the
				// first stack whose item matches.
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(RepulsorEnerjisiItem.item, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// A shot fires when field_75098_d is set even if no ammo was found, so stack may
				// still be the empty constant. For that reason the ammo-spending branch below is
				// skipped when the flag is set.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 5 becomes a launch speed of 10 inside shoot, with damage 10 and
					// knockback 0.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 5, 10, 0);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// With field_75098_d set, the projectile gets CREATIVE_ONLY pickup and no ammo
					// is touched.
					if (entity.field_71075_bZ.field_75098_d)
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					else {
						// The branch is chosen by calling func_77984_f on a fresh ammo stack. When
						// it returns true, the found stack is only shrunk by one, with
						// func_196085_b(0) applied, if func_96631_a returns true. Otherwise one
						// item is removed right away.
						if (new ItemStack(RepulsorEnerjisiItem.item, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								// A stack that has become empty is also passed to func_184437_d,
								// so no zero-count entry is left behind.
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
			}
		}
	}
	/**
	 * The _interface form strips only IRendersAsItem outside the client, so the entity class
	 * itself still loads on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * This is the client factory's target: it ignores the packet and takes its type from the
		 * static arrow holder.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(RepulsorEnerjisiItem.item, 1);
		}

		/**
		 * Returns the same kind of fresh one-item ammo stack as func_184543_l.
		 */
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(RepulsorEnerjisiItem.item, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// After the base handling, it lowers the hit entity's func_85035_bI value by one
			// through func_85034_r.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// After the base tick and func_212360_k, the projectile removes itself via
			// func_70106_y as soon as field_70254_i is true.
			super.func_70071_h_();
			this.func_212360_k();
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Launches along the shooter's func_70040_Z vector at speed power * 2 with zero spread, then
	 * plays the repulsor sound at the shooter. The pitch is 1 / (r * 0.5 + 1) + power / 2 for r in
	 * [0, 1). With power 5 it falls between about 3.17 (r near 1) and 3.5 (r = 0).
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// The projectile is added to the world before the sound plays. The sound position is the
		// shooter's, not the projectile's.
		world.func_217376_c(entityarrow);
		double x = entity.field_70165_t;
		double y = entity.field_70163_u;
		double z = entity.field_70161_v;
		world.func_184148_a(
				null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("superhero_mod:repulsorsound")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims from entity toward target without a Random argument, using speed 10, spread 12, damage
	 * 10 and no knockback.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim height is the target's y plus func_70047_e() minus 1.1.
		double aimY = target.field_70163_u + target.func_70047_e() - 1.1;
		double dx = target.field_70165_t - entity.field_70165_t;
		double dz = target.field_70161_v - entity.field_70161_v;
		// The vertical part adds 0.2 times the horizontal distance. With dx = 3 and dz = 4 the
		// distance is 5, so 1.0 is added to aimY minus the projectile's own y.
		entityarrow.func_70186_c(dx, aimY - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 10, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(10);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.field_70165_t;
		double y = entity.field_70163_u;
		double z = entity.field_70161_v;
		entity.field_70170_p.func_184148_a(
				null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("superhero_mod:repulsorsound")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
