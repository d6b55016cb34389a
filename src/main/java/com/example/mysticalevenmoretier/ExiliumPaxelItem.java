/*
 * Builds the Exilium paxel: the caller supplies the item properties, and the MysticPaxelItem
 * constructor receives six fixed constants, with 384 appearing twice.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticPaxelItem;

import net.minecraft.world.item.Item;

/**
 * Custom Exilium paxel.
 */
public final class ExiliumPaxelItem extends MysticPaxelItem {
    public ExiliumPaxelItem(Item.Properties properties) {
        super(properties, 384.0F, 0.375F, 384.0, 2.2, 0.0, 3600.0F);
    }
}
