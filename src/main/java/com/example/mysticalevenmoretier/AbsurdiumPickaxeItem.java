/*
 * Builds the Absurdium pickaxe from the caller's properties and six constants that, like every
 * Absurdium item here, pass 0.625 as the second value.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticPickaxeItem;

import net.minecraft.world.item.Item;

/**
 * Custom Absurdium pickaxe.
 */
public final class AbsurdiumPickaxeItem extends MysticPickaxeItem {
    public AbsurdiumPickaxeItem(Item.Properties properties) {
        super(properties, 768.0F, 0.625F, 768.0, 2.4, 0.0, 1260.0F);
    }
}
