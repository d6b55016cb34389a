// Stand-in for Minecraft's Enchantment: a data-driven entry read from data/<namespace>/enchantment/.
package net.minecraft.world.item.enchantment;

import com.google.gson.JsonObject;

public record Enchantment(JsonObject definition) {
    public int getMaxLevel() {
        return definition.has("max_level") ? definition.get("max_level").getAsInt() : 1;
    }
}
