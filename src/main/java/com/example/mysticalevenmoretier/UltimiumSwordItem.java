/*
 * Final Ultimium sword that overrides nothing and passes MysticSwordItem six fixed values, 128.0f
 * first and 165.0f last.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticSwordItem;

import net.minecraft.world.item.Item;

public final class UltimiumSwordItem extends MysticSwordItem {
    public UltimiumSwordItem(Item.Properties properties) {
        super(properties, 128.0f, 0.25f, 128.0d, 3.2d, 0.0d, 165.0f);
    }
}
