/*
 * Loads the mod through the test host and checks the end state of loading. It checks how many
 * items, entity types and sounds are registered and that each holder field is the registered
 * object. It also checks which items sit in the Iron Man tab and which are in none, and that both
 * projectile classes have a renderer factory. The host loads only once, so the counts are the same
 * whichever test class loads first.
 */
package net.quanetro.superhero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import example.SuperheroModHost;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.quanetro.superhero.item.IronmanItem;
import net.quanetro.superhero.item.IronmanhelmetopenItem;
import net.quanetro.superhero.item.RepulsorEnerjisiItem;
import net.quanetro.superhero.item.RepulsorItem;
import net.quanetro.superhero.item.SpidermanItem;
import net.quanetro.superhero.item.SpidermanmaskopenItem;
import net.quanetro.superhero.item.WebslingerItem;
import net.quanetro.superhero.itemgroup.IronmantabItemGroup;

class SuperheroModLoadingTest {
	private static Item item(String name) {
		// Looks up an item by its path in the superhero_mod namespace.
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("superhero_mod", name));
	}

	@Test
	void loadingRegistersEverythingFillsHoldersAndSetsTabsAndRenderers() throws Exception {
		SuperheroModHost.load();
		// There are 13 items: the 10 in the tab and the 3 without one, matching the arrays below.
		assertEquals(13, ForgeRegistries.ITEMS.getValues().size());
		assertEquals(2, ForgeRegistries.ENTITIES.getValues().size());
		assertSame(RepulsorItem.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("superhero_mod:entitybulletrepulsor")));
		assertSame(WebslingerItem.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("superhero_mod:entitybulletwebslinger")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("superhero_mod:repulsorsound")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("superhero_mod:spidermanag")));

		// The arrays are parallel: each holder is compared with the registry entry of the same
		// index, and the name serves as the failure message.
		Item[] inTab = {IronmanItem.helmet, IronmanItem.body, IronmanItem.legs, IronmanItem.boots, SpidermanItem.helmet, SpidermanItem.body,
				SpidermanItem.legs, SpidermanItem.boots, WebslingerItem.item, RepulsorEnerjisiItem.item};
		String[] inTabNames = {"ironman_helmet", "ironman_chestplate", "ironman_leggings", "ironman_boots", "spiderman_helmet",
				"spiderman_chestplate", "spiderman_leggings", "spiderman_boots", "webslinger", "repulsor_enerjisi"};
		for (int i = 0; i < inTab.length; i++) {
			assertSame(item(inTabNames[i]), inTab[i], inTabNames[i]);
			assertSame(IronmantabItemGroup.tab, inTab[i].func_77640_w(), inTabNames[i]);
		}
		assertEquals("tabironmantab", IronmantabItemGroup.tab.func_78013_b());
		// The tab icon's item must be this same helmet object.
		assertSame(IronmanItem.helmet, IronmantabItemGroup.tab.func_78016_d().func_77973_b());

		Item[] noTab = {RepulsorItem.item, IronmanhelmetopenItem.helmet, SpidermanmaskopenItem.helmet};
		String[] noTabNames = {"repulsor", "ironmanhelmetopen_helmet", "spidermanmaskopen_helmet"};
		for (int i = 0; i < noTab.length; i++) {
			assertSame(item(noTabNames[i]), noTab[i], noTabNames[i]);
			assertNull(noTab[i].func_77640_w(), noTabNames[i]);
		}
		// The open helmet and open mask elements register only a helmet, so their other holders
		// stay null.
		for (Item absent : new Item[]{IronmanhelmetopenItem.body, IronmanhelmetopenItem.legs, IronmanhelmetopenItem.boots, SpidermanmaskopenItem.body,
				SpidermanmaskopenItem.legs, SpidermanmaskopenItem.boots})
			assertNull(absent);

		// Renderer factories are keyed by projectile class.
		assertNotNull(RenderingRegistry.getFactories().get(RepulsorItem.ArrowCustomEntity.class));
		assertNotNull(RenderingRegistry.getFactories().get(WebslingerItem.ArrowCustomEntity.class));
	}
}
