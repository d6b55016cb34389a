// Stand-in for Minecraft's LootTableProvider: writes the sub-providers' tables to data/<ns>/loot_table/<path>.json.
package net.minecraft.data.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceKey<LootTable>> requiredTables;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders,
            CompletableFuture<HolderLookup.Provider> registries) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    /** A table key given twice, or a required table not given, fails the run. */
    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenCompose(lookup -> {
            Map<ResourceKey<LootTable>, JsonObject> tables = new LinkedHashMap<>();
            for (SubProviderEntry entry : subProviders) {
                entry.provider().apply(lookup).generate((key, table) -> {
                    if (tables.put(key, toJson(table, entry.paramSet())) != null) {
                        throw new IllegalStateException("Duplicate loot table " + key.location());
                    }
                });
            }
            // A missing required table throws at once here; Minecraft gathers such problems, logs
            // each, then fails with one exception, and it also validates every table, which this
            // stub never does.
            for (ResourceKey<LootTable> key : requiredTables) {
                if (!tables.containsKey(key)) {
                    throw new IllegalStateException("Missing built-in table: " + key.location());
                }
            }
            List<CompletableFuture<?>> writes = new ArrayList<>();
            tables.forEach((key, json) -> writes.add(DataProvider.saveStable(output, json, pathProvider.json(key.location()))));
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    /** One pool of one roll per stack the plain table gives, typed by its parameter set (this host has block and entity). */
    private static JsonObject toJson(LootTable table, LootContextParamSet paramSet) {
        JsonArray pools = new JsonArray();
        for (ItemStack stack : table.items()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("type", "minecraft:item");
            entry.addProperty("name", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
            if (stack.getCount() > 1) {
                JsonObject setCount = new JsonObject();
                setCount.addProperty("function", "minecraft:set_count");
                setCount.addProperty("count", stack.getCount());
                JsonArray functions = new JsonArray();
                functions.add(setCount);
                entry.add("functions", functions);
            }
            JsonArray entries = new JsonArray();
            entries.add(entry);
            JsonObject pool = new JsonObject();
            pool.addProperty("rolls", 1.0);
            pool.add("entries", entries);
            pools.add(pool);
        }
        JsonObject json = new JsonObject();
        // Every parameter set other than BLOCK is written as minecraft:entity here, whereas
        // Minecraft writes the set's own type, such as chest or gift.
        json.addProperty("type", paramSet == LootContextParamSets.BLOCK ? "minecraft:block" : "minecraft:entity");
        json.add("pools", pools);
        return json;
    }

    @Override
    public String getName() { return "Loot Tables"; }

    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
