/*
 * Final Singularitium shovel; all of its behaviour comes from MysticShovelItem, set up by six
 * constants whose first and third values both equal 1664.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticShovelItem;

import net.minecraft.world.item.Item;

public final class SingularitiumShovelItem extends MysticShovelItem {
    public SingularitiumShovelItem(Item.Properties properties) {
        super(properties, 1664.0f, 0.75f, 1664.0d, 2.0d, 0.0d, 270.0f);
    }
}
