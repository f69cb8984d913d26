// Stand-in of Forge (the host): only what superhero_mod calls.
package net.minecraftforge.eventbus.api;

/** An event that reaches only the listeners whose parameter names its type argument. */
public class GenericEvent<T> {
	private final Class<?> type;

	public GenericEvent(Class<?> type) {
		this.type = type;
	}

	public Class<?> getGenericType() {
		return type;
	}
}
