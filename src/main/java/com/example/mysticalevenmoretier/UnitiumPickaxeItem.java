/*
 * Final Unitium pickaxe that adds nothing of its own and gives MysticPickaxeItem six constants
 * starting 384.0f, 0.5f, 384.0d.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticPickaxeItem;

import net.minecraft.world.item.Item;

public final class UnitiumPickaxeItem extends MysticPickaxeItem {
    public UnitiumPickaxeItem(Item.Properties properties) {
        super(properties, 384.0f, 0.5f, 384.0d, 2.4d, 0.0d, 1170.0f);
    }
}
