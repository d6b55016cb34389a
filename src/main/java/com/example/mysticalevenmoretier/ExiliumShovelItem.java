/*
 * Builds the Exilium shovel by forwarding the caller's properties and six fixed constants to the
 * MysticShovelItem constructor.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticShovelItem;

import net.minecraft.world.item.Item;

/**
 * Custom Exilium shovel.
 */
public final class ExiliumShovelItem extends MysticShovelItem {
    public ExiliumShovelItem(Item.Properties properties) {
        super(properties, 208.0F, 0.375F, 208.0, 2.0, 0.0, 216.0F);
    }
}
