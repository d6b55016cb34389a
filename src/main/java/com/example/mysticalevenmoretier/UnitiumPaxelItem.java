/*
 * Final Unitium paxel with no overrides; MysticPaxelItem receives six fixed numbers from 768.0f to
 * 3900.0f.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticPaxelItem;

import net.minecraft.world.item.Item;

public final class UnitiumPaxelItem extends MysticPaxelItem {
    public UnitiumPaxelItem(Item.Properties properties) {
        super(properties, 768.0f, 0.5f, 768.0d, 2.2d, 0.0d, 3900.0f);
    }
}
