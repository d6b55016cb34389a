// Stand-in for the agriculture mod: registers, as plain items, the items of it that this mod's code names.
package com.blakebr0.mysticalagriculture;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("mysticalagriculture")
public final class MysticalAgriculture {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("mysticalagriculture");

    static {
        for (String name : new String[] {"supremium_essence", "prosperity_ingot", "prosperity_gemstone", "prosperity_block"}) {
            ITEMS.register(name, () -> new Item(new Item.Properties()));
        }
    }

    public MysticalAgriculture(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
