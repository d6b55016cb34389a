/*
 * Builds the Absurdium sword from the caller's properties and six fixed constants; 1024 appears as
 * both first and fourth value, as each tool here repeats its own.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticSwordItem;

import net.minecraft.world.item.Item;

/**
 * Custom Absurdium sword.
 */
public final class AbsurdiumSwordItem extends MysticSwordItem {
    public AbsurdiumSwordItem(Item.Properties properties) {
        super(properties, 1024.0F, 0.625F, 1024.0, 3.2, 0.0, 210.0F);
    }
}
