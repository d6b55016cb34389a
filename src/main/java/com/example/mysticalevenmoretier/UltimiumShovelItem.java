/*
 * Final Ultimium shovel entirely defined by MysticShovelItem, which is given six constants whose
 * first and third values both equal 104.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticShovelItem;

import net.minecraft.world.item.Item;

public final class UltimiumShovelItem extends MysticShovelItem {
    public UltimiumShovelItem(Item.Properties properties) {
        super(properties, 104.0f, 0.25f, 104.0d, 2.0d, 0.0d, 198.0f);
    }
}
