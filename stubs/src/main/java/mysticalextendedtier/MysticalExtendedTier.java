// Stand-in for the ouranium tier mod: registers, as plain items, the ouranium items this mod's recipes name.
package mysticalextendedtier;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("mysticalextendedtier")
public final class MysticalExtendedTier {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("mysticalextendedtier");

    static {
        for (String name : new String[] {"ouranium_essence", "ouranium_block", "ouranium_gemstone_block", "ouranium_sword", "ouranium_axe",
                "ouranium_pickaxe", "ouranium_shovel", "ouranium_helmet", "ouranium_chestplate", "ouranium_leggings", "ouranium_boots"}) {
            ITEMS.register(name, () -> new Item(new Item.Properties()));
        }
    }

    public MysticalExtendedTier(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
