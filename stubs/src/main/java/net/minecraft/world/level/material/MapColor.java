// Stand-in for Minecraft's MapColor.
package net.minecraft.world.level.material;

/**
 * Minecraft's MapColor also carries an id.
 */
public record MapColor(int col) {
    public static final MapColor NONE = new MapColor(0);
    public static final MapColor STONE = new MapColor(7368816);
    public static final MapColor DIRT = new MapColor(9923917);
    public static final MapColor METAL = new MapColor(10987431);
}
