/*
 * Registers seven armour materials through one deferred register, each derived from netherite's
 * numbers by a tier step from 1 to 7. The register helper builds the defense map and a supplier
 * for the material. The DeferredRegister runs that supplier when the armour-material registry is
 * filled, but hands back a Holder at once, so armour items can refer to a material before then.
 */
package com.example.mysticalevenmoretier.item;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModArmorMaterials {
    /**
     * Declared above the holders because static fields initialise in source order; placed after
     * them, register would read a null ARMOR_MATERIALS.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, MysticalEvenMoreTier.MOD_ID);

    /**
     * Each tier starts from netherite's values (defense 3, 6, 8 and 3 for boots, leggings, chestplate and helmet, 11
     * for the body, enchantability 15, toughness 3, knockback resistance 0.1) and adds one step per tier above it:
     * one defense point per piece, five enchantability, one toughness and 0.1 knockback resistance.
     */
    public static final Holder<ArmorMaterial> TRANSCENDENTIUM = register("transcendentium", 1);
    public static final Holder<ArmorMaterial> ULTIMIUM = register("ultimium", 2);
    public static final Holder<ArmorMaterial> EXILIUM = register("exilium", 3);
    public static final Holder<ArmorMaterial> UNITIUM = register("unitium", 4);
    public static final Holder<ArmorMaterial> ABSURDIUM = register("absurdium", 5);
    public static final Holder<ArmorMaterial> SINGULARITIUM = register("singularitium", 6);
    public static final Holder<ArmorMaterial> MYSTICALIUM = register("mysticalium", 7);

    /**
     * For mysticalium, step 7 gives boots 10, leggings 13, chestplate 15, helmet 10 and body 18,
     * with enchantability 50, toughness 10 and knockback resistance of about 0.8.
     */
    private static Holder<ArmorMaterial> register(String name, int step) {
        Map<ArmorItem.Type, Integer> defense = new EnumMap<>(ArmorItem.Type.class);
        defense.put(ArmorItem.Type.BOOTS, 3 + step);
        defense.put(ArmorItem.Type.LEGGINGS, 6 + step);
        defense.put(ArmorItem.Type.CHESTPLATE, 8 + step);
        defense.put(ArmorItem.Type.HELMET, 3 + step);
        defense.put(ArmorItem.Type.BODY, 11 + step);
        return ARMOR_MATERIALS.register(name, () -> new ArmorMaterial(defense, 15 + 5 * step, SoundEvents.ARMOR_EQUIP_NETHERITE,
                () -> Ingredient.EMPTY, List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath(MysticalEvenMoreTier.MOD_ID, name))),
                3.0F + step, 0.1F + 0.1F * step));
    }
}
