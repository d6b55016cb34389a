/*
 * Builds the Absurdium paxel from the caller's properties and six fixed constants; its first and
 * fourth values, 1536, are four times the Exilium paxel's 384.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticPaxelItem;

import net.minecraft.world.item.Item;

/**
 * Custom Absurdium paxel.
 */
public final class AbsurdiumPaxelItem extends MysticPaxelItem {
    public AbsurdiumPaxelItem(Item.Properties properties) {
        super(properties, 1536.0F, 0.625F, 1536.0, 2.2, 0.0, 4200.0F);
    }
}
