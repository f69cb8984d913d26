/*
 * Defines an alternate helmet with its own material, which uses the same scaled per-slot bases as
 * the full suit but 5 for every slot's second value. Its textures come from the maskepeter layer
 * files. Only the helmet is added to the item list here, and it has no tick behavior.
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
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@SuperheroModModElements.ModElement.Tag
public class SpidermanmaskopenItem extends SuperheroModModElements.ModElement {
	/**
	 * Forge fills each holder with the registered item of that name; a name that is never
	 * registered leaves its field null.
	 */
	@ObjectHolder("superhero_mod:spidermanmaskopen_helmet")
	public static final Item helmet = null;
	@ObjectHolder("superhero_mod:spidermanmaskopen_chestplate")
	public static final Item body = null;
	@ObjectHolder("superhero_mod:spidermanmaskopen_leggings")
	public static final Item legs = null;
	@ObjectHolder("superhero_mod:spidermanmaskopen_boots")
	public static final Item boots = null;
	public SpidermanmaskopenItem(SuperheroModModElements instance) {
		super(instance, 53);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Index 0 yields 13 × 25 = 325, which matches the full suit's values exactly.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{5, 5, 5, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "spidermanmaskopen";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// The group argument is null, so unlike the full suit this helmet is not placed in the
		// Ironman tab.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings slot maps to layer 2, and every other slot maps to
				// maskepeter__layer_1.png.
				return "superhero_mod:textures/models/armor/maskepeter__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("spidermanmaskopen_helmet"));
	}
}
