package com.example.mysticalevenmoretier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * The crystal at the centre of every tier recipe. Crafting hands it back, so it is never used up.
 */
public class UnlimitedInfusionCrystalItem extends Item {
    public UnlimitedInfusionCrystalItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return stack.copy();
    }
}
