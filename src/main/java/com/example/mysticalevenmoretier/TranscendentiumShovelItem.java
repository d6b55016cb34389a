/*
 * Final Transcendentium shovel; MysticShovelItem provides all of its behaviour, using six
 * constants that begin 52.0f, 0.125f and 52.0d.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticShovelItem;

import net.minecraft.world.item.Item;

public final class TranscendentiumShovelItem extends MysticShovelItem {
    public TranscendentiumShovelItem(Item.Properties properties) {
        super(properties, 52.0f, 0.125f, 52.0d, 2.0d, 0.0d, 180.0f);
    }
}
