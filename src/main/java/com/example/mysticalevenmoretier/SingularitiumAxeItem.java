/*
 * Final Singularitium axe with no behaviour of its own; MysticAxeItem receives the given
 * properties and six constants, 2560.0f through 225.0f.
 */
package com.example.mysticalevenmoretier;

import com.example.mysticalevenmoretier.item.MysticAxeItem;

import net.minecraft.world.item.Item;

public final class SingularitiumAxeItem extends MysticAxeItem {
    public SingularitiumAxeItem(Item.Properties properties) {
        super(properties, 2560.0f, 0.75f, 2560.0d, 2.0d, -0.25d, 225.0f);
    }
}
