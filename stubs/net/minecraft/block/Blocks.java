// Stand-in of Minecraft 1.14.4 (the host): only what superhero_mod calls.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Blocks {
	/** Cobweb. */
	public static final IItemProvider field_196553_aF = new Item(new Item.Properties()).setRegistryName("minecraft:cobweb");
}
