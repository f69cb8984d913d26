// Stand-in of Minecraft 1.14.4 (the host): only what superhero_mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;

/** Draws an entity as the flat sprite of the item it renders as; nothing is drawn here. */
public class SpriteRenderer {
	public SpriteRenderer(EntityRendererManager manager, ItemRenderer itemRenderer) {
	}
}
