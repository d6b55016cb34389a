// Stand-in for NeoForge's ModelFile: a model's location, with the JSON of the model when the run generates it.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public class ModelFile {
    private final ResourceLocation location;
    final JsonObject json = new JsonObject();

    ModelFile(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation getLocation() { return location; }
}
