/*
 * Registers a NeoForge mod's content for seven material tiers. Each tier gets an essence, an ingot
 * and a gemstone item, three storage blocks and a reactor core with their block items, a sword,
 * axe, pickaxe, shovel and paxel, and a four-piece armor set. There is also one infusion crystal
 * and a creative tab that lists everything. Every entry is a static field that hands a supplier to
 * one of three deferred registers, so no block or item object exists until the constructor
 * attaches those registers to the mod event bus and the registry events run. Static fields
 * initialize top to bottom, so the registers must stay above every field that uses them, and each
 * block must stay above its block item.
 */
package com.example.mysticalevenmoretier.item;

import com.example.mysticalevenmoretier.AbsurdiumAxeItem;
import com.example.mysticalevenmoretier.AbsurdiumPaxelItem;
import com.example.mysticalevenmoretier.AbsurdiumPickaxeItem;
import com.example.mysticalevenmoretier.AbsurdiumShovelItem;
import com.example.mysticalevenmoretier.AbsurdiumSwordItem;
import com.example.mysticalevenmoretier.ExiliumAxeItem;
import com.example.mysticalevenmoretier.ExiliumPaxelItem;
import com.example.mysticalevenmoretier.ExiliumPickaxeItem;
import com.example.mysticalevenmoretier.ExiliumShovelItem;
import com.example.mysticalevenmoretier.ExiliumSwordItem;
import com.example.mysticalevenmoretier.ModBlocks;
import com.example.mysticalevenmoretier.MysticaliumAxeItem;
import com.example.mysticalevenmoretier.MysticaliumPaxelItem;
import com.example.mysticalevenmoretier.MysticaliumPickaxeItem;
import com.example.mysticalevenmoretier.MysticaliumShovelItem;
import com.example.mysticalevenmoretier.MysticaliumSwordItem;
import com.example.mysticalevenmoretier.PlayerResetEventListener;
import com.example.mysticalevenmoretier.SingularitiumAxeItem;
import com.example.mysticalevenmoretier.SingularitiumPaxelItem;
import com.example.mysticalevenmoretier.SingularitiumPickaxeItem;
import com.example.mysticalevenmoretier.SingularitiumShovelItem;
import com.example.mysticalevenmoretier.SingularitiumSwordItem;
import com.example.mysticalevenmoretier.TranscendentiumAxeItem;
import com.example.mysticalevenmoretier.TranscendentiumPaxelItem;
import com.example.mysticalevenmoretier.TranscendentiumPickaxeItem;
import com.example.mysticalevenmoretier.TranscendentiumShovelItem;
import com.example.mysticalevenmoretier.TranscendentiumSwordItem;
import com.example.mysticalevenmoretier.UltimiumAxeItem;
import com.example.mysticalevenmoretier.UltimiumPaxelItem;
import com.example.mysticalevenmoretier.UltimiumPickaxeItem;
import com.example.mysticalevenmoretier.UltimiumShovelItem;
import com.example.mysticalevenmoretier.UltimiumSwordItem;
import com.example.mysticalevenmoretier.UnitiumAxeItem;
import com.example.mysticalevenmoretier.UnitiumPaxelItem;
import com.example.mysticalevenmoretier.UnitiumPickaxeItem;
import com.example.mysticalevenmoretier.UnitiumShovelItem;
import com.example.mysticalevenmoretier.UnitiumSwordItem;
import com.example.mysticalevenmoretier.UnlimitedInfusionCrystalItem;

import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Entry point the loader constructs for this mod. The id given in the annotation links the class
 * to the mod's declared metadata, so it must match the mod id declared there.
 */
@Mod(MysticalEvenMoreTier.MOD_ID)
public final class MysticalEvenMoreTier {
    /**
     * Namespace for every registry name below, so the first essence becomes
     * mysticalevenmoretier:transcendentium_essence. Changing it changes every id at once, which
     * orphans saved content and resource files keyed on the old ids.
     */
    public static final String MOD_ID = "mysticalevenmoretier";

    /**
     * Holds the 28 storage and reactor blocks. It must be declared before the block fields because
     * registerBlock reads it while those fields initialize; declared later, it would still be null
     * at that moment and the first block field would throw.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MOD_ID);
    /**
     * Collects all 113 items of this class: plain materials, block items, the crystal, tools and
     * armor. Like BLOCKS, it must precede every field that registers into it.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);
    /**
     * Generic register for the single creative tab. It is keyed by the vanilla creative tab
     * registry key, because the library offers no specialized factory for tabs as it does for
     * blocks and items.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);

    /**
     * Tier order used throughout the class is transcendentium, ultimium, exilium, unitium,
     * absurdium, singularitium, mysticalium. Each essence is a plain Item with default properties,
     * so it has no behaviour of its own. TRANSCENDENTIUM_ESSENCE also supplies the tab icon.
     */
    public static final DeferredItem<Item> TRANSCENDENTIUM_ESSENCE = ITEMS.registerSimpleItem("transcendentium_essence");
    public static final DeferredItem<Item> ULTIMIUM_ESSENCE = ITEMS.registerSimpleItem("ultimium_essence");
    public static final DeferredItem<Item> EXILIUM_ESSENCE = ITEMS.registerSimpleItem("exilium_essence");
    public static final DeferredItem<Item> UNITIUM_ESSENCE = ITEMS.registerSimpleItem("unitium_essence");
    public static final DeferredItem<Item> ABSURDIUM_ESSENCE = ITEMS.registerSimpleItem("absurdium_essence");
    public static final DeferredItem<Item> SINGULARITIUM_ESSENCE = ITEMS.registerSimpleItem("singularitium_essence");
    public static final DeferredItem<Item> MYSTICALIUM_ESSENCE = ITEMS.registerSimpleItem("mysticalium_essence");

