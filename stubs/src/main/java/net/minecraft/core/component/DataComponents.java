// Stand-in for Minecraft's DataComponents: the component types the mod and the host read.
package net.minecraft.core.component;

import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class DataComponents {
    /**
     * Unlike Minecraft's, these types have no codec and are never registered.
     */
    public static final DataComponentType<Tool> TOOL = DataComponentType.<Tool>builder().build();
    public static final DataComponentType<Unbreakable> UNBREAKABLE = DataComponentType.<Unbreakable>builder().build();
    public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = DataComponentType.<ItemAttributeModifiers>builder().build();
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = DataComponentType.<ItemEnchantments>builder().build();
}
