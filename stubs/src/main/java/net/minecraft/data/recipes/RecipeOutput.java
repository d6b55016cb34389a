// Stand-in for Minecraft's RecipeOutput: takes each built recipe by id; here a recipe arrives as its JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public interface RecipeOutput {
    void accept(ResourceLocation id, JsonObject recipe);
}