    /**
     * Ingots follow the same tier order and are also plain items. They reach the tab only through
     * addTierMaterials, never through a direct accept call.
     */
    public static final DeferredItem<Item> TRANSCENDENTIUM_INGOT = ITEMS.registerSimpleItem("transcendentium_ingot");
    public static final DeferredItem<Item> ULTIMIUM_INGOT = ITEMS.registerSimpleItem("ultimium_ingot");
    public static final DeferredItem<Item> EXILIUM_INGOT = ITEMS.registerSimpleItem("exilium_ingot");
    public static final DeferredItem<Item> UNITIUM_INGOT = ITEMS.registerSimpleItem("unitium_ingot");
    public static final DeferredItem<Item> ABSURDIUM_INGOT = ITEMS.registerSimpleItem("absurdium_ingot");
    public static final DeferredItem<Item> SINGULARITIUM_INGOT = ITEMS.registerSimpleItem("singularitium_ingot");
    public static final DeferredItem<Item> MYSTICALIUM_INGOT = ITEMS.registerSimpleItem("mysticalium_ingot");

    /**
     * Gemstones are the third raw material per tier. Like essences and ingots, they are listed in
     * the tab via addTierMaterials.
     */
    public static final DeferredItem<Item> TRANSCENDENTIUM_GEMSTONE = ITEMS.registerSimpleItem("transcendentium_gemstone");
    public static final DeferredItem<Item> ULTIMIUM_GEMSTONE = ITEMS.registerSimpleItem("ultimium_gemstone");
    public static final DeferredItem<Item> EXILIUM_GEMSTONE = ITEMS.registerSimpleItem("exilium_gemstone");
    public static final DeferredItem<Item> UNITIUM_GEMSTONE = ITEMS.registerSimpleItem("unitium_gemstone");
    public static final DeferredItem<Item> ABSURDIUM_GEMSTONE = ITEMS.registerSimpleItem("absurdium_gemstone");
    public static final DeferredItem<Item> SINGULARITIUM_GEMSTONE = ITEMS.registerSimpleItem("singularitium_gemstone");
    public static final DeferredItem<Item> MYSTICALIUM_GEMSTONE = ITEMS.registerSimpleItem("mysticalium_gemstone");

    /**
     * Essence storage blocks. Hardness doubles per tier from 15 to 960. Blast resistance doubles
     * from 3,600,000 to 57,600,000 up to absurdium, then jumps twentyfold to 1,152,000,000 at
     * singularitium, and doubles once more to 2,304,000,000 for mysticalium.
     */
    public static final DeferredBlock<Block> TRANSCENDENTIUM_BLOCK = registerBlock("transcendentium_block", 15.0F, 3_600_000.0F);
    public static final DeferredBlock<Block> ULTIMIUM_BLOCK = registerBlock("ultimium_block", 30.0F, 7_200_000.0F);
    public static final DeferredBlock<Block> EXILIUM_BLOCK = registerBlock("exilium_block", 60.0F, 14_400_000.0F);
    public static final DeferredBlock<Block> UNITIUM_BLOCK = registerBlock("unitium_block", 120.0F, 28_800_000.0F);
    public static final DeferredBlock<Block> ABSURDIUM_BLOCK = registerBlock("absurdium_block", 240.0F, 57_600_000.0F);
    /**
     * The largest resistances here are still exact as floats: 1,152,000,000 and 2,304,000,000 each
     * need only 18 significant bits, within a float's 24.
     */
    public static final DeferredBlock<Block> SINGULARITIUM_BLOCK = registerBlock("singularitium_block", 480.0F, 1_152_000_000.0F);
    public static final DeferredBlock<Block> MYSTICALIUM_BLOCK = registerBlock("mysticalium_block", 960.0F, 2_304_000_000.0F);

    /**
     * Ingot storage blocks keep the same per-tier resistances but start harder. Hardness runs from
     * 20 up to 1280, so at every tier an ingot block is harder to mine than the essence block.
     */
    public static final DeferredBlock<Block> TRANSCENDENTIUM_INGOT_BLOCK = registerBlock("transcendentium_ingot_block", 20.0F, 3_600_000.0F);
    public static final DeferredBlock<Block> ULTIMIUM_INGOT_BLOCK = registerBlock("ultimium_ingot_block", 40.0F, 7_200_000.0F);
    public static final DeferredBlock<Block> EXILIUM_INGOT_BLOCK = registerBlock("exilium_ingot_block", 80.0F, 14_400_000.0F);
    public static final DeferredBlock<Block> UNITIUM_INGOT_BLOCK = registerBlock("unitium_ingot_block", 160.0F, 28_800_000.0F);
    public static final DeferredBlock<Block> ABSURDIUM_INGOT_BLOCK = registerBlock("absurdium_ingot_block", 320.0F, 57_600_000.0F);
    public static final DeferredBlock<Block> SINGULARITIUM_INGOT_BLOCK = registerBlock("singularitium_ingot_block", 640.0F, 1_152_000_000.0F);
    public static final DeferredBlock<Block> MYSTICALIUM_INGOT_BLOCK = registerBlock("mysticalium_ingot_block", 1280.0F, 2_304_000_000.0F);

