/*
 * Final Transcendentium sword with no overrides; MysticSwordItem receives the given properties and
 * six fixed values, 64.0f first and 150.0f last.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticSwordItem;

import net.minecraft.world.item.Item;

public final class TranscendentiumSwordItem extends MysticSwordItem {
    public TranscendentiumSwordItem(Item.Properties properties) {
        super(properties, 64.0f, 0.125f, 64.0d, 3.2d, 0.0d, 150.0f);
    }
}
