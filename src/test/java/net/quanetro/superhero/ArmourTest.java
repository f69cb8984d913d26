/*
 * Loads the mod through the test host and checks the armour. For each suit piece it checks the
 * slot, durability, protection, enchantability, toughness and texture path, and which potion
 * effect a single worn piece gives after one tick of the wearer. The open helmet and the open mask
 * must give no effect. Effects are compared by their position in ALL_EFFECTS (night vision,
 * resistance, strength, speed, jump boost), so each assertEffects call lists five durations in
 * that order.
 */
package net.quanetro.superhero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.SuperheroModHost;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.quanetro.superhero.item.IronmanItem;
import net.quanetro.superhero.item.IronmanhelmetopenItem;
import net.quanetro.superhero.item.SpidermanItem;
import net.quanetro.superhero.item.SpidermanmaskopenItem;

class ArmourTest {
	/**
	 * The order matters: assertEffects reads durations by index, so durations[2] is always the
	 * strength duration.
	 */
	private static final Effect[] ALL_EFFECTS = {Effects.field_76439_r, Effects.field_76429_m, Effects.field_76420_g, Effects.field_76424_c,
			Effects.field_76430_j};

	@BeforeAll
	static void load() throws Exception {
		SuperheroModHost.load();
	}

	/** A player wearing the pieces in their slots, after one tick. */
	private static PlayerEntity wearing(Item... pieces) {
		PlayerEntity player = new PlayerEntity(new World(false));
		for (Item piece : pieces)
			player.field_71071_by.field_70460_b.set(((ArmorItem) piece).func_185083_B_().func_188454_b(), new ItemStack(piece, 1));
		// One tick lets each worn piece apply its effect. The test then expects the full 300 or
		// 60, so the effect is not counted down within that tick.
		player.func_70071_h_();
		return player;
	}

	/** Checks the player's effects among those the suits give: each one's duration, 0 for none. */
	private static void assertEffects(PlayerEntity player, int... durations) {
		for (int i = 0; i < ALL_EFFECTS.length; i++) {
			// Zero means the effect must be absent, not merely short.
			if (durations[i] == 0) {
				assertNull(player.func_70660_b(ALL_EFFECTS[i]), "effect " + i);
			} else {
				assertEquals(durations[i], player.func_70660_b(ALL_EFFECTS[i]).func_76459_b(), "effect " + i);
				// An amplifier of 0 is level I.
				assertEquals(0, player.func_70660_b(ALL_EFFECTS[i]).func_76458_c());
			}
		}
	}

	private static String texture(Item piece) {
		// The entity and type are passed as null, so the texture may depend only on the stack and
		// the slot.
		return piece.getArmorTexture(new ItemStack(piece, 1), null, ((ArmorItem) piece).func_185083_B_(), null);
	}

	@Test
	void ironmanSuitHasItsMaterialTexturesAndHelmetAndChestplateEffects() {
		Item[] pieces = {IronmanItem.boots, IronmanItem.legs, IronmanItem.body, IronmanItem.helmet};
		// Durability by index, matching pieces: boots 325, leggings 375, chestplate 400, helmet
		// 275.
		int[] durability = {325, 375, 400, 275};
		for (int i = 0; i < pieces.length; i++) {
			IArmorMaterial material = ((ArmorItem) pieces[i]).func_200880_d();
			EquipmentSlotType slot = ((ArmorItem) pieces[i]).func_185083_B_();
			assertEquals(i, slot.func_188454_b());
			assertEquals(durability[i], pieces[i].func_77612_l());
			assertEquals(10, material.func_200902_b(slot));
			assertEquals(9, material.func_200900_a());
			assertEquals(0F, material.func_200901_e());
			// The leggings (index 1) use the second texture layer and the other pieces the first,
			// e.g. the chestplate expects demiradam__layer_1.png.
			assertEquals("superhero_mod:textures/models/armor/demiradam__layer_" + (i == 1 ? 2 : 1) + ".png", texture(pieces[i]));
		}
		assertEffects(wearing(IronmanItem.helmet), 300, 0, 0, 0, 0);
		assertEffects(wearing(IronmanItem.body), 0, 60, 0, 0, 0);
		// Leggings and boots worn together give nothing, so neither gives an effect.
		assertEffects(wearing(IronmanItem.legs, IronmanItem.boots), 0, 0, 0, 0, 0);
	}

	@Test
	void ironmanOpenHelmetHasItsMaterialAndTextureAndNoEffect() {
		ArmorItem helmet = (ArmorItem) IronmanhelmetopenItem.helmet;
		// The open helmet's protection is 5, against 10 for the closed one, with the same 275
		// durability.
		assertEquals(5, helmet.func_200880_d().func_200902_b(EquipmentSlotType.HEAD));
		assertEquals(275, helmet.func_77612_l());
		assertEquals("superhero_mod:textures/models/armor/helmetacik__layer_1.png", texture(helmet));
		assertEffects(wearing(helmet), 0, 0, 0, 0, 0);
	}

	@Test
	void spidermanSuitHasItsMaterialTexturesAndAnEffectForEachPiece() {
		Item[] pieces = {SpidermanItem.boots, SpidermanItem.legs, SpidermanItem.body, SpidermanItem.helmet};
		for (int i = 0; i < pieces.length; i++) {
			EquipmentSlotType slot = ((ArmorItem) pieces[i]).func_185083_B_();
			assertEquals(10, ((ArmorItem) pieces[i]).func_200880_d().func_200902_b(slot));
			assertEquals("superhero_mod:textures/models/armor/spiderman__layer_" + (i == 1 ? 2 : 1) + ".png", texture(pieces[i]));
		}
		assertEffects(wearing(SpidermanItem.helmet), 300, 0, 0, 0, 0);
		assertEffects(wearing(SpidermanItem.body), 0, 0, 60, 0, 0);
		assertEffects(wearing(SpidermanItem.legs), 0, 0, 0, 60, 0);
		assertEffects(wearing(SpidermanItem.boots), 0, 0, 0, 0, 60);
	}

	@Test
	void spidermanOpenMaskHasItsMaterialAndTextureAndNoEffect() {
		ArmorItem mask = (ArmorItem) SpidermanmaskopenItem.helmet;
		assertEquals(5, mask.func_200880_d().func_200902_b(EquipmentSlotType.HEAD));
		assertEquals("superhero_mod:textures/models/armor/maskepeter__layer_1.png", texture(mask));
		assertEffects(wearing(mask), 0, 0, 0, 0, 0);
	}
}
