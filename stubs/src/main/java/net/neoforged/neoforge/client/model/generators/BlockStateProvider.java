// Stand-in for NeoForge's BlockStateProvider: writes blockstates and the block and item models they use.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput.PathProvider blockStatePath;
    private final PackOutput.PathProvider modelPath;
    private final String modid;
    private final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, ModelFile> models = new LinkedHashMap<>();
    private final Map<ResourceLocation, JsonObject> blockStates = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.blockStatePath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        this.modelPath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        this.modid = modid;
        this.existingFileHelper = exFileHelper;
    }

    protected abstract void registerStatesAndModels();

    /** The model <modid>:block/<name>: cube_all with the block's texture on every face; asked twice, the same model. A texture in no known pack fails the run. */
    public ModelFile cubeAll(Block block) {
        ModelFile model = model("block/" + key(block).getPath());
        ResourceLocation texture = blockTexture(block);
        if (!existingFileHelper.exists(texture, PackType.CLIENT_RESOURCES, ".png", "textures")) {
            throw new IllegalArgumentException("Texture " + texture + " is in no known resource pack");
        }
        JsonObject textures = new JsonObject();
        textures.addProperty("all", texture.toString());
        // The parent is written without looking it up, unlike NeoForge, where naming an existing
        // parent asserts that the model is in a known resource pack and fails otherwise.
        model.json.addProperty("parent", "minecraft:block/cube_all");
        model.json.add("textures", textures);
        return model;
    }

    public ResourceLocation blockTexture(Block block) { return key(block).withPrefix("block/"); }

    /** One blockstate, under the block's id, showing the model in every state. */
    public void simpleBlock(Block block, ModelFile model) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.getLocation().toString());
        JsonObject variants = new JsonObject();
        variants.add("", variant);
        JsonObject state = new JsonObject();
        state.add("variants", variants);
        blockStates.put(key(block), state);
    }

    /** The item model <modid>:item/<name>, with the model as its parent. */
    public void simpleBlockItem(Block block, ModelFile model) {
        model("item/" + key(block).getPath()).json.addProperty("parent", model.getLocation().toString());
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        models.clear();
        blockStates.clear();
        registerStatesAndModels();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        models.forEach((location, model) -> writes.add(DataProvider.saveStable(output, model.json, modelPath.json(location))));
        blockStates.forEach((id, state) -> writes.add(DataProvider.saveStable(output, state, blockStatePath.json(id))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() { return "Block States: " + modid; }

    private ModelFile model(String path) {
        return models.computeIfAbsent(ResourceLocation.fromNamespaceAndPath(modid, path), ModelFile::new);
    }

    private static ResourceLocation key(Block block) { return BuiltInRegistries.BLOCK.getKey(block); }
}
