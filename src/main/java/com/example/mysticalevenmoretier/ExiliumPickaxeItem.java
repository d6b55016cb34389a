/*
 * Builds the Exilium pickaxe from the caller's properties plus six constants, sharing 0.375 as the
 * second value with every Exilium item.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticPickaxeItem;

import net.minecraft.world.item.Item;

/**
 * Custom Exilium pickaxe.
 */
public final class ExiliumPickaxeItem extends MysticPickaxeItem {
    public ExiliumPickaxeItem(Item.Properties properties) {
        super(properties, 192.0F, 0.375F, 192.0, 2.4, 0.0, 1080.0F);
    }
}
