// Stand-in of Minecraft 1.14.4 (the host): only what superhero_mod calls.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}
}
