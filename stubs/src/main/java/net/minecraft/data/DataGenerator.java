// Stand-in for Minecraft's DataGenerator: the providers of a data run and the folder they write into.
package net.minecraft.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path rootOutputFolder) {
        this.packOutput = new PackOutput(rootOutputFolder);
    }

    public PackOutput getPackOutput() { return packOutput; }

    /** Adds the provider to the run when run is true. */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    /** Runs each provider in turn; a provider's failure fails the run. */
    public void run() {
        for (DataProvider provider : providers) {
            int[] written = {0};
            provider.run((path, data) -> {
                Files.createDirectories(path.getParent());
                Files.write(path, data);
                written[0]++;
            }).join();
            System.out.println(provider.getName() + ": " + written[0] + " files");
        }
    }
}
