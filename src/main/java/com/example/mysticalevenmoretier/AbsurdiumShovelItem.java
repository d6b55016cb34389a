/*
 * Builds the Absurdium shovel: only the item properties vary per call, while the six
 * MysticShovelItem constructor arguments after them are fixed constants.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticShovelItem;

import net.minecraft.world.item.Item;

/**
 * Custom Absurdium shovel.
 */
public final class AbsurdiumShovelItem extends MysticShovelItem {
    public AbsurdiumShovelItem(Item.Properties properties) {
        super(properties, 832.0F, 0.625F, 832.0, 2.0, 0.0, 252.0F);
    }
}
