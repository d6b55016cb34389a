/*
 * Final Ultimium pickaxe with no overrides; its six constants for MysticPickaxeItem begin 96.0f,
 * 0.25f and 96.0d.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticPickaxeItem;

import net.minecraft.world.item.Item;

public final class UltimiumPickaxeItem extends MysticPickaxeItem {
    public UltimiumPickaxeItem(Item.Properties properties) {
        super(properties, 96.0f, 0.25f, 96.0d, 2.4d, 0.0d, 990.0f);
    }
}
