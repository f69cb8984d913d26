/*
 * Creates the mod's creative tab, labelled tabironmantab, during initElements. It keeps the tab in
 * a static field that item suppliers read when they are called at registration, which is after
 * every initElements has run.
 */
package net.quanetro.superhero.itemgroup;

import net.quanetro.superhero.SuperheroModModElements;
import net.quanetro.superhero.item.IronmanItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SuperheroModModElements.ModElement.Tag
public class IronmantabItemGroup extends SuperheroModModElements.ModElement {
	public IronmantabItemGroup(SuperheroModModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabironmantab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Client only; the tab's icon is taken from the Iron Man helmet holder.
				return new ItemStack(IronmanItem.helmet, 1);
			}
		};
	}
	public static ItemGroup tab;
}
