/*
 * Declares a deferred block register holding one entry, a block whose behaviour properties are
 * fully copied from vanilla farmland.
 */
package com.example.mysticalevenmoretier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {

    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("mysticalextendedtier");

        /**
         * This is a plain Block, so behaviour coded in vanilla's farmland block class itself does
         * not carry over; the supplier runs at registration time.
         */
        public static final DeferredBlock<Block> TRANSCENDENTIUM_FARMLAND =
            BLOCKS.register("transcendentium_farmland", () ->
                new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.FARMLAND))
            );
}
