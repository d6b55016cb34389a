// Stand-in for Minecraft's BlockLootSubProvider: the tables of blocks, keyed <ns>:blocks/<name>; each known block needs one.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<ResourceKey<LootTable>, LootTable> map = new HashMap<>();

    /** The registries are not read by this host's tables. */
    protected BlockLootSubProvider(HolderLookup.Provider registries) {
    }

    protected abstract void generate();

    /** Hands out a table for each known block; a known block without one, or a table of no known block, fails. */
    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            ResourceKey<LootTable> key = lootTable(block);
            LootTable table = map.remove(key);
            if (table == null) {
                throw new IllegalStateException("No loot table " + key.location() + " for block " + BuiltInRegistries.BLOCK.getKey(block));
            }
            output.accept(key, table);
        }
        if (!map.isEmpty()) {
            throw new IllegalStateException("Loot tables made for blocks that are not known: " + map.keySet());
        }
    }

    protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK; }

    /** The block drops itself as an item. */
    protected void dropSelf(Block block) {
        map.put(lootTable(block), new LootTable(List.of(new ItemStack(block))));
    }

    private static ResourceKey<LootTable> lootTable(Block block) {
        return ResourceKey.create(Registries.LOOT_TABLE, BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/"));
    }
}
