// Stand-in of Minecraft 1.14.4 (the host): only what superhero_mod calls.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
	ItemStack func_184543_l();
}
