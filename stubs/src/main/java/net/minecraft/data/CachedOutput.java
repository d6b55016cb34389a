// Stand-in for Minecraft's CachedOutput: where a data provider's files are written (no hash cache here).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

public interface CachedOutput {
    void writeIfNeeded(Path path, byte[] data) throws IOException;
}
