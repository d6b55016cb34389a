package com.example.mysticalevenmoretier.item;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

/**
 * Armour of every tier. MysticArmorDamageHandler recognises a worn piece by this class.
 */
public class MysticArmorItem extends ArmorItem {
    public MysticArmorItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Properties properties) {
        super(material, type, properties);
    }
}