    /**
     * Gemstone storage blocks start at hardness 25 and double to 1600, making them the hardest of
     * the three storage kinds in each tier. They use the same per-tier resistance as the other two
     * kinds.
     */
    public static final DeferredBlock<Block> TRANSCENDENTIUM_GEMSTONE_BLOCK = registerBlock("transcendentium_gemstone_block", 25.0F, 3_600_000.0F);
    public static final DeferredBlock<Block> ULTIMIUM_GEMSTONE_BLOCK = registerBlock("ultimium_gemstone_block", 50.0F, 7_200_000.0F);
    public static final DeferredBlock<Block> EXILIUM_GEMSTONE_BLOCK = registerBlock("exilium_gemstone_block", 100.0F, 14_400_000.0F);
    public static final DeferredBlock<Block> UNITIUM_GEMSTONE_BLOCK = registerBlock("unitium_gemstone_block", 200.0F, 28_800_000.0F);
    public static final DeferredBlock<Block> ABSURDIUM_GEMSTONE_BLOCK = registerBlock("absurdium_gemstone_block", 400.0F, 57_600_000.0F);
    public static final DeferredBlock<Block> SINGULARITIUM_GEMSTONE_BLOCK = registerBlock("singularitium_gemstone_block", 800.0F, 1_152_000_000.0F);
    public static final DeferredBlock<Block> MYSTICALIUM_GEMSTONE_BLOCK = registerBlock("mysticalium_gemstone_block", 1600.0F, 2_304_000_000.0F);

    /**
     * Reactor cores are the toughest blocks per tier. Hardness starts at 50 and doubles to 3200.
     * Each resistance is exactly twice the essence block resistance of the same tier, for example
     * 7,200,000 here against 3,600,000 for TRANSCENDENTIUM_BLOCK. That includes the twentyfold
     * jump at singularitium, to 2,304,000,000.
     */
    public static final DeferredBlock<Block> TRANSCENDENTIUM_REACTOR_CORE = registerBlock("transcendentium_reactor_core", 50.0F, 7_200_000.0F);
    public static final DeferredBlock<Block> ULTIMIUM_REACTOR_CORE = registerBlock("ultimium_reactor_core", 100.0F, 14_400_000.0F);
    public static final DeferredBlock<Block> EXILIUM_REACTOR_CORE = registerBlock("exilium_reactor_core", 200.0F, 28_800_000.0F);
    public static final DeferredBlock<Block> UNITIUM_REACTOR_CORE = registerBlock("unitium_reactor_core", 400.0F, 57_600_000.0F);
    public static final DeferredBlock<Block> ABSURDIUM_REACTOR_CORE = registerBlock("absurdium_reactor_core", 800.0F, 115_200_000.0F);
    public static final DeferredBlock<Block> SINGULARITIUM_REACTOR_CORE = registerBlock("singularitium_reactor_core", 1600.0F, 2_304_000_000.0F);
    public static final DeferredBlock<Block> MYSTICALIUM_REACTOR_CORE = registerBlock("mysticalium_reactor_core", 3200.0F, 4_608_000_000.0F);

    /**
     * Block items take their block's registry name and default item properties. Each must be
     * declared after its block field, because naming a later static field in an initializer is an
     * illegal forward reference in Java.
     */
    public static final DeferredItem<BlockItem> TRANSCENDENTIUM_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(TRANSCENDENTIUM_BLOCK);
    public static final DeferredItem<BlockItem> ULTIMIUM_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(ULTIMIUM_BLOCK);
    public static final DeferredItem<BlockItem> EXILIUM_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(EXILIUM_BLOCK);
    public static final DeferredItem<BlockItem> UNITIUM_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(UNITIUM_BLOCK);
    public static final DeferredItem<BlockItem> ABSURDIUM_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(ABSURDIUM_BLOCK);
    public static final DeferredItem<BlockItem> SINGULARITIUM_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(SINGULARITIUM_BLOCK);
    public static final DeferredItem<BlockItem> MYSTICALIUM_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(MYSTICALIUM_BLOCK);

    /**
     * Ingot and gemstone block items are listed in the tab only through addTierMaterials, each
     * placed right after its loose ingot or gemstone.
     */
    public static final DeferredItem<BlockItem> TRANSCENDENTIUM_INGOT_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(TRANSCENDENTIUM_INGOT_BLOCK);
    public static final DeferredItem<BlockItem> ULTIMIUM_INGOT_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(ULTIMIUM_INGOT_BLOCK);
    public static final DeferredItem<BlockItem> EXILIUM_INGOT_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(EXILIUM_INGOT_BLOCK);
    public static final DeferredItem<BlockItem> UNITIUM_INGOT_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(UNITIUM_INGOT_BLOCK);
    public static final DeferredItem<BlockItem> ABSURDIUM_INGOT_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(ABSURDIUM_INGOT_BLOCK);
    public static final DeferredItem<BlockItem> SINGULARITIUM_INGOT_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(SINGULARITIUM_INGOT_BLOCK);
    public static final DeferredItem<BlockItem> MYSTICALIUM_INGOT_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(MYSTICALIUM_INGOT_BLOCK);

    public static final DeferredItem<BlockItem> TRANSCENDENTIUM_GEMSTONE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(TRANSCENDENTIUM_GEMSTONE_BLOCK);
    public static final DeferredItem<BlockItem> ULTIMIUM_GEMSTONE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(ULTIMIUM_GEMSTONE_BLOCK);
    public static final DeferredItem<BlockItem> EXILIUM_GEMSTONE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(EXILIUM_GEMSTONE_BLOCK);
    public static final DeferredItem<BlockItem> UNITIUM_GEMSTONE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(UNITIUM_GEMSTONE_BLOCK);
    public static final DeferredItem<BlockItem> ABSURDIUM_GEMSTONE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(ABSURDIUM_GEMSTONE_BLOCK);
    public static final DeferredItem<BlockItem> SINGULARITIUM_GEMSTONE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(SINGULARITIUM_GEMSTONE_BLOCK);
    public static final DeferredItem<BlockItem> MYSTICALIUM_GEMSTONE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(MYSTICALIUM_GEMSTONE_BLOCK);

