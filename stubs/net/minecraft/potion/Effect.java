// Stand-in of Minecraft 1.14.4 (the host): only what superhero_mod calls.
package net.minecraft.potion;

public class Effect {
}
