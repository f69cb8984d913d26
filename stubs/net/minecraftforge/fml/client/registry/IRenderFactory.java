// Stand-in of Forge (the host): only what superhero_mod calls.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;

public interface IRenderFactory<T extends Entity> {
	SpriteRenderer createRenderFor(EntityRendererManager manager);
}
