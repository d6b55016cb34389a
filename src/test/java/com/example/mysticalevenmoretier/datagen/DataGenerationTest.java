/*
 * Runs StandInLoader.runData into a JUnit temporary folder, then checks how many files each kind
 * of output has and the exact JSON of six samples. Expected JSON is written with single quotes and
 * parsed by Gson, and read parses the written file the same way. The comparison is therefore by
 * JSON structure and value, not by spacing or key order.
 */
package com.example.mysticalevenmoretier.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import net.neoforged.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the data generation as the start's `data <folder>` does, and reads what it wrote. */
class DataGenerationTest {
    private static final String NS = "mysticalevenmoretier:";

    @Test
    void writesRecipesLootTablesBlockstatesAndModels(@TempDir Path dir) throws IOException {
        // @TempDir gives each run an empty folder, so files from an earlier run cannot inflate the
        // counts.
        StandInLoader.runData(dir);
        Path data = dir.resolve("data/mysticalevenmoretier");
        Path assets = dir.resolve("assets/mysticalevenmoretier");

        assertEquals(141, count(data.resolve("recipe")));
        // 28 loot tables, one per mod block, but 21 blockstates and models, so seven of those
        // blocks get none here.
        assertEquals(28, count(data.resolve("loot_table/blocks")));
        assertEquals(21, count(assets.resolve("blockstates")));
        assertEquals(21, count(assets.resolve("models/block")));
        assertEquals(21, count(assets.resolve("models/item")));

        // Four transcendentium essences around one crystal in a plus shape make one ultimium
        // essence.
        assertEquals(json("{'type':'minecraft:crafting_shaped','category':'misc','pattern':[' T ','TCT',' T '],"
                + "'key':{'T':{'item':'" + NS + "transcendentium_essence'},'C':{'item':'" + NS + "unlimited_infusion_crystal'}},"
                + "'result':{'count':1,'id':'" + NS + "ultimium_essence'}}"), read(data, "recipe/ultimium_essence"));
        // One ultimium block unpacks into nine essences.
        assertEquals(json("{'type':'minecraft:crafting_shapeless','category':'misc','ingredients':[{'item':'" + NS + "ultimium_block'}],"
                + "'result':{'count':9,'id':'" + NS + "ultimium_essence'}}"), read(data, "recipe/ultimium_essence_block_unpack"));
        assertEquals(json("{'type':'minecraft:block','pools':[{'rolls':1.0,'entries':[{'type':'minecraft:item','name':'"
                + NS + "ultimium_reactor_core'}]}]}"), read(data, "loot_table/blocks/ultimium_reactor_core"));
        assertEquals(json("{'variants':{'':{'model':'" + NS + "block/exilium_block'}}}"), read(assets, "blockstates/exilium_block"));
        assertEquals(json("{'parent':'minecraft:block/cube_all','textures':{'all':'" + NS + "block/exilium_block'}}"),
                read(assets, "models/block/exilium_block"));
        assertEquals(json("{'parent':'" + NS + "block/exilium_block'}"), read(assets, "models/item/exilium_block"));
    }

    private static long count(Path folder) throws IOException {
        // Files.walk descends into subfolders, keeps regular files only and is closed by the try;
        // a folder that was never written throws, so the test errors instead of counting zero.
        try (Stream<Path> files = Files.walk(folder)) {
            return files.filter(Files::isRegularFile).count();
        }
    }

    private static JsonElement read(Path root, String path) throws IOException {
        // The .json extension is added here, so callers pass paths without it.
        return JsonParser.parseString(Files.readString(root.resolve(path + ".json")));
    }

    /** The expected JSON, written with single quotes. */
    private static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }
}
