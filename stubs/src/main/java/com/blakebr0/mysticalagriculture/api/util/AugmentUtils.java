// Stand-in for the agriculture mod's AugmentUtils: reads the augments equipped on a stack.
package com.blakebr0.mysticalagriculture.api.util;

import com.blakebr0.mysticalagriculture.api.MysticalAgricultureDataComponentTypes;
import com.blakebr0.mysticalagriculture.api.tinkering.Augment;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public final class AugmentUtils {
    public static List<Augment> getAugments(ItemStack stack) {
        return stack.getOrDefault(MysticalAgricultureDataComponentTypes.EQUIPPED_AUGMENTS, List.of());
    }
}
