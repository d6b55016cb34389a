// Stand-in for Minecraft's ShapedRecipeBuilder: a crafting grid pattern whose symbols stand for items.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Item> key = new LinkedHashMap<>();
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.asItem();
        this.count = count;
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return shaped(category, result, 1);
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    /** Binds a symbol to an item; a symbol defined twice, or a space (an empty slot), fails. */
    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        if (key.containsKey(symbol)) {
            throw new IllegalArgumentException("Pattern symbol '" + symbol + "' defined twice");
        }
        if (symbol == ' ') {
            throw new IllegalArgumentException("A space marks an empty slot and cannot be defined");
        }
        key.put(symbol, item.asItem());
        return this;
    }

    public ShapedRecipeBuilder pattern(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) {
            throw new IllegalArgumentException("Pattern rows differ in width");
        }
        rows.add(row);
        return this;
    }

    @Override
    public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public Item getResult() { return result; }

    /** Every symbol of the pattern must be defined, and every defined symbol used. */
    @Override
    public void save(RecipeOutput recipeOutput, ResourceLocation id) {
        Set<Character> unused = new HashSet<>(key.keySet());
        JsonArray pattern = new JsonArray();
        for (String row : rows) {
            for (char symbol : row.toCharArray()) {
                if (symbol != ' ' && !key.containsKey(symbol)) {
                    throw new IllegalStateException("Undefined pattern symbol '" + symbol + "' in recipe " + id);
                }
                unused.remove(symbol);
            }
            pattern.add(row);
        }
        if (rows.isEmpty() || !unused.isEmpty()) {
            throw new IllegalStateException("Recipe " + id + " has no pattern or a symbol it never uses");
        }
        JsonObject json = RecipeBuilder.craftingJson("minecraft:crafting_shaped", category, id, criteria);
        JsonObject keyJson = new JsonObject();
        key.forEach((symbol, item) -> keyJson.add(String.valueOf(symbol), RecipeBuilder.ingredient(item)));
        json.add("key", keyJson);
        json.add("pattern", pattern);
        json.add("result", RecipeBuilder.result(result, count));
        // Unlike vanilla's builder, this one builds no unlock advancement; the criteria only feed
        // the empty check in craftingJson and are then dropped.
        recipeOutput.accept(id, json);
    }
}
