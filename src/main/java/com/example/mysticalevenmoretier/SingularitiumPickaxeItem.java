/*
 * Final Singularitium pickaxe that inherits everything from MysticPickaxeItem and only fixes its
 * six constructor numbers, which start 1536.0f, 0.75f, 1536.0d.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticPickaxeItem;

import net.minecraft.world.item.Item;

public final class SingularitiumPickaxeItem extends MysticPickaxeItem {
    public SingularitiumPickaxeItem(Item.Properties properties) {
        super(properties, 1536.0f, 0.75f, 1536.0d, 2.4d, 0.0d, 1350.0f);
    }
}
