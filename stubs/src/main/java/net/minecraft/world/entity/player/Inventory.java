// Stand-in for Minecraft's Inventory: a player's carried stacks; armour and hands are the player's slots.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();
    private final Player player;

    public Inventory(Player player) {
        this.player = player;
    }

    /**
     * Always appends and returns true; Minecraft merges into matching stacks and free slots and
     * can fail.
     */
    public boolean add(ItemStack stack) { return items.add(stack); }

    public boolean isEmpty() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (!player.getItemBySlot(slot).isEmpty()) {
                return false;
            }
        }
        return items.stream().allMatch(ItemStack::isEmpty);
    }

    public void clearContent() {
        items.clear();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            player.setItemSlot(slot, ItemStack.EMPTY);
        }
    }
}
