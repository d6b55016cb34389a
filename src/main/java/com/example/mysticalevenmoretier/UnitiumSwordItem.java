/*
 * Final Unitium sword that overrides nothing; MysticSwordItem receives six fixed values, starting
 * with 512.0f and 0.5f.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticSwordItem;

import net.minecraft.world.item.Item;

public final class UnitiumSwordItem extends MysticSwordItem {
    public UnitiumSwordItem(Item.Properties properties) {
        super(properties, 512.0f, 0.5f, 512.0d, 3.2d, 0.0d, 195.0f);
    }
}
