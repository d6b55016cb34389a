/*
 * Final Ultimium axe that inherits all of MysticAxeItem and supplies only six constants, 160.0f
 * through 165.0f.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticAxeItem;

import net.minecraft.world.item.Item;

public final class UltimiumAxeItem extends MysticAxeItem {
    public UltimiumAxeItem(Item.Properties properties) {
        super(properties, 160.0f, 0.25f, 160.0d, 2.0d, -0.25d, 165.0f);
    }
}
