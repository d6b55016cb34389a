// Stand-in for NeoForge's ExistingFileHelper: answers whether a resource outside the run exists; the known packs here are the classpath's resources.
package net.neoforged.neoforge.common.data;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    /** True when <pack folder>/<namespace>/<prefix>/<path><suffix> is a resource on the classpath. */
    public boolean exists(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        String name = packType.getDirectory() + "/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix;
        return ExistingFileHelper.class.getClassLoader().getResource(name) != null;
    }
}