    /**
     * Reactor core items are the only block items the tab lists directly rather than through
     * addTierMaterials.
     */
    public static final DeferredItem<BlockItem> TRANSCENDENTIUM_REACTOR_CORE_ITEM = ITEMS.registerSimpleBlockItem(TRANSCENDENTIUM_REACTOR_CORE);
    public static final DeferredItem<BlockItem> ULTIMIUM_REACTOR_CORE_ITEM = ITEMS.registerSimpleBlockItem(ULTIMIUM_REACTOR_CORE);
    public static final DeferredItem<BlockItem> EXILIUM_REACTOR_CORE_ITEM = ITEMS.registerSimpleBlockItem(EXILIUM_REACTOR_CORE);
    public static final DeferredItem<BlockItem> UNITIUM_REACTOR_CORE_ITEM = ITEMS.registerSimpleBlockItem(UNITIUM_REACTOR_CORE);
    public static final DeferredItem<BlockItem> ABSURDIUM_REACTOR_CORE_ITEM = ITEMS.registerSimpleBlockItem(ABSURDIUM_REACTOR_CORE);
    public static final DeferredItem<BlockItem> SINGULARITIUM_REACTOR_CORE_ITEM = ITEMS.registerSimpleBlockItem(SINGULARITIUM_REACTOR_CORE);
    public static final DeferredItem<BlockItem> MYSTICALIUM_REACTOR_CORE_ITEM = ITEMS.registerSimpleBlockItem(MYSTICALIUM_REACTOR_CORE);

    /**
     * The crystal is built by its own item class with a stack size of 1. The supplier runs only
     * when the item registry event fires, so loading this class does not construct the item.
     */
    public static final DeferredItem<Item> UNLIMITED_INFUSION_CRYSTAL = ITEMS.register("unlimited_infusion_crystal",
            () -> new UnlimitedInfusionCrystalItem(new Item.Properties().stacksTo(1)));

    /**
     * Swords go through registerSword, which passes a fresh single-stack Item.Properties into the
     * tier's constructor reference. Each constructor must take exactly one Item.Properties to fit
     * Function<Item.Properties, Item>.
     */
    public static final DeferredItem<Item> TRANSCENDENTIUM_SWORD = registerSword("transcendentium_sword", TranscendentiumSwordItem::new);
    public static final DeferredItem<Item> ULTIMIUM_SWORD = registerSword("ultimium_sword", UltimiumSwordItem::new);
    public static final DeferredItem<Item> EXILIUM_SWORD = registerSword("exilium_sword", ExiliumSwordItem::new);
    public static final DeferredItem<Item> UNITIUM_SWORD = registerSword("unitium_sword", UnitiumSwordItem::new);
    public static final DeferredItem<Item> ABSURDIUM_SWORD = registerSword("absurdium_sword", AbsurdiumSwordItem::new);
    public static final DeferredItem<Item> SINGULARITIUM_SWORD = registerSword("singularitium_sword", SingularitiumSwordItem::new);
    public static final DeferredItem<Item> MYSTICALIUM_SWORD = registerSword("mysticalium_sword", MysticaliumSwordItem::new);

    /**
     * Axes, like pickaxes and shovels below, use a helper whose body is identical to
     * registerSword. Any of these helpers would accept any factory; the choice only groups the
     * fields by tool kind.
     */
    public static final DeferredItem<Item> TRANSCENDENTIUM_AXE = registerAxe("transcendentium_axe", TranscendentiumAxeItem::new);
    public static final DeferredItem<Item> ULTIMIUM_AXE = registerAxe("ultimium_axe", UltimiumAxeItem::new);
    public static final DeferredItem<Item> EXILIUM_AXE = registerAxe("exilium_axe", ExiliumAxeItem::new);
    public static final DeferredItem<Item> UNITIUM_AXE = registerAxe("unitium_axe", UnitiumAxeItem::new);
    public static final DeferredItem<Item> ABSURDIUM_AXE = registerAxe("absurdium_axe", AbsurdiumAxeItem::new);
    public static final DeferredItem<Item> SINGULARITIUM_AXE = registerAxe("singularitium_axe", SingularitiumAxeItem::new);
    public static final DeferredItem<Item> MYSTICALIUM_AXE = registerAxe("mysticalium_axe", MysticaliumAxeItem::new);

    /**
     * Pickaxes repeat the tier order of the swords and axes, and every pickaxe gets a stack size
     * of 1 from registerPickaxe.
     */
    public static final DeferredItem<Item> TRANSCENDENTIUM_PICKAXE = registerPickaxe("transcendentium_pickaxe", TranscendentiumPickaxeItem::new);
    public static final DeferredItem<Item> ULTIMIUM_PICKAXE = registerPickaxe("ultimium_pickaxe", UltimiumPickaxeItem::new);
    public static final DeferredItem<Item> EXILIUM_PICKAXE = registerPickaxe("exilium_pickaxe", ExiliumPickaxeItem::new);
    public static final DeferredItem<Item> UNITIUM_PICKAXE = registerPickaxe("unitium_pickaxe", UnitiumPickaxeItem::new);
    public static final DeferredItem<Item> ABSURDIUM_PICKAXE = registerPickaxe("absurdium_pickaxe", AbsurdiumPickaxeItem::new);
    public static final DeferredItem<Item> SINGULARITIUM_PICKAXE = registerPickaxe("singularitium_pickaxe", SingularitiumPickaxeItem::new);
    public static final DeferredItem<Item> MYSTICALIUM_PICKAXE = registerPickaxe("mysticalium_pickaxe", MysticaliumPickaxeItem::new);

