/*
 * Builds the Exilium axe from the caller's properties and six constants; it is the only Exilium
 * item here with a nonzero fifth value, -0.25.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticAxeItem;

import net.minecraft.world.item.Item;

/**
 * Custom Exilium axe.
 */
public final class ExiliumAxeItem extends MysticAxeItem {
    public ExiliumAxeItem(Item.Properties properties) {
        super(properties, 320.0F, 0.375F, 320.0, 2.0, -0.25, 180.0F);
    }
}
