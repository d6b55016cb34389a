/*
 * Final Ultimium paxel that adds no behaviour; MysticPaxelItem gets the given properties and six
 * fixed numbers, from 192.0f to 3300.0f.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticPaxelItem;

import net.minecraft.world.item.Item;

public final class UltimiumPaxelItem extends MysticPaxelItem {
    public UltimiumPaxelItem(Item.Properties properties) {
        super(properties, 192.0f, 0.25f, 192.0d, 2.2d, 0.0d, 3300.0f);
    }
}
