/*
 * Defines a four-piece armor set that shares one armor material. Each piece is queued as a
 * supplier in the mod element's item list, so it is built later during registration. Every piece
 * chooses its texture layer from the slot being drawn. While a piece is worn, it passes the
 * wearing player, under the key "entity", to its own tick procedure, and the static holders
 * receive the registered items afterwards, matched by registry name.
 */
package net.quanetro.superhero.item;

import java.util.HashMap;
import java.util.Map;

import net.quanetro.superhero.SuperheroModModElements;
import net.quanetro.superhero.itemgroup.IronmantabItemGroup;
import net.quanetro.superhero.procedures.SpidermanBodyTickEventProcedure;
import net.quanetro.superhero.procedures.SpidermanBootsTickEventProcedure;
import net.quanetro.superhero.procedures.SpidermanHelmetTickEventProcedure;
import net.quanetro.superhero.procedures.SpidermanLeggingsTickEventProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@SuperheroModModElements.ModElement.Tag
public class SpidermanItem extends SuperheroModModElements.ModElement {
	/**
	 * Forge injects the registered item with each name into these final fields. Until that
	 * injection they read null, so nothing should use them earlier.
	 */
	@ObjectHolder("superhero_mod:spiderman_helmet")
	public static final Item helmet = null;
	@ObjectHolder("superhero_mod:spiderman_chestplate")
	public static final Item body = null;
	@ObjectHolder("superhero_mod:spiderman_leggings")
	public static final Item legs = null;
	@ObjectHolder("superhero_mod:spiderman_boots")
	public static final Item boots = null;
	public SpidermanItem(SuperheroModModElements instance) {
		super(instance, 45);
	}

	@Override
	public void initElements() {
		// One material instance backs all four pieces, so a change here affects the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four bases, which is then scaled by 25: index 0
				// gives 13 × 25 = 325 and index 3 gives 11 × 25 = 275.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Every slot index maps to 10, so this value is the same for every piece.
				return new int[]{10, 10, 10, 10}[slot.func_188454_b()];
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
				return "spiderman";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// The lambda delays construction until the element list's suppliers are called.
		// setRegistryName returns the item, so the supplier yields the named instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(IronmantabItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the leggings slot selects layer 2; HEAD or FEET, for example, resolves to
				// superhero_mod:textures/models/armor/spiderman__layer_1.png.
				return "superhero_mod:textures/models/armor/spiderman__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The helmet alone calls the base tick first, keeping the inherited per-tick
				// behavior before its procedure runs.
				super.onArmorTick(itemstack, world, entity);
				// A fresh map is built each tick and holds only the wearer under "entity", which
				// is the only input the procedure receives.
				Map dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				SpidermanHelmetTickEventProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("spiderman_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(IronmantabItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "superhero_mod:textures/models/armor/spiderman__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Unlike the helmet, this piece skips the base tick and only runs its procedure
				// with the wearer.
				Map dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				SpidermanBodyTickEventProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("spiderman_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(IronmantabItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "superhero_mod:textures/models/armor/spiderman__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				Map dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				SpidermanLeggingsTickEventProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("spiderman_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(IronmantabItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "superhero_mod:textures/models/armor/spiderman__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				Map dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				SpidermanBootsTickEventProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("spiderman_boots"));
	}
}
