// Stand-in of Forge's part (the host): loads superhero_mod as Forge would and prints what it registered.
package example;

import java.lang.reflect.Field;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;
import net.quanetro.superhero.SuperheroMod;
import net.quanetro.superhero.SuperheroModModElements;
import sun.misc.Unsafe;

public class SuperheroModHost {
	private static SuperheroMod mod;

	/** Loads the mod once: constructs it, posts the registry events, fills its holders, then the setup. */
	public static synchronized SuperheroMod load() throws ReflectiveOperationException {
		if (mod != null)
			return mod;
		ForgeRegistryEntry.activeNamespace = SuperheroMod.class.getAnnotation(Mod.class).value();
		mod = new SuperheroMod();
		EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		bus.post(new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
		bus.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (SuperheroModModElements.ModElement element : mod.elements.elements) {
			for (Field field : element.getClass().getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder == null)
					continue;
				// In this stub, holder fields of any type other than EntityType are filled from
				// the item registry, whereas Forge picks the registry that matches the field's
				// type.
				ForgeRegistry<?> registry = field.getType() == EntityType.class ? ForgeRegistries.ENTITIES : ForgeRegistries.ITEMS;
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), registry.getValue(new ResourceLocation(holder.value())));
			}
		}
		bus.post(new FMLCommonSetupEvent());
		return mod;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		load();
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println("item " + item.getRegistryName() + " in " + (item.func_77640_w() == null ? "no tab" : "tab " + item.func_77640_w().func_78013_b()));
		for (EntityType<?> entityType : ForgeRegistries.ENTITIES.getValues())
			System.out.println("entity type " + entityType.getRegistryName());
		for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValues())
			System.out.println("sound " + sound.getRegistryName());
		RenderingRegistry.getFactories().forEach((entityClass, factory) -> System.out.println(
				"renderer for " + entityClass.getName() + ": " + factory.createRenderFor(new EntityRendererManager()).getClass().getSimpleName()));
	}
}
