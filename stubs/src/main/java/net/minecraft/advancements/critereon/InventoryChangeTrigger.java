// Stand-in for Minecraft's InventoryChangeTrigger: met when the player's inventory holds the items.
package net.minecraft.advancements.critereon;

import java.util.List;
import net.minecraft.world.item.Item;

public final class InventoryChangeTrigger {
    public record TriggerInstance(List<Item> items) {
    }
}
