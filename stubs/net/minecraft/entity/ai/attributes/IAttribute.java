// Stand-in of Minecraft 1.14.4 (the host): only what superhero_mod calls.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a();
}
