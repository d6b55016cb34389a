/*
 * Final Transcendentium axe that relies entirely on MysticAxeItem, which receives the given
 * properties and six constants beginning 80.0f and 0.125f.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticAxeItem;

import net.minecraft.world.item.Item;

public final class TranscendentiumAxeItem extends MysticAxeItem {
    public TranscendentiumAxeItem(Item.Properties properties) {
        super(properties, 80.0f, 0.125f, 80.0d, 2.0d, -0.25d, 150.0f);
    }
}
