/*
 * Builds the Absurdium axe by handing the caller's item properties plus six fixed tuning constants
 * to the MysticAxeItem constructor.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticAxeItem;

import net.minecraft.world.item.Item;

/**
 * Custom Absurdium axe.
 */
public final class AbsurdiumAxeItem extends MysticAxeItem {
    public AbsurdiumAxeItem(Item.Properties properties) {
        super(properties, 1280.0F, 0.625F, 1280.0, 2.0, -0.25, 210.0F);
    }
}
