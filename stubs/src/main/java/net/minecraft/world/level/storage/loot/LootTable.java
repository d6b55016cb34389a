// Stand-in for Minecraft's LootTable: here a plain list of the stacks it gives.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    public static final LootTable EMPTY = new LootTable(List.of());
    private final List<ItemStack> items;

    public LootTable(List<ItemStack> items) {
        this.items = List.copyOf(items);
    }

    public List<ItemStack> items() { return items; }

    /**
     * Ignores params and rolls nothing; copies every listed stack.
     */
    public ObjectArrayList<ItemStack> getRandomItems(LootParams params) {
        ObjectArrayList<ItemStack> stacks = new ObjectArrayList<>();
        items.forEach(stack -> stacks.add(stack.copy()));
        return stacks;
    }
}
