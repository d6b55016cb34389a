// Stand-in for Minecraft's ShapelessRecipeBuilder: a crafting recipe of one to nine ingredients in any slots.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<Item> ingredients = new ArrayList<>();
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.asItem();
        this.count = count;
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
        return shapeless(category, result, 1);
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    public ShapelessRecipeBuilder requires(ItemLike item) {
        return requires(item, 1);
    }

    public ShapelessRecipeBuilder requires(ItemLike item, int quantity) {
        for (int i = 0; i < quantity; i++) {
            ingredients.add(item.asItem());
        }
        return this;
    }

    @Override
    public ShapelessRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public Item getResult() { return result; }

    @Override
    public void save(RecipeOutput recipeOutput, ResourceLocation id) {
        if (ingredients.isEmpty() || ingredients.size() > 9) {
            throw new IllegalStateException("A shapeless recipe takes 1 to 9 ingredients, not " + ingredients.size() + ": " + id);
        }
        JsonObject json = RecipeBuilder.craftingJson("minecraft:crafting_shapeless", category, id, criteria);
        JsonArray ingredientsJson = new JsonArray();
        ingredients.forEach(item -> ingredientsJson.add(RecipeBuilder.ingredient(item)));
        json.add("ingredients", ingredientsJson);
        json.add("result", RecipeBuilder.result(result, count));
        // As in the shaped builder, no unlock advancement is built, unlike vanilla, and the
        // criteria are only checked for being empty.
        recipeOutput.accept(id, json);
    }
}
