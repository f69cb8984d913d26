// Stand-in of Minecraft 1.14.4 (the host): only what superhero_mod calls.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	Item func_199767_j();
}