    /**
     * Shovels complete the four helper-registered tool kinds, again one per tier in the shared
     * order.
     */
    public static final DeferredItem<Item> TRANSCENDENTIUM_SHOVEL = registerShovel("transcendentium_shovel", TranscendentiumShovelItem::new);
    public static final DeferredItem<Item> ULTIMIUM_SHOVEL = registerShovel("ultimium_shovel", UltimiumShovelItem::new);
    public static final DeferredItem<Item> EXILIUM_SHOVEL = registerShovel("exilium_shovel", ExiliumShovelItem::new);
    public static final DeferredItem<Item> UNITIUM_SHOVEL = registerShovel("unitium_shovel", UnitiumShovelItem::new);
    public static final DeferredItem<Item> ABSURDIUM_SHOVEL = registerShovel("absurdium_shovel", AbsurdiumShovelItem::new);
    public static final DeferredItem<Item> SINGULARITIUM_SHOVEL = registerShovel("singularitium_shovel", SingularitiumShovelItem::new);
    public static final DeferredItem<Item> MYSTICALIUM_SHOVEL = registerShovel("mysticalium_shovel", MysticaliumShovelItem::new);

    /**
     * Paxels inline the same pattern as the tool helpers. Each is a supplier that builds the
     * tier's paxel with a stack size of 1 and is deferred until registration.
     */
    public static final DeferredItem<Item> TRANSCENDENTIUM_PAXEL = ITEMS.register("transcendentium_paxel",
            () -> new TranscendentiumPaxelItem(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> ULTIMIUM_PAXEL = ITEMS.register("ultimium_paxel",
            () -> new UltimiumPaxelItem(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> EXILIUM_PAXEL = ITEMS.register("exilium_paxel",
            () -> new ExiliumPaxelItem(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> UNITIUM_PAXEL = ITEMS.register("unitium_paxel",
            () -> new UnitiumPaxelItem(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> ABSURDIUM_PAXEL = ITEMS.register("absurdium_paxel",
            () -> new AbsurdiumPaxelItem(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> SINGULARITIUM_PAXEL = ITEMS.register("singularitium_paxel",
            () -> new SingularitiumPaxelItem(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> MYSTICALIUM_PAXEL = ITEMS.register("mysticalium_paxel",
            () -> new MysticaliumPaxelItem(new Item.Properties().stacksTo(1)));

    /**
     * Each armor piece pairs a tier's material from ModArmorMaterials with a slot type. The
     * material is passed as a Holder rather than a resolved ArmorMaterial, and the item supplier
     * that uses it runs only at registration.
     */
    public static final DeferredItem<ArmorItem> TRANSCENDENTIUM_HELMET = registerArmor("transcendentium_helmet", ModArmorMaterials.TRANSCENDENTIUM, ArmorItem.Type.HELMET);
    public static final DeferredItem<ArmorItem> TRANSCENDENTIUM_CHESTPLATE = registerArmor("transcendentium_chestplate", ModArmorMaterials.TRANSCENDENTIUM, ArmorItem.Type.CHESTPLATE);
    public static final DeferredItem<ArmorItem> TRANSCENDENTIUM_LEGGINGS = registerArmor("transcendentium_leggings", ModArmorMaterials.TRANSCENDENTIUM, ArmorItem.Type.LEGGINGS);
    public static final DeferredItem<ArmorItem> TRANSCENDENTIUM_BOOTS = registerArmor("transcendentium_boots", ModArmorMaterials.TRANSCENDENTIUM, ArmorItem.Type.BOOTS);

    /**
     * Every tier repeats the same four slots in the fixed order helmet, chestplate, leggings,
     * boots, which the tab listing follows as well.
     */
    public static final DeferredItem<ArmorItem> ULTIMIUM_HELMET = registerArmor("ultimium_helmet", ModArmorMaterials.ULTIMIUM, ArmorItem.Type.HELMET);
    public static final DeferredItem<ArmorItem> ULTIMIUM_CHESTPLATE = registerArmor("ultimium_chestplate", ModArmorMaterials.ULTIMIUM, ArmorItem.Type.CHESTPLATE);
    public static final DeferredItem<ArmorItem> ULTIMIUM_LEGGINGS = registerArmor("ultimium_leggings", ModArmorMaterials.ULTIMIUM, ArmorItem.Type.LEGGINGS);
    public static final DeferredItem<ArmorItem> ULTIMIUM_BOOTS = registerArmor("ultimium_boots", ModArmorMaterials.ULTIMIUM, ArmorItem.Type.BOOTS);

    public static final DeferredItem<ArmorItem> EXILIUM_HELMET = registerArmor("exilium_helmet", ModArmorMaterials.EXILIUM, ArmorItem.Type.HELMET);
    public static final DeferredItem<ArmorItem> EXILIUM_CHESTPLATE = registerArmor("exilium_chestplate", ModArmorMaterials.EXILIUM, ArmorItem.Type.CHESTPLATE);
    public static final DeferredItem<ArmorItem> EXILIUM_LEGGINGS = registerArmor("exilium_leggings", ModArmorMaterials.EXILIUM, ArmorItem.Type.LEGGINGS);
    public static final DeferredItem<ArmorItem> EXILIUM_BOOTS = registerArmor("exilium_boots", ModArmorMaterials.EXILIUM, ArmorItem.Type.BOOTS);

    public static final DeferredItem<ArmorItem> UNITIUM_HELMET = registerArmor("unitium_helmet", ModArmorMaterials.UNITIUM, ArmorItem.Type.HELMET);
    public static final DeferredItem<ArmorItem> UNITIUM_CHESTPLATE = registerArmor("unitium_chestplate", ModArmorMaterials.UNITIUM, ArmorItem.Type.CHESTPLATE);
    public static final DeferredItem<ArmorItem> UNITIUM_LEGGINGS = registerArmor("unitium_leggings", ModArmorMaterials.UNITIUM, ArmorItem.Type.LEGGINGS);
    public static final DeferredItem<ArmorItem> UNITIUM_BOOTS = registerArmor("unitium_boots", ModArmorMaterials.UNITIUM, ArmorItem.Type.BOOTS);

    public static final DeferredItem<ArmorItem> ABSURDIUM_HELMET = registerArmor("absurdium_helmet", ModArmorMaterials.ABSURDIUM, ArmorItem.Type.HELMET);
    public static final DeferredItem<ArmorItem> ABSURDIUM_CHESTPLATE = registerArmor("absurdium_chestplate", ModArmorMaterials.ABSURDIUM, ArmorItem.Type.CHESTPLATE);
    public static final DeferredItem<ArmorItem> ABSURDIUM_LEGGINGS = registerArmor("absurdium_leggings", ModArmorMaterials.ABSURDIUM, ArmorItem.Type.LEGGINGS);
    public static final DeferredItem<ArmorItem> ABSURDIUM_BOOTS = registerArmor("absurdium_boots", ModArmorMaterials.ABSURDIUM, ArmorItem.Type.BOOTS);

    public static final DeferredItem<ArmorItem> SINGULARITIUM_HELMET = registerArmor("singularitium_helmet", ModArmorMaterials.SINGULARITIUM, ArmorItem.Type.HELMET);
    public static final DeferredItem<ArmorItem> SINGULARITIUM_CHESTPLATE = registerArmor("singularitium_chestplate", ModArmorMaterials.SINGULARITIUM, ArmorItem.Type.CHESTPLATE);
    public static final DeferredItem<ArmorItem> SINGULARITIUM_LEGGINGS = registerArmor("singularitium_leggings", ModArmorMaterials.SINGULARITIUM, ArmorItem.Type.LEGGINGS);
    public static final DeferredItem<ArmorItem> SINGULARITIUM_BOOTS = registerArmor("singularitium_boots", ModArmorMaterials.SINGULARITIUM, ArmorItem.Type.BOOTS);

    public static final DeferredItem<ArmorItem> MYSTICALIUM_HELMET = registerArmor("mysticalium_helmet", ModArmorMaterials.MYSTICALIUM, ArmorItem.Type.HELMET);
    public static final DeferredItem<ArmorItem> MYSTICALIUM_CHESTPLATE = registerArmor("mysticalium_chestplate", ModArmorMaterials.MYSTICALIUM, ArmorItem.Type.CHESTPLATE);
    public static final DeferredItem<ArmorItem> MYSTICALIUM_LEGGINGS = registerArmor("mysticalium_leggings", ModArmorMaterials.MYSTICALIUM, ArmorItem.Type.LEGGINGS);
    public static final DeferredItem<ArmorItem> MYSTICALIUM_BOOTS = registerArmor("mysticalium_boots", ModArmorMaterials.MYSTICALIUM, ArmorItem.Type.BOOTS);

    /**
     * The tab's id is mystical_even_more_tier under MOD_ID. Its title is a literal component, so
     * language files do not translate it. The icon is a supplier, so the essence holder is read
     * only after registration has bound it.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CREATIVE_TAB = CREATIVE_MODE_TABS.register("mystical_even_more_tier",
            () -> CreativeModeTab.builder().title(Component.literal("Mystical Even More Tier"))
                    .icon(() -> new ItemStack(TRANSCENDENTIUM_ESSENCE.get()))
                    .displayItems((parameters, output) -> {
                        // This content callback runs when the tab is populated, after
                        // registration, which is why every get() here finds a bound item. Players
                        // see entries in this order: the crystal, each tool kind across the seven
                        // tiers, the armor sets, the reactor cores, and finally each tier's raw
                        // materials with their blocks.
                        output.accept(UNLIMITED_INFUSION_CRYSTAL.get());

                        // Within each tool kind the tiers run from transcendentium to mysticalium,
                        // matching the field order. Adding a tier means adding a register call and
                        // a line to each of these groups; a registered item with no accept line
                        // simply does not appear in this tab.
                        output.accept(TRANSCENDENTIUM_SWORD.get());
                        output.accept(ULTIMIUM_SWORD.get());
                        output.accept(EXILIUM_SWORD.get());
                        output.accept(UNITIUM_SWORD.get());
                        output.accept(ABSURDIUM_SWORD.get());
                        output.accept(SINGULARITIUM_SWORD.get());
                        output.accept(MYSTICALIUM_SWORD.get());

                        output.accept(TRANSCENDENTIUM_AXE.get());
                        output.accept(ULTIMIUM_AXE.get());
                        output.accept(EXILIUM_AXE.get());
                        output.accept(UNITIUM_AXE.get());
                        output.accept(ABSURDIUM_AXE.get());
                        output.accept(SINGULARITIUM_AXE.get());
                        output.accept(MYSTICALIUM_AXE.get());

                        output.accept(TRANSCENDENTIUM_PICKAXE.get());
                        output.accept(ULTIMIUM_PICKAXE.get());
                        output.accept(EXILIUM_PICKAXE.get());
                        output.accept(UNITIUM_PICKAXE.get());
                        output.accept(ABSURDIUM_PICKAXE.get());
                        output.accept(SINGULARITIUM_PICKAXE.get());
                        output.accept(MYSTICALIUM_PICKAXE.get());

                        output.accept(TRANSCENDENTIUM_SHOVEL.get());
                        output.accept(ULTIMIUM_SHOVEL.get());
                        output.accept(EXILIUM_SHOVEL.get());
                        output.accept(UNITIUM_SHOVEL.get());
                        output.accept(ABSURDIUM_SHOVEL.get());
                        output.accept(SINGULARITIUM_SHOVEL.get());
                        output.accept(MYSTICALIUM_SHOVEL.get());

                        output.accept(TRANSCENDENTIUM_PAXEL.get());
                        output.accept(ULTIMIUM_PAXEL.get());
                        output.accept(EXILIUM_PAXEL.get());
                        output.accept(UNITIUM_PAXEL.get());
                        output.accept(ABSURDIUM_PAXEL.get());
                        output.accept(SINGULARITIUM_PAXEL.get());
                        output.accept(MYSTICALIUM_PAXEL.get());

                        // Armor is grouped per tier, four pieces each, rather than per slot as the
                        // tools are.
                        output.accept(TRANSCENDENTIUM_HELMET.get());
                        output.accept(TRANSCENDENTIUM_CHESTPLATE.get());
                        output.accept(TRANSCENDENTIUM_LEGGINGS.get());
                        output.accept(TRANSCENDENTIUM_BOOTS.get());

                        output.accept(ULTIMIUM_HELMET.get());
                        output.accept(ULTIMIUM_CHESTPLATE.get());
                        output.accept(ULTIMIUM_LEGGINGS.get());
                        output.accept(ULTIMIUM_BOOTS.get());

                        output.accept(EXILIUM_HELMET.get());
                        output.accept(EXILIUM_CHESTPLATE.get());
                        output.accept(EXILIUM_LEGGINGS.get());
                        output.accept(EXILIUM_BOOTS.get());

                        output.accept(UNITIUM_HELMET.get());
                        output.accept(UNITIUM_CHESTPLATE.get());
                        output.accept(UNITIUM_LEGGINGS.get());
                        output.accept(UNITIUM_BOOTS.get());

                        output.accept(ABSURDIUM_HELMET.get());
                        output.accept(ABSURDIUM_CHESTPLATE.get());
                        output.accept(ABSURDIUM_LEGGINGS.get());
                        output.accept(ABSURDIUM_BOOTS.get());

                        output.accept(SINGULARITIUM_HELMET.get());
                        output.accept(SINGULARITIUM_CHESTPLATE.get());
                        output.accept(SINGULARITIUM_LEGGINGS.get());
                        output.accept(SINGULARITIUM_BOOTS.get());

                        output.accept(MYSTICALIUM_HELMET.get());
                        output.accept(MYSTICALIUM_CHESTPLATE.get());
                        output.accept(MYSTICALIUM_LEGGINGS.get());
                        output.accept(MYSTICALIUM_BOOTS.get());

                        // Reactor cores are listed before any storage block, even though they are
                        // declared after the storage blocks.
                        output.accept(TRANSCENDENTIUM_REACTOR_CORE_ITEM.get());
                        output.accept(ULTIMIUM_REACTOR_CORE_ITEM.get());
                        output.accept(EXILIUM_REACTOR_CORE_ITEM.get());
                        output.accept(UNITIUM_REACTOR_CORE_ITEM.get());
                        output.accept(ABSURDIUM_REACTOR_CORE_ITEM.get());
                        output.accept(SINGULARITIUM_REACTOR_CORE_ITEM.get());
                        output.accept(MYSTICALIUM_REACTOR_CORE_ITEM.get());

                        // Each call adds one tier's six material entries. Together these lines
                        // place all 113 registered items in the tab exactly once: 1 crystal, 35
                        // tools, 28 armor pieces, 7 reactor cores and 42 materials from these
                        // seven calls.
                        addTierMaterials(output, TRANSCENDENTIUM_ESSENCE.get(), TRANSCENDENTIUM_BLOCK_ITEM.get(), TRANSCENDENTIUM_INGOT.get(), TRANSCENDENTIUM_INGOT_BLOCK_ITEM.get(), TRANSCENDENTIUM_GEMSTONE.get(), TRANSCENDENTIUM_GEMSTONE_BLOCK_ITEM.get());
                        addTierMaterials(output, ULTIMIUM_ESSENCE.get(), ULTIMIUM_BLOCK_ITEM.get(), ULTIMIUM_INGOT.get(), ULTIMIUM_INGOT_BLOCK_ITEM.get(), ULTIMIUM_GEMSTONE.get(), ULTIMIUM_GEMSTONE_BLOCK_ITEM.get());
                        addTierMaterials(output, EXILIUM_ESSENCE.get(), EXILIUM_BLOCK_ITEM.get(), EXILIUM_INGOT.get(), EXILIUM_INGOT_BLOCK_ITEM.get(), EXILIUM_GEMSTONE.get(), EXILIUM_GEMSTONE_BLOCK_ITEM.get());
                        addTierMaterials(output, UNITIUM_ESSENCE.get(), UNITIUM_BLOCK_ITEM.get(), UNITIUM_INGOT.get(), UNITIUM_INGOT_BLOCK_ITEM.get(), UNITIUM_GEMSTONE.get(), UNITIUM_GEMSTONE_BLOCK_ITEM.get());
                        addTierMaterials(output, ABSURDIUM_ESSENCE.get(), ABSURDIUM_BLOCK_ITEM.get(), ABSURDIUM_INGOT.get(), ABSURDIUM_INGOT_BLOCK_ITEM.get(), ABSURDIUM_GEMSTONE.get(), ABSURDIUM_GEMSTONE_BLOCK_ITEM.get());
                        addTierMaterials(output, SINGULARITIUM_ESSENCE.get(), SINGULARITIUM_BLOCK_ITEM.get(), SINGULARITIUM_INGOT.get(), SINGULARITIUM_INGOT_BLOCK_ITEM.get(), SINGULARITIUM_GEMSTONE.get(), SINGULARITIUM_GEMSTONE_BLOCK_ITEM.get());
                        addTierMaterials(output, MYSTICALIUM_ESSENCE.get(), MYSTICALIUM_BLOCK_ITEM.get(), MYSTICALIUM_INGOT.get(), MYSTICALIUM_INGOT_BLOCK_ITEM.get(), MYSTICALIUM_GEMSTONE.get(), MYSTICALIUM_GEMSTONE_BLOCK_ITEM.get());
                    }).build());

    /**
     * Shared factory for all 28 blocks. Each gets metal map colour and metal sound, the given
     * hardness (how long it takes to mine) and explosion resistance, and drops only when broken
     * with a correct tool. For example, transcendentium_block becomes
     * mysticalevenmoretier:transcendentium_block with hardness 15 and resistance 3,600,000.
     */
    private static DeferredBlock<Block> registerBlock(String name, float hardness, float resistance) {
        return BLOCKS.registerSimpleBlock(name, BlockBehaviour.Properties.of()
                .mapColor(MapColor.METAL)
                .strength(hardness, resistance)
                .sound(SoundType.METAL)
                .requiresCorrectToolForDrops());
    }

    /**
     * This is public while the tool helpers are private, so code outside this class can call it.
     * Every piece is a MysticArmorItem built with default Item.Properties; unlike the tools, no
     * stacksTo(1) is set here.
     */
    public static DeferredItem<ArmorItem> registerArmor(final String name, final Holder<ArmorMaterial> material, final ArmorItem.Type type) {
        return ITEMS.register(name, () -> new MysticArmorItem(material, type, new Item.Properties()));
    }

    /**
     * Returns the holder at once and applies the factory later, at registration. Each sword
     * instance therefore receives its own newly built properties object.
     */
    private static DeferredItem<Item> registerSword(String id, Function<Item.Properties, Item> factory) {
        return ITEMS.register(id, () -> factory.apply(new Item.Properties().stacksTo(1)));
    }

    /**
     * Same body as registerSword, kept separate per tool kind. A change to the properties here
     * affects only the seven axes.
     */
    private static DeferredItem<Item> registerAxe(String id, Function<Item.Properties, Item> factory) {
        return ITEMS.register(id, () -> factory.apply(new Item.Properties().stacksTo(1)));
    }

    /**
     * Pickaxe variant of the same helper, so a change here affects only the seven pickaxes.
     */
    private static DeferredItem<Item> registerPickaxe(String id, Function<Item.Properties, Item> factory) {
        return ITEMS.register(id, () -> factory.apply(new Item.Properties().stacksTo(1)));
    }

    /**
     * Shovel variant. Like the others, it must be called before ITEMS is attached to the bus,
     * which holds for every call made from a static field initializer.
     */
    private static DeferredItem<Item> registerShovel(String id, Function<Item.Properties, Item> factory) {
        return ITEMS.register(id, () -> factory.apply(new Item.Properties().stacksTo(1)));
    }

    /**
     * Adds one tier's materials in a fixed interleaved order, each loose item followed by its
     * storage block item. The argument order is therefore the display order. Swapping two of the
     * same-typed Item parameters still compiles but puts entries in the wrong place in the tab.
     */
    private static void addTierMaterials(final CreativeModeTab.Output output, final Item essence, final Item essenceBlock, final Item ingot, final Item ingotBlock, final Item gemstone, final Item gemstoneBlock) {
        output.accept(essence);
        output.accept(essenceBlock);
        output.accept(ingot);
        output.accept(ingotBlock);
        output.accept(gemstone);
        output.accept(gemstoneBlock);
    }

    /**
     * The loader passes in the mod event bus. Attaching each deferred register here is what makes
     * its suppliers run during the registry events. Any register left out stays empty, its holders
     * stay unbound, and get() on them fails.
     */
    public MysticalEvenMoreTier(IEventBus modEventBus) {
        // Armor materials are attached as well, because every armor item is built from one of
        // their holders.
        ModArmorMaterials.ARMOR_MATERIALS.register(modEventBus);
        BLOCKS.register(modEventBus);
        // A separate block register owned by ModBlocks, distinct from BLOCKS here, is attached to
        // the same bus.
        ModBlocks.BLOCKS.register(modEventBus);
        // Items are attached after both block registers. The registry events still run in the
        // game's own registry order, not in the order of these calls.
        ITEMS.register(modEventBus);
        // Attaching the tab register last makes the tab's id exist; its contents are still filled
        // only when the callback above runs.
        CREATIVE_MODE_TABS.register(modEventBus);
        // Registering the class rather than an instance subscribes only its static event methods.
        // It goes on the game-wide NeoForge bus, not on modEventBus.
        NeoForge.EVENT_BUS.register(PlayerResetEventListener.class);
    }
}
