// Stand-in for Minecraft's Bootstrap: registers the vanilla content before any mod loads.
package net.minecraft.server;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public final class Bootstrap {
    private static boolean isBootstrapped;

    public static synchronized void bootStrap() {
        if (!isBootstrapped) {
            isBootstrapped = Blocks.AIR != null && Items.AIR != null && EntityType.ZOMBIE != null;
        }
    }
}
