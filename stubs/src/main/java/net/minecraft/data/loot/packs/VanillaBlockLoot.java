// Stand-in for Minecraft's VanillaBlockLoot: the block loot base that mods extend; vanilla's own tables are not in this host.
package net.minecraft.data.loot.packs;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;

public abstract class VanillaBlockLoot extends BlockLootSubProvider {
    public VanillaBlockLoot(HolderLookup.Provider registries) {
        super(registries);
    }
}
