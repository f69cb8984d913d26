// Stand-in of Minecraft 1.14.4 (the host): only what superhero_mod calls.
package net.minecraft.entity.player;

public class PlayerAbilities {
	/** Creative mode. */
	public boolean field_75098_d;
}
