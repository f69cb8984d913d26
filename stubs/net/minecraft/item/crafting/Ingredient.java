// Stand-in of Minecraft 1.14.4 (the host): only what superhero_mod calls.
package net.minecraft.item.crafting;

public class Ingredient {
	public static final Ingredient field_193370_a = new Ingredient();
}
