// Stand-in for the agriculture mod's ITinkerable: an item that takes augments.
package com.blakebr0.mysticalagriculture.api.tinkering;

import java.util.EnumSet;

public interface ITinkerable {
    int getAugmentSlots();

    EnumSet<AugmentType> getAugmentTypes();

    int getTinkerableTier();
}
