/*
 * Builds the loot-table data provider for the mod's blocks during data generation. The create
 * method wires in one block-context sub-provider; the data generator instantiates that
 * sub-provider once registries resolve and calls its generate method to record a self-drop table
 * for each of twenty-eight blocks. The known-block list taken from the block register is what the
 * vanilla base checks those tables against, so the register and the list of drop calls have to
 * stay in step.
 */
package com.example.mysticalevenmoretier.datagen;

import com.example.mysticalevenmoretier.item.MysticalEvenMoreTier;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.data.loot.packs.VanillaBlockLoot;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class ModLootTableProvider {

    public static LootTableProvider create(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The empty set declares no extra required table ids, so validation only covers what the
        // sub-provider produces.
        return new LootTableProvider(
                output,
                Set.of(),
                List.of(
                        new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.BLOCK)
                ),
                registries
        );
    }

    /**
     * The vanilla base supplies dropSelf and the completeness check run over getKnownBlocks.
     */
    private static class ModBlockLootTables extends VanillaBlockLoot {

        protected ModBlockLootTables(HolderLookup.Provider registries) {
            super(registries);
        }

        @Override
        protected void generate() {
            dropSelf(MysticalEvenMoreTier.TRANSCENDENTIUM_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.ULTIMIUM_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.EXILIUM_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.UNITIUM_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.ABSURDIUM_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.SINGULARITIUM_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.MYSTICALIUM_BLOCK.get());

            dropSelf(MysticalEvenMoreTier.TRANSCENDENTIUM_INGOT_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.ULTIMIUM_INGOT_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.EXILIUM_INGOT_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.UNITIUM_INGOT_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.ABSURDIUM_INGOT_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.SINGULARITIUM_INGOT_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.MYSTICALIUM_INGOT_BLOCK.get());

            dropSelf(MysticalEvenMoreTier.TRANSCENDENTIUM_GEMSTONE_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.ULTIMIUM_GEMSTONE_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.EXILIUM_GEMSTONE_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.UNITIUM_GEMSTONE_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.ABSURDIUM_GEMSTONE_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.SINGULARITIUM_GEMSTONE_BLOCK.get());
            dropSelf(MysticalEvenMoreTier.MYSTICALIUM_GEMSTONE_BLOCK.get());

            dropSelf(MysticalEvenMoreTier.TRANSCENDENTIUM_REACTOR_CORE.get());
            dropSelf(MysticalEvenMoreTier.ULTIMIUM_REACTOR_CORE.get());
            dropSelf(MysticalEvenMoreTier.EXILIUM_REACTOR_CORE.get());
            dropSelf(MysticalEvenMoreTier.UNITIUM_REACTOR_CORE.get());
            dropSelf(MysticalEvenMoreTier.ABSURDIUM_REACTOR_CORE.get());
            dropSelf(MysticalEvenMoreTier.SINGULARITIUM_REACTOR_CORE.get());
            dropSelf(MysticalEvenMoreTier.MYSTICALIUM_REACTOR_CORE.get());
        }

        @Override
        protected Iterable<Block> getKnownBlocks() {
            // The <Block> witness turns the holders' wildcard block type into plain Block for the
            // returned list.
            return MysticalEvenMoreTier.BLOCKS.getEntries().stream().<Block>map(DeferredHolder::get).toList();
        }
    }
}
