/*
 * Loads the mod through the test host and drives the two ranged items on stub server players. For
 * the repulsor it checks the shot's direction and speed, its damage, ammo and durability use,
 * creative firing, and what happens when a shot hits an entity or the ground. For the webslinger
 * it checks the tooltip, the main-hand attributes, the cobweb shot and the pull the shot gives its
 * shooter. The stub world keeps spawned entities and played sounds in lists, which the tests read
 * directly.
 */
package net.quanetro.superhero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;

import example.SuperheroModHost;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.quanetro.superhero.item.RepulsorEnerjisiItem;
import net.quanetro.superhero.item.RepulsorItem;
import net.quanetro.superhero.item.WebslingerItem;

class RangedItemsTest {
	@BeforeAll
	static void load() throws Exception {
		SuperheroModHost.load();
	}

	private static List<SoundEvent> sound(String name) {
		// Builds the expected sound list for one played sound, looked up in the registry that the
		// host filled.
		return Collections.singletonList(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("superhero_mod", name)));
	}

	/** A server player at the origin looking by the pitch and yaw, holding a new stack of the item. */
	private static ServerPlayerEntity holding(Item item, float pitch, float yaw) {
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
		player.field_70125_A = pitch;
		player.field_70177_z = yaw;
		// Slot 0 is the stack that the main-hand lookup returns in these tests.
		player.field_71071_by.field_70462_a.set(0, new ItemStack(item, 1));
		return player;
	}

	/** Right click, then let go. */
	private static void fire(ServerPlayerEntity player) {
		// Uses the held item with the main hand, then stops the player's active use; the
		// assertions after each call show that this pair fires a shot.
		player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		player.func_184597_cx();
	}

	@Test
	void repulsorFiresAlongTheLookUsingAmmoAndDurability() {
		ServerPlayerEntity player = holding(RepulsorItem.item, -30, 45);
		ItemStack ammo = new ItemStack(RepulsorEnerjisiItem.item, 3);
		// Ammo in a later slot, 7, is still found, and the shot takes one of its three.
		player.field_71071_by.field_70462_a.set(7, ammo);
		fire(player);
		assertEquals(2, ammo.func_190916_E());
		// A damage of 1 means one point of durability is spent per shot.
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
		assertEquals(1, player.field_70170_p.entities.size());
		RepulsorItem.ArrowCustomEntity shot = (RepulsorItem.ArrowCustomEntity) player.field_70170_p.entities.get(0);
		Vec3d look = player.func_70040_Z();
		// The shot's motion is ten times the unit look vector on each axis. For pitch -30 and yaw
		// 45 the look is about (-0.612, 0.5, 0.612), so the motion is about (-6.12, 5, 6.12).
		assertEquals(look.field_72450_a * 10, shot.func_213322_ci().field_72450_a, 1e-9);
		assertEquals(look.field_72448_b * 10, shot.func_213322_ci().field_72448_b, 1e-9);
		assertEquals(look.field_72449_c * 10, shot.func_213322_ci().field_72449_c, 1e-9);
		// Base damage 10, and the shot is not critical.
		assertEquals(10, shot.func_70242_d());
		assertFalse(shot.func_70241_g());
		assertEquals(sound("repulsorsound"), player.field_70170_p.sounds);
	}

	@Test
	void repulsorWithoutAmmoFiresOnlyInCreative() {
		ServerPlayerEntity player = holding(RepulsorItem.item, 0, 0);
		// Ammo in the offhand slot is used by the first shot, which leaves the empty stack there.
		// The second shot has no ammo, and the counts show it fired nothing and cost no
		// durability.
		player.field_71071_by.field_184439_c.set(0, new ItemStack(RepulsorEnerjisiItem.item, 1));
		fire(player);
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_184439_c.get(0));
		fire(player);
		assertEquals(1, player.field_70170_p.entities.size());
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());

		// In creative mode the repulsor fires without ammo and without losing durability, and the
		// shot can be picked up only in creative.
		player.field_71075_bZ.field_75098_d = true;
		fire(player);
		assertEquals(2, player.field_70170_p.entities.size());
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, ((AbstractArrowEntity) player.field_70170_p.entities.get(1)).field_70251_a);
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
	}

	@Test
	void repulsorShotsLeaveNoStuckArrowAndAreRemovedInTheGround() {
		ServerPlayerEntity player = holding(RepulsorItem.item, 0, -90);
		World world = player.field_70170_p;
		// A bare LivingEntity with a null type stands at x = 5. Yaw -90 with pitch 0 gives a look
		// of (1, 0, 0), so the shot heads straight at it.
		LivingEntity target = new LivingEntity(null, world) {
		};
		target.field_70165_t = 5;
		world.func_217376_c(target);
		// After one tick the shot has reached the target: the shot is removed and the target has
		// no arrows stuck in it.
		RepulsorItem.ArrowCustomEntity hit = RepulsorItem.shoot(world, player, new Random(), 5, 10, 0);
		hit.func_70071_h_();
		assertTrue(hit.field_70128_L);
		assertEquals(0, target.func_85035_bI());

		// Pitch 90 looks straight down, (0, -1, 0), so the tick puts the shot in the ground, where
		// it is also removed.
		player.field_70125_A = 90;
		RepulsorItem.ArrowCustomEntity down = RepulsorItem.shoot(world, player, new Random(), 5, 10, 0);
		down.func_70071_h_();
		assertTrue(down.field_70254_i);
		assertTrue(down.field_70128_L);

		world.sounds.clear();
		// The aimed overload fires from the target towards the player. The player is at the origin
		// and the target at x = 5, so the x motion must point back by more than 5. The shot is the
		// last entity added, and it plays the repulsor sound.
		RepulsorItem.ArrowCustomEntity aimed = RepulsorItem.shoot(target, player);
		assertTrue(aimed.func_213322_ci().field_72450_a < -5);
		assertSame(aimed, world.entities.get(world.entities.size() - 1));
		assertEquals(sound("repulsorsound"), world.sounds);
	}

	@Test
	void webslingerShowsItsTooltipAndHitsHardInTheMainHand() {
		List<ITextComponent> tooltip = new ArrayList<>();
		WebslingerItem.item.func_77624_a(new ItemStack(WebslingerItem.item, 1), new World(false), tooltip, null);
		assertEquals("Spider-Man's Web Thrower", Iterables.getOnlyElement(tooltip).getString());
		Multimap<String, AttributeModifier> modifiers = WebslingerItem.item.func_111205_h(EquipmentSlotType.MAINHAND);
		// Main-hand modifiers are attack damage 18 and attack speed -2.4; another slot, such as
		// the head, has none.
		assertEquals(18.0, Iterables.getOnlyElement(modifiers.get("generic.attackDamage")).func_111164_d());
		assertEquals(-2.4, Iterables.getOnlyElement(modifiers.get("generic.attackSpeed")).func_111164_d());
		assertTrue(WebslingerItem.item.func_111205_h(EquipmentSlotType.HEAD).isEmpty());
	}

	@Test
	void webslingerFiresACobwebThatPullsItsShooter() {
		ServerPlayerEntity player = holding(WebslingerItem.item, -45, 30);
		fire(player);
		WebslingerItem.ArrowCustomEntity web = (WebslingerItem.ArrowCustomEntity) Iterables.getOnlyElement(player.field_70170_p.entities);
		Vec3d motion = web.func_213322_ci();
		// The web's speed, the length of its motion vector, is 2 for this pitch of -45 and yaw of
		// 30.
		assertEquals(2, Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c), 1e-9);
		// The web is critical, deals damage 10 with knockback 5, and can never be picked up.
		assertTrue(web.func_70241_g());
		assertEquals(10, web.func_70242_d());
		assertEquals(5, web.field_70256_ap);
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, web.field_70251_a);
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
		assertEquals(sound("spidermanag"), player.field_70170_p.sounds);
		// The web is drawn as the cobweb item.
		assertSame(Blocks.field_196553_aF.func_199767_j(), web.func_184543_l().func_77973_b());

		// One tick of the web in flight pulls the player at the origin by a tenth of the gap. The
		// player's motion therefore equals the web's position divided by 10, and the velocity flag
		// is set.
		web.func_70071_h_();
		assertEquals(web.field_70165_t / 10, player.func_213322_ci().field_72450_a, 1e-9);
		assertEquals(web.field_70163_u / 10, player.func_213322_ci().field_72448_b, 1e-9);
		assertEquals(web.field_70161_v / 10, player.func_213322_ci().field_72449_c, 1e-9);
		assertTrue(player.field_70133_I);

		// A web with no shooter must tick without throwing.
		new WebslingerItem.ArrowCustomEntity(WebslingerItem.arrow, player.field_70170_p).func_70071_h_();
	}
}
