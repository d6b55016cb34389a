// Stand-in for Minecraft's BlockState: here one state per block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() { return block; }

    public boolean is(Block other) { return block == other; }

    public boolean is(TagKey<Block> tag) {
        Holder.Reference<Block> holder = block.builtInRegistryHolder();
        return holder != null && holder.is(tag);
    }

    /**
     * Only Blocks.AIR counts as air here, where Minecraft also treats cave air and void air as
     * air.
     */
    public boolean isAir() { return block == Blocks.AIR; }

    public float getDestroySpeed(BlockGetter level, BlockPos pos) { return block.properties().destroyTime(); }

    public boolean requiresCorrectToolForDrops() { return block.properties().requiresTool(); }

    @Override
    public String toString() { return "Block{" + block + "}"; }
}
