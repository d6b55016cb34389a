/*
 * Final Unitium shovel; MysticShovelItem supplies all of its behaviour, set by six constants whose
 * first and third values equal 416.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticShovelItem;

import net.minecraft.world.item.Item;

public final class UnitiumShovelItem extends MysticShovelItem {
    public UnitiumShovelItem(Item.Properties properties) {
        super(properties, 416.0f, 0.5f, 416.0d, 2.0d, 0.0d, 234.0f);
    }
}
