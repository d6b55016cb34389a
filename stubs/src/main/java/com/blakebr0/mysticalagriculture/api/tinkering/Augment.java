// Stand-in for the agriculture mod's Augment: a named upgrade of a tier for some kinds of tool.
package com.blakebr0.mysticalagriculture.api.tinkering;

import java.util.EnumSet;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class Augment {
    private final ResourceLocation id;
    private final int tier;
    private final EnumSet<AugmentType> types;

    public Augment(ResourceLocation id, int tier, EnumSet<AugmentType> types) {
        this.id = id;
        this.tier = tier;
        this.types = types;
    }

    public ResourceLocation getId() { return id; }

    public int getTier() { return tier; }

    public EnumSet<AugmentType> getAugmentTypes() { return types; }

    public Component getDisplayName() {
        return Component.translatable("augment." + id.getNamespace() + "." + id.getPath());
    }
}
