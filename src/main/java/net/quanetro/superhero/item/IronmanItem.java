/*
 * Registers the four pieces of one armor set, all sharing one anonymous armor material built
 * inside initElements, and gives two of the pieces behaviour that runs on every armor tick.
 * initElements adds suppliers to the shared elements.items list, so each ArmorItem is only built
 * when that list is drained. The static @ObjectHolder fields start as null, and Forge fills them
 * from the registry names set here once registration has run. Each piece picks its texture layer
 * by slot. The helmet and the chestplate pass the wearer to procedure classes through a
 * string-keyed dependency map.
 */
package net.quanetro.superhero.item;

import java.util.HashMap;
import java.util.Map;

import net.quanetro.superhero.SuperheroModModElements;
import net.quanetro.superhero.itemgroup.IronmantabItemGroup;
import net.quanetro.superhero.procedures.IronmanBodyTickEventProcedure;
import net.quanetro.superhero.procedures.IronmanHelmetTickEventProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@SuperheroModModElements.ModElement.Tag
public class IronmanItem extends SuperheroModModElements.ModElement {
	/**
	 * Forge injects the registered item into this final field by its id, so it reads null until
	 * item registration has run. The id must match the mod namespace plus the setRegistryName
	 * value used below.
	 */
	@ObjectHolder("superhero_mod:ironman_helmet")
	public static final Item helmet = null;
	@ObjectHolder("superhero_mod:ironman_chestplate")
	public static final Item body = null;
	@ObjectHolder("superhero_mod:ironman_leggings")
	public static final Item legs = null;
	@ObjectHolder("superhero_mod:ironman_boots")
	public static final Item boots = null;
	public IronmanItem(SuperheroModModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// One material instance is shared by all four pieces. Its per-slot methods index a
		// four-entry array with the slot's func_188454_b value, so that value must stay in 0..3 or
		// the lookup throws ArrayIndexOutOfBoundsException.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The array entry is scaled by 25: index 1 gives 15 * 25 = 375, and index 2 gives
				// 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Every slot gets the same value, 10, whatever its index.
				return new int[]{10, 10, 10, 10}[slot.func_188454_b()];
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
				return "ironman";
			}

			@Override
			public float func_200901_e() {
				return 0F;
			}
		};
		// Added as a supplier, so the helmet and its anonymous subclass are only created when the
		// elements list is consumed.
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(IronmantabItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Only the LEGS slot selects layer 2. A HEAD request resolves to
						// demiradam__layer_1.png, and a LEGS request resolves to
						// demiradam__layer_2.png.
						return "superhero_mod:textures/models/armor/demiradam__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}

					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						// The base tick runs first, and the procedure runs after it on the same
						// call.
						super.onArmorTick(itemstack, world, entity);
						double x = entity.field_70165_t;
						double y = entity.field_70163_u;
						double z = entity.field_70161_v;
						{
							// The procedure reads its inputs by these exact keys, so renaming a
							// key here must be matched there. The position is copied from the
							// wearer at the moment of this tick and stored as boxed doubles.
							Map<String, Object> dependencies = new HashMap<>();
							dependencies.put("entity", entity);
							dependencies.put("x", x);
							dependencies.put("y", y);
							dependencies.put("z", z);
							dependencies.put("world", world);
							IronmanHelmetTickEventProcedure.executeProcedure(dependencies);
						}
					}
				}.setRegistryName("ironman_helmet"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(IronmantabItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "superhero_mod:textures/models/armor/demiradam__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}

					// Unlike the helmet, this override does not call super before running its
					// procedure.
					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						{
							// The chest procedure receives only "entity"; it gets no position or world.
							Map<String, Object> dependencies = new HashMap<>();
							dependencies.put("entity", entity);
							IronmanBodyTickEventProcedure.executeProcedure(dependencies);
						}
					}
				}.setRegistryName("ironman_chestplate"));
		// The leggings and boots override only the texture, so wearing them triggers no procedure.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(IronmantabItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "superhero_mod:textures/models/armor/demiradam__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ironman_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(IronmantabItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "superhero_mod:textures/models/armor/demiradam__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ironman_boots"));
	}
}
