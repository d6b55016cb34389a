/*
 * Builds the Exilium sword; its first and fourth constants, 256, are a quarter of the Absurdium
 * sword's 1024, and both swords share the 3.2 value.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticSwordItem;

import net.minecraft.world.item.Item;

/**
 * Custom Exilium sword.
 */
public final class ExiliumSwordItem extends MysticSwordItem {
    public ExiliumSwordItem(Item.Properties properties) {
        super(properties, 256.0F, 0.375F, 256.0, 3.2, 0.0, 180.0F);
    }
}
