/*
 * Final Unitium axe whose behaviour all comes from MysticAxeItem, configured with six constants
 * from 640.0f to 195.0f.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticAxeItem;

import net.minecraft.world.item.Item;

public final class UnitiumAxeItem extends MysticAxeItem {
    public UnitiumAxeItem(Item.Properties properties) {
        super(properties, 640.0f, 0.5f, 640.0d, 2.0d, -0.25d, 195.0f);
    }
}
