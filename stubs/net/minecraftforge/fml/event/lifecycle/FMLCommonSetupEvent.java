// Stand-in of Forge (the host): only what superhero_mod calls.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
