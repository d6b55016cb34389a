/*
 * Generates the block-state and model files for the mod's twenty-one storage blocks when the data
 * generator runs, giving each a single-texture cube and an item model with the same shape. The mod
 * id passed to the parent sets the namespace that the files are written under and that texture
 * paths resolve against.
 */
package com.example.mysticalevenmoretier.datagen;

import com.example.mysticalevenmoretier.item.MysticalEvenMoreTier;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockStateProvider extends BlockStateProvider {
    /**
     * The existing-file helper lets generation check that each referenced texture is present, so a
     * block without its texture under block/ fails the run instead of producing a broken model.
     */
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "mysticalevenmoretier", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // Transcendentium
        simpleBlockWithItem(MysticalEvenMoreTier.TRANSCENDENTIUM_BLOCK.get());
        simpleBlockWithItem(MysticalEvenMoreTier.TRANSCENDENTIUM_INGOT_BLOCK.get());
        simpleBlockWithItem(MysticalEvenMoreTier.TRANSCENDENTIUM_GEMSTONE_BLOCK.get());

        // Ultimium
        simpleBlockWithItem(MysticalEvenMoreTier.ULTIMIUM_BLOCK.get());
        simpleBlockWithItem(MysticalEvenMoreTier.ULTIMIUM_INGOT_BLOCK.get());
        simpleBlockWithItem(MysticalEvenMoreTier.ULTIMIUM_GEMSTONE_BLOCK.get());

        // Exilium
        simpleBlockWithItem(MysticalEvenMoreTier.EXILIUM_BLOCK.get());
        simpleBlockWithItem(MysticalEvenMoreTier.EXILIUM_INGOT_BLOCK.get());
        simpleBlockWithItem(MysticalEvenMoreTier.EXILIUM_GEMSTONE_BLOCK.get());

        // Unitium
        simpleBlockWithItem(MysticalEvenMoreTier.UNITIUM_BLOCK.get());
        simpleBlockWithItem(MysticalEvenMoreTier.UNITIUM_INGOT_BLOCK.get());
        simpleBlockWithItem(MysticalEvenMoreTier.UNITIUM_GEMSTONE_BLOCK.get());

        // Absurdium
        simpleBlockWithItem(MysticalEvenMoreTier.ABSURDIUM_BLOCK.get());
        simpleBlockWithItem(MysticalEvenMoreTier.ABSURDIUM_INGOT_BLOCK.get());
        simpleBlockWithItem(MysticalEvenMoreTier.ABSURDIUM_GEMSTONE_BLOCK.get());

        // Singularitium
        simpleBlockWithItem(MysticalEvenMoreTier.SINGULARITIUM_BLOCK.get());
        simpleBlockWithItem(MysticalEvenMoreTier.SINGULARITIUM_INGOT_BLOCK.get());
        simpleBlockWithItem(MysticalEvenMoreTier.SINGULARITIUM_GEMSTONE_BLOCK.get());

        // Mysticalium
        simpleBlockWithItem(MysticalEvenMoreTier.MYSTICALIUM_BLOCK.get());
        simpleBlockWithItem(MysticalEvenMoreTier.MYSTICALIUM_INGOT_BLOCK.get());
        simpleBlockWithItem(MysticalEvenMoreTier.MYSTICALIUM_GEMSTONE_BLOCK.get());
    }

    /**
     * Writes a one-variant block state pointing at a cube model whose six faces use the texture at
     * block/<registry path>, then an item model that reuses it.
     */
    private void simpleBlockWithItem(Block block) {
        simpleBlock(block, cubeAll(block));
        // The second cubeAll call names the same model, so it resolves to the builder already made
        // above; the item and the block therefore share one model rather than producing two.
        simpleBlockItem(block, cubeAll(block));
    }
}
