// Stand-in for Minecraft's RecipeBuilder: what every recipe builder shares, and the JSON parts they write.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.Map;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public interface RecipeBuilder {
    RecipeBuilder unlockedBy(String name, Criterion<?> criterion);

    Item getResult();

    void save(RecipeOutput recipeOutput, ResourceLocation id);

    /** Saves under the result item's id. */
    default void save(RecipeOutput recipeOutput) {
        save(recipeOutput, getDefaultRecipeId(getResult()));
    }

    static ResourceLocation getDefaultRecipeId(ItemLike itemLike) {
        return BuiltInRegistries.ITEM.getKey(itemLike.asItem());
    }

    /** The crafting book category a recipe category is written as. */
    static String determineBookCategory(RecipeCategory category) {
        return switch (category) {
            case BUILDING_BLOCKS -> "building";
            case COMBAT -> "equipment";
            default -> "misc";
        };
    }

    /** The start of a crafting recipe's JSON; a recipe without a criterion fails, as there is no way of obtaining it. */
    static JsonObject craftingJson(String type, RecipeCategory category, ResourceLocation id, Map<String, Criterion<?>> criteria) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("Recipe " + id + " has no unlock criterion");
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("category", determineBookCategory(category));
        return json;
    }

    /** {"item": id}, as an ingredient is written. */
    static JsonObject ingredient(Item item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", itemId(item));
        return json;
    }

    /** {"count": n, "id": id}, as a result is written. */
    static JsonObject result(Item item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("count", count);
        json.addProperty("id", itemId(item));
        return json;
    }

    /** An ingredient or result may not be air, which an unregistered item also resolves to. */
    private static String itemId(Item item) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
        if (id.equals(ResourceLocation.withDefaultNamespace("air"))) {
            throw new IllegalStateException("A recipe item resolved to air");
        }
        return id.toString();
    }
}
