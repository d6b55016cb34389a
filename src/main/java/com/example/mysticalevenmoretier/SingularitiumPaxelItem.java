/*
 * Final Singularitium paxel with no overrides; its constructor passes the caller's properties and
 * six fixed numbers, 3072.0f to 4500.0f, to MysticPaxelItem.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticPaxelItem;

import net.minecraft.world.item.Item;

public final class SingularitiumPaxelItem extends MysticPaxelItem {
    public SingularitiumPaxelItem(Item.Properties properties) {
        super(properties, 3072.0f, 0.75f, 3072.0d, 2.2d, 0.0d, 4500.0f);
    }
}
