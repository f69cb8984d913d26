/*
 * Finds the mod's elements at construction. It creates the two sounds, then walks the compiled
 * classes under the mod's package, whether they sit in a folder or a jar, and builds one instance
 * of each class tagged with ModElement.Tag. The elements are then sorted by sortid. Each one's
 * initElements call fills the shared items, entities and sounds lists, which SuperheroMod reads
 * when registering.
 */
package net.quanetro.superhero;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Holds what the mod's elements add: the items, the entity types and the sounds, and the elements
 * themselves, one for each class in this mod marked with {@link ModElement.Tag}.
 */
public class SuperheroModModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<ModElement> elements = new ArrayList<>();

	public SuperheroModModElements() {
		for (String sound : new String[]{"repulsorsound", "spidermanag"})
			sounds.add(new SoundEvent(new ResourceLocation("superhero_mod", sound)));
		try {
			Path root = Paths.get(getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
			// A jar is opened as a zip file system so that the same walk works on both layouts;
			// the null class loader means only the installed file system providers are asked.
			Path classes = Files.isDirectory(root) ? root : FileSystems.newFileSystem(root, (ClassLoader) null).getPath("/");
			try (Stream<Path> files = Files.walk(classes.resolve("net/quanetro/superhero"))) {
				for (Path file : (Iterable<Path>) files::iterator) {
					String name = classes.relativize(file).toString();
					if (!name.endsWith(".class"))
						continue;
					// Drops the six characters of ".class" and turns the relative path into a
					// class name, e.g. net/quanetro/superhero/item/RepulsorEnerjisiItem.class
					// becomes net.quanetro.superhero.item.RepulsorEnerjisiItem. Passing false
					// keeps the class uninitialised just to read its annotation.
					Class<?> clazz = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, getClass().getClassLoader());
					// A tagged class needs a public constructor taking this object, or
					// getConstructor throws and the whole load fails.
					if (clazz.isAnnotationPresent(ModElement.Tag.class))
						elements.add((ModElement) clazz.getConstructor(SuperheroModModElements.class).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any scanning or instantiation failure stops the mod's construction, keeping the
			// original exception as the cause.
			throw new RuntimeException("Could not load the mod's elements", e);
		}
		// Sorting sets the order of the initElements calls, e.g. the tab element (sortid 3) before
		// the ammo item (4). Elements with equal ids keep their scan order because the list sort
		// is stable.
		Collections.sort(elements);
		for (ModElement element : elements)
			element.initElements();
	}

	public static class ModElement implements Comparable<ModElement> {
		/**
		 * Runtime retention is what lets isAnnotationPresent see the tag during the scan.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final SuperheroModModElements elements;
		protected final int sortid;

		public ModElement(SuperheroModModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element after all are constructed and sorted; elements add their
		 * suppliers to the shared lists here.
		 */
		public void initElements() {
		}

		/**
		 * Called from SuperheroMod on the common setup event, in sorted order.
		 */
		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// A lower sortid comes first.
			return sortid - other.sortid;
		}
	}
}
