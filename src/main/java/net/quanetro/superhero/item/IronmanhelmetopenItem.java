/*
 * Registers a single helmet-slot armor item with its own anonymous material; the helmet is the
 * only piece this element adds to elements.items. The material matches the one in IronmanItem in
 * every method except the second per-slot array and the returned name "ironmanhelmetopen". The
 * item passes null to func_200916_a where the Ironman set passes its item group tab. Its textures
 * come from the helmetacik layer files.
 */
package net.quanetro.superhero.item;

import net.quanetro.superhero.SuperheroModModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@SuperheroModModElements.ModElement.Tag
public class IronmanhelmetopenItem extends SuperheroModModElements.ModElement {
	/**
	 * Forge fills this field from the item registered below as ironmanhelmetopen_helmet, and it
	 * stays null until registration completes.
	 */
	@ObjectHolder("superhero_mod:ironmanhelmetopen_helmet")
	public static final Item helmet = null;
	@ObjectHolder("superhero_mod:ironmanhelmetopen_chestplate")
	public static final Item body = null;
	@ObjectHolder("superhero_mod:ironmanhelmetopen_leggings")
	public static final Item legs = null;
	@ObjectHolder("superhero_mod:ironmanhelmetopen_boots")
	public static final Item boots = null;
	public IronmanhelmetopenItem(SuperheroModModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// As in the full suit, each per-slot method indexes a four-entry array with func_188454_b,
		// so that value must lie in 0..3.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// This is the same scaled table as the full suit: index 3 gives 11 * 25 = 275.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Unlike the full suit's flat 10s, this value varies by slot: index 0 gives 2, and
				// index 2 gives 6.
				return new int[]{2, 5, 6, 5}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public net.minecraft.util.SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "ironmanhelmetopen";
			}

			@Override
			public float func_200901_e() {
				return 0F;
			}
		};
		// Built lazily like the other armor items, and only the HEAD piece is supplied.
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Uses the same layer rule as the suit: LEGS picks
						// helmetacik__layer_2.png, and any other slot picks
						// helmetacik__layer_1.png.
						return "superhero_mod:textures/models/armor/helmetacik__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("ironmanhelmetopen_helmet"));
	}
}
