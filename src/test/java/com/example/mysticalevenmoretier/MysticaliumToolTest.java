/*
 * Checks the five mysticalium tools: their destroy speed on their own block tag and elsewhere, the
 * tooltip lines built from augments stored under EQUIPPED_AUGMENTS, and their tinkering and repair
 * answers. tools() maps each tool to the tag it should mine instantly. The augment helper makes
 * weapon augments whose display names become translation keys of the form
 * augment.mysticalagriculture.<name>. Map.of gives no iteration order, so no test relies on the
 * order of the tools.
 */
package com.example.mysticalevenmoretier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.blakebr0.mysticalagriculture.api.MysticalAgricultureDataComponentTypes;
import com.blakebr0.mysticalagriculture.api.tinkering.Augment;
import com.blakebr0.mysticalagriculture.api.tinkering.AugmentType;
import com.blakebr0.mysticalagriculture.api.tinkering.ITinkerable;
import com.example.mysticalevenmoretier.item.MysticalEvenMoreTier;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class MysticaliumToolTest {
    private static Map<Item, TagKey<Block>> tools() {
        // The TestWorld is thrown away; it is built only so the mod is loaded before the
        // registered items are read.
        new TestWorld();
        // The paxel is mapped to the axe tag alone, so the mining test checks it only on axe
        // blocks.
        return Map.of(MysticalEvenMoreTier.MYSTICALIUM_SWORD.get(), BlockTags.SWORD_EFFICIENT, MysticalEvenMoreTier.MYSTICALIUM_AXE.get(), BlockTags.MINEABLE_WITH_AXE,
                MysticalEvenMoreTier.MYSTICALIUM_PICKAXE.get(), BlockTags.MINEABLE_WITH_PICKAXE, MysticalEvenMoreTier.MYSTICALIUM_SHOVEL.get(), BlockTags.MINEABLE_WITH_SHOVEL,
                MysticalEvenMoreTier.MYSTICALIUM_PAXEL.get(), BlockTags.MINEABLE_WITH_AXE);
    }

    /**
     * Tier 1 and weapon-only; the id's path becomes the key's last part, so augment("augment_0")
     * shows as augment.mysticalagriculture.augment_0.
     */
    private static Augment augment(String name) {
        return new Augment(ResourceLocation.fromNamespaceAndPath("mysticalagriculture", name), 1, EnumSet.of(AugmentType.WEAPON));
    }

    @Test
    void miningIsInfiniteOnTheToolsTagAndDefaultElsewhere() {
        tools().forEach((tool, tag) -> {
            // The block is named from the tag path with slashes replaced, for example mineable/axe
            // becomes mineable_axe; the axe and the paxel both ask for that name, and taggedBlock
            // hands the second caller the block already registered.
            Block tagged = TestWorld.taggedBlock(tag.location().getPath().replace('/', '_'), tag);
            assertEquals(Float.POSITIVE_INFINITY, tool.getDestroySpeed(new ItemStack(tool), tagged.defaultBlockState()), tool.toString());
            // Bedrock is in none of these tags, so 1.0 is the speed away from the tool's tag.
            assertEquals(1.0F, tool.getDestroySpeed(new ItemStack(tool), Blocks.BEDROCK.defaultBlockState()), tool.toString());
        });
    }

    @Test
    void tooltipShowsOneLinePerSlotAndTheToolsPromises() {
        tools().forEach((tool, tag) -> {
            boolean paxel = tool == MysticalEvenMoreTier.MYSTICALIUM_PAXEL.get();
            // Zero, one and three augments: the tooltip always shows exactly two slot lines, so
            // with three augments only augment_0 and augment_1 appear and the third is left out.
            for (int equipped : new int[] {0, 1, 3}) {
                ItemStack stack = new ItemStack(tool);
                List<Augment> augments = new ArrayList<>();
                for (int i = 0; i < equipped; i++) {
                    augments.add(augment("augment_" + i));
                }
                stack.set(MysticalAgricultureDataComponentTypes.EQUIPPED_AUGMENTS, augments);
                List<Component> tooltip = new ArrayList<>();
                tool.appendHoverText(stack, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
                // The expected strings are translation keys, so the test compares keys rather than
                // translated text.
                List<String> lines = tooltip.stream().map(Component::getString).toList();
                String empty = "- item.mysticalevenmoretier.augment_empty";
                List<String> expected = new ArrayList<>(List.of("item.mysticalevenmoretier.augment_label",
                        equipped > 0 ? "- augment.mysticalagriculture.augment_0" : empty,
                        equipped > 1 ? "- augment.mysticalagriculture.augment_1" : empty,
                        "item.mysticalevenmoretier.mysticalium_extermination"));
                // Only the paxel adds a fifth line after the extermination line.
                if (paxel) {
                    expected.add("item.mysticalevenmoretier.mysticalium_break_everything");
                }
                assertEquals(expected, lines, tool + " with " + equipped);
            }
        });
    }

    @Test
    void toolsAreTinkerableTierSixWithTwoSlotsAndCannotBeRepaired() {
        tools().forEach((tool, tag) -> {
            // A tool that did not implement ITinkerable would fail here with a ClassCastException
            // rather than an assertion.
            ITinkerable tinkerable = (ITinkerable) tool;
            assertEquals(6, tinkerable.getTinkerableTier());
            assertEquals(2, tinkerable.getAugmentSlots());
            assertTrue(tinkerable.getAugmentTypes().contains(AugmentType.WEAPON));
            // Even the mod's own mysticalium ingot is refused as repair material.
            assertFalse(tool.isValidRepairItem(new ItemStack(tool), new ItemStack(MysticalEvenMoreTier.MYSTICALIUM_INGOT.get())));
            assertFalse(tool.isRepairable(new ItemStack(tool)));
        });
    }
}
