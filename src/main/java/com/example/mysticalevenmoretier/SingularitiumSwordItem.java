/*
 * Final Singularitium sword that overrides nothing; MysticSwordItem gets the caller's properties
 * and six fixed values, starting with 2048.0f and 0.75f.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticSwordItem;

import net.minecraft.world.item.Item;

public final class SingularitiumSwordItem extends MysticSwordItem {
    public SingularitiumSwordItem(Item.Properties properties) {
        super(properties, 2048.0f, 0.75f, 2048.0d, 3.2d, 0.0d, 225.0f);
    }
}
