/*
 * Final Transcendentium paxel with no overrides; MysticPaxelItem is configured with six fixed
 * numbers, from 96.0f through 3000.0f, plus the given properties.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticPaxelItem;

import net.minecraft.world.item.Item;

public final class TranscendentiumPaxelItem extends MysticPaxelItem {
    public TranscendentiumPaxelItem(Item.Properties properties) {
        super(properties, 96.0f, 0.125f, 96.0d, 2.2d, 0.0d, 3000.0f);
    }
}
