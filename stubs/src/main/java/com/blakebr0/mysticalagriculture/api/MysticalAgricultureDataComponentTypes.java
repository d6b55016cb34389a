// Stand-in for the agriculture mod's data component types.
package com.blakebr0.mysticalagriculture.api;

import com.blakebr0.mysticalagriculture.api.tinkering.Augment;
import java.util.List;
import net.minecraft.core.component.DataComponentType;

public final class MysticalAgricultureDataComponentTypes {
    public static final DataComponentType<List<Augment>> EQUIPPED_AUGMENTS = DataComponentType.<List<Augment>>builder().build();
}
