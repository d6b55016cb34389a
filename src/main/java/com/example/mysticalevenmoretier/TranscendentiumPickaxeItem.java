/*
 * Final Transcendentium pickaxe that adds no members and hands MysticPickaxeItem six constants,
 * with 48.0f as both the first and third values.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticPickaxeItem;

import net.minecraft.world.item.Item;

public final class TranscendentiumPickaxeItem extends MysticPickaxeItem {
    public TranscendentiumPickaxeItem(Item.Properties properties) {
        super(properties, 48.0f, 0.125f, 48.0d, 2.4d, 0.0d, 900.0f);
    }
}
