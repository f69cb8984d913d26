/*
 * Registers the repulsor's ammo as a plain item named repulsor_enerjisi in the Iron Man tab, and
 * receives the registered item in its holder field.
 */
package net.quanetro.superhero.item;

import net.quanetro.superhero.SuperheroModModElements;
import net.quanetro.superhero.itemgroup.IronmantabItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The repulsor's ammo, not damageable, so each shot uses up one.
 */
@SuperheroModModElements.ModElement.Tag
public class RepulsorEnerjisiItem extends SuperheroModModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered superhero_mod:repulsor_enerjisi item after
	 * registration.
	 */
	@ObjectHolder("superhero_mod:repulsor_enerjisi")
	public static final Item item = null;
	public RepulsorEnerjisiItem(SuperheroModModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(IronmantabItemGroup.tab)).setRegistryName("repulsor_enerjisi"));
	}
}
