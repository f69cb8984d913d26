// Stand-in of Forge (the host): only what superhero_mod calls.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();

	Class<?> _interface() default Object.class;
}
