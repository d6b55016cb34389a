/*
 * Checks what loading the mod puts into the built-in registries, the order and contents of its
 * creative tab, and that its infusion crystal comes back from crafting. StandInLoader.load() runs
 * once before any test, because every test reads the same static registries it fills. The count
 * helper keeps only ids in MysticalEvenMoreTier.MOD_ID's namespace, so items from vanilla or other
 * namespaces never reach the totals.
 */
package com.example.mysticalevenmoretier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.mysticalevenmoretier.item.MysticalEvenMoreTier;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.neoforged.fml.loading.StandInLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    /**
     * Static and run once before every test in the class, so the registries are filled before the
     * first count.
     */
    @BeforeAll
    static void load() {
        StandInLoader.load();
    }

    /**
     * Streams every item id, keeps those of the mod's namespace, then applies the caller's filter;
     * count(id -> true) is therefore the mod's whole item total.
     */
    private static long count(java.util.function.Predicate<ResourceLocation> filter) {
        return BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals(MysticalEvenMoreTier.MOD_ID)).filter(filter).count();
    }

    @Test
    void loaderRegistersEveryBlockItemToolAndArmourPiece() {
        assertEquals(113, count(id -> true));
        // The 28 block items match the 28 blocks of the mod's namespace counted further down.
        assertEquals(28, count(id -> BuiltInRegistries.ITEM.get(id) instanceof BlockItem));
        assertEquals(35, count(id -> BuiltInRegistries.ITEM.get(id) instanceof TieredItem));
        assertEquals(28, count(id -> BuiltInRegistries.ITEM.get(id) instanceof ArmorItem));
        assertEquals(7, count(id -> id.getPath().endsWith("_essence")));
        assertEquals(28, BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals(MysticalEvenMoreTier.MOD_ID)).count());
        // This block sits under another namespace, which the namespace filter on the line above
        // would never count, so it is looked up by its full id.
        assertTrue(BuiltInRegistries.BLOCK.containsKey(ResourceLocation.fromNamespaceAndPath("mysticalextendedtier", "transcendentium_farmland")));
        // Counts the armour material registry across every namespace, unlike the filtered counts
        // above.
        assertEquals(7, BuiltInRegistries.ARMOR_MATERIAL.keySet().size());
    }

    @Test
    void creativeTabListsEachItemOnceInItsOrder() {
        List<ItemStack> entries = StandInLoader.buildTab(MysticalEvenMoreTier.CREATIVE_TAB.get());
        // Distinctness is judged by Item, so two stacks of the same item count once and would
        // leave distinct below 113.
        Set<Object> distinct = new HashSet<>();
        entries.forEach(stack -> distinct.add(stack.getItem()));
        assertEquals(113, entries.size());
        assertEquals(113, distinct.size());
        // The indices trace the tab order: the crystal at 0, swords from 1 so the axe starts at 8,
        // all 35 tiered items at 1 to 35, helmets from 36, 28 armour pieces later the reactor
        // cores at 64, essences from 71, and the last entry at 112.
        assertEquals(MysticalEvenMoreTier.UNLIMITED_INFUSION_CRYSTAL.get(), entries.get(0).getItem());
        assertEquals(MysticalEvenMoreTier.TRANSCENDENTIUM_SWORD.get(), entries.get(1).getItem());
        assertEquals(MysticalEvenMoreTier.TRANSCENDENTIUM_AXE.get(), entries.get(8).getItem());
        assertEquals(MysticalEvenMoreTier.TRANSCENDENTIUM_HELMET.get(), entries.get(36).getItem());
        assertEquals(MysticalEvenMoreTier.TRANSCENDENTIUM_REACTOR_CORE_ITEM.get(), entries.get(64).getItem());
        assertEquals(MysticalEvenMoreTier.TRANSCENDENTIUM_ESSENCE.get(), entries.get(71).getItem());
        assertEquals(MysticalEvenMoreTier.MYSTICALIUM_GEMSTONE_BLOCK_ITEM.get(), entries.get(112).getItem());
    }

    @Test
    void crystalComesBackFromTheCraftingGrid() {
        ItemStack crystal = new ItemStack(MysticalEvenMoreTier.UNLIMITED_INFUSION_CRYSTAL.get());
        assertTrue(crystal.hasCraftingRemainingItem());
        ItemStack remainder = crystal.getCraftingRemainingItem();
        assertEquals(MysticalEvenMoreTier.UNLIMITED_INFUSION_CRYSTAL.get(), remainder.getItem());
        // A remainder of one crystal means a crafting grid hands back exactly the single crystal
        // that was used.
        assertEquals(1, remainder.getCount());
    }
}
