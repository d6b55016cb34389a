/*
 * Generates the crafting recipes for seven essence tiers that sit above ouranium items taken from
 * the mysticalextendedtier namespace. RecipeProvider calls buildRecipes, which passes one
 * RecipeOutput through private static helpers; each helper configures a vanilla shaped or
 * shapeless builder and saves one or two recipes. Essences, blocks and equipment each climb the
 * tiers, and each step up needs the tier below. The first step needs ouranium items, which are
 * looked up by key in the built-in item registry. Ingots, gemstones and storage blocks are made
 * within a single tier. Each recipe ID comes either from its result item's key or from an explicit
 * path under mysticalevenmoretier, and every ID must be unique within one run.
 */
package com.example.mysticalevenmoretier.datagen;

import com.example.mysticalevenmoretier.item.MysticalEvenMoreTier;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

/**
 * Recipe provider for data generation whose work all happens in buildRecipes; the helpers are
 * static and keep no state, so the only shared data are the four fixed keys of items from other
 * namespaces.
 */
public final class ModRecipeProvider extends RecipeProvider {
    /**
     * Key of the essence below the first tier; 8 of it plus one crystal make one transcendentium
     * essence, and deconstructing one transcendentium essence gives 4 of it back.
     */
    private static final ResourceLocation OURANIUM_ESSENCE_ID =
            ResourceLocation.fromNamespaceAndPath("mysticalextendedtier", "ouranium_essence");
    /**
     * Key of the block used in the first block-tier recipe and in the crystal recipe, which it
     * also unlocks.
     */
    private static final ResourceLocation OURANIUM_BLOCK_ID =
            ResourceLocation.fromNamespaceAndPath("mysticalextendedtier", "ouranium_block");
    /**
     * Catalyst for every ingot recipe in addMaterialRecipes, one per crafted ingot across all
     * seven tiers.
     */
    private static final ResourceLocation PROSPERITY_INGOT_ID =
            ResourceLocation.fromNamespaceAndPath("mysticalagriculture", "prosperity_ingot");
    /**
     * Catalyst for every gemstone recipe in addMaterialRecipes, mirroring the ingot key above.
     */
    private static final ResourceLocation PROSPERITY_GEMSTONE_ID =
            ResourceLocation.fromNamespaceAndPath("mysticalagriculture", "prosperity_gemstone");

    /**
     * Passes the output and the lookup future to RecipeProvider, which calls buildRecipes once the
     * lookup resolves and writes out what it collects.
     */
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * Emits every recipe into recipeOutput. A recipe saved without an ID takes its result item's
     * key as the ID, and the vanilla provider throws IllegalStateException on a duplicate ID. So a
     * result may have only one recipe saved without an ID, and every other recipe for that result
     * needs an explicit path.
     */
    @Override
    protected void buildRecipes(@Nonnull RecipeOutput recipeOutput) {
        // First essence tier: a full ring of 8 ouranium essence around one crystal gives one
        // transcendentium essence, while later tiers take only 4 of the tier below (see
        // addTierEssenceRecipe). It is saved under the default ID of its result.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, MysticalEvenMoreTier.TRANSCENDENTIUM_ESSENCE.get())
                .pattern("OOO")
                .pattern("OCO")
                .pattern("OOO")
                .define('O', ouraniumEssence())
                .define('C', MysticalEvenMoreTier.UNLIMITED_INFUSION_CRYSTAL.get())
                .unlockedBy("has_unlimited_infusion_crystal", has(MysticalEvenMoreTier.UNLIMITED_INFUSION_CRYSTAL.get()))
                .save(recipeOutput);

        // Each call raises the previous call's result by one tier, so the six calls link
        // transcendentium through mysticalium in order. The char is only a pattern symbol. It must
        // not be 'C' or a space, because the builder rejects a symbol defined twice and reserves
        // whitespace.
        addTierEssenceRecipe(recipeOutput,
                MysticalEvenMoreTier.ULTIMIUM_ESSENCE.get(),
                MysticalEvenMoreTier.TRANSCENDENTIUM_ESSENCE.get(),
                'T');
        addTierEssenceRecipe(recipeOutput,
                MysticalEvenMoreTier.EXILIUM_ESSENCE.get(),
                MysticalEvenMoreTier.ULTIMIUM_ESSENCE.get(),
                'U');
        addTierEssenceRecipe(recipeOutput,
                MysticalEvenMoreTier.UNITIUM_ESSENCE.get(),
                MysticalEvenMoreTier.EXILIUM_ESSENCE.get(),
                'E');
        addTierEssenceRecipe(recipeOutput,
                MysticalEvenMoreTier.ABSURDIUM_ESSENCE.get(),
                MysticalEvenMoreTier.UNITIUM_ESSENCE.get(),
                'N');
        addTierEssenceRecipe(recipeOutput,
                MysticalEvenMoreTier.SINGULARITIUM_ESSENCE.get(),
                MysticalEvenMoreTier.ABSURDIUM_ESSENCE.get(),
                'A');
        addTierEssenceRecipe(recipeOutput,
                MysticalEvenMoreTier.MYSTICALIUM_ESSENCE.get(),
                MysticalEvenMoreTier.SINGULARITIUM_ESSENCE.get(),
                'S');

        // Block version of the first essence recipe: 8 ouranium blocks around one crystal. This
        // block item is also the storage block of transcendentium essence, so more than one recipe
        // produces it. Each of them carries its own explicit ID.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS,
                        MysticalEvenMoreTier.TRANSCENDENTIUM_BLOCK_ITEM.get())
                .pattern("OOO")
                .pattern("OCO")
                .pattern("OOO")
                .define('O', ouraniumBlock())
                .define('C', MysticalEvenMoreTier.UNLIMITED_INFUSION_CRYSTAL.get())
                .unlockedBy("has_unlimited_infusion_crystal", has(MysticalEvenMoreTier.UNLIMITED_INFUSION_CRYSTAL.get()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath(
                        "mysticalevenmoretier", "transcendentium_block_from_ouranium_block"));

        // The same chain for blocks: one block of the tier below on each edge, with the crystal in
        // the centre. Each result is also the essence storage block of its own tier, so each call
        // passes an explicit path.
        addTierBlockRecipe(recipeOutput,
                MysticalEvenMoreTier.ULTIMIUM_BLOCK_ITEM.get(),
                MysticalEvenMoreTier.TRANSCENDENTIUM_BLOCK_ITEM.get(),
                "ultimium_block_from_transcendentium_block");
        addTierBlockRecipe(recipeOutput,
                MysticalEvenMoreTier.EXILIUM_BLOCK_ITEM.get(),
                MysticalEvenMoreTier.ULTIMIUM_BLOCK_ITEM.get(),
                "exilium_block_from_ultimium_block");
        addTierBlockRecipe(recipeOutput,
                MysticalEvenMoreTier.UNITIUM_BLOCK_ITEM.get(),
                MysticalEvenMoreTier.EXILIUM_BLOCK_ITEM.get(),
                "unitium_block_from_exilium_block");
        addTierBlockRecipe(recipeOutput,
                MysticalEvenMoreTier.ABSURDIUM_BLOCK_ITEM.get(),
                MysticalEvenMoreTier.UNITIUM_BLOCK_ITEM.get(),
                "absurdium_block_from_unitium_block");
        addTierBlockRecipe(recipeOutput,
                MysticalEvenMoreTier.SINGULARITIUM_BLOCK_ITEM.get(),
                MysticalEvenMoreTier.ABSURDIUM_BLOCK_ITEM.get(),
                "singularitium_block_from_absurdium_block");
        addTierBlockRecipe(recipeOutput,
                MysticalEvenMoreTier.MYSTICALIUM_BLOCK_ITEM.get(),
                MysticalEvenMoreTier.SINGULARITIUM_BLOCK_ITEM.get(),
                "mysticalium_block_from_singularitium_block");

        // One ingot recipe and one gemstone recipe per tier, each from 2 essences of that tier
        // plus the prosperity catalyst. The unlock name is only the advancement criterion key;
        // both recipes in a call use it, each in its own advancement.
        addMaterialRecipes(recipeOutput, MysticalEvenMoreTier.TRANSCENDENTIUM_ESSENCE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_INGOT.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_GEMSTONE.get(), "has_transcendentium");
        addMaterialRecipes(recipeOutput, MysticalEvenMoreTier.ULTIMIUM_ESSENCE.get(), MysticalEvenMoreTier.ULTIMIUM_INGOT.get(), MysticalEvenMoreTier.ULTIMIUM_GEMSTONE.get(), "has_ultimium");
        addMaterialRecipes(recipeOutput, MysticalEvenMoreTier.EXILIUM_ESSENCE.get(), MysticalEvenMoreTier.EXILIUM_INGOT.get(), MysticalEvenMoreTier.EXILIUM_GEMSTONE.get(), "has_exilium");
        addMaterialRecipes(recipeOutput, MysticalEvenMoreTier.UNITIUM_ESSENCE.get(), MysticalEvenMoreTier.UNITIUM_INGOT.get(), MysticalEvenMoreTier.UNITIUM_GEMSTONE.get(), "has_unitium");
        addMaterialRecipes(recipeOutput, MysticalEvenMoreTier.ABSURDIUM_ESSENCE.get(), MysticalEvenMoreTier.ABSURDIUM_INGOT.get(), MysticalEvenMoreTier.ABSURDIUM_GEMSTONE.get(), "has_absurdium");
        addMaterialRecipes(recipeOutput, MysticalEvenMoreTier.SINGULARITIUM_ESSENCE.get(), MysticalEvenMoreTier.SINGULARITIUM_INGOT.get(), MysticalEvenMoreTier.SINGULARITIUM_GEMSTONE.get(), "has_singularitium");
        addMaterialRecipes(recipeOutput, MysticalEvenMoreTier.MYSTICALIUM_ESSENCE.get(), MysticalEvenMoreTier.MYSTICALIUM_INGOT.get(), MysticalEvenMoreTier.MYSTICALIUM_GEMSTONE.get(), "has_mysticalium");

        // Three calls per tier, 21 in total: the essence, ingot and gemstone of each tier each get
        // a 9-to-1 pack recipe and a 1-to-9 unpack recipe. Both recipe IDs are built from the
        // path, so each call needs a distinct path.
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.TRANSCENDENTIUM_ESSENCE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_BLOCK_ITEM.get(), "transcendentium_essence_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.TRANSCENDENTIUM_INGOT.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_INGOT_BLOCK_ITEM.get(), "transcendentium_ingot_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.TRANSCENDENTIUM_GEMSTONE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_GEMSTONE_BLOCK_ITEM.get(), "transcendentium_gemstone_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.ULTIMIUM_ESSENCE.get(), MysticalEvenMoreTier.ULTIMIUM_BLOCK_ITEM.get(), "ultimium_essence_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.ULTIMIUM_INGOT.get(), MysticalEvenMoreTier.ULTIMIUM_INGOT_BLOCK_ITEM.get(), "ultimium_ingot_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.ULTIMIUM_GEMSTONE.get(), MysticalEvenMoreTier.ULTIMIUM_GEMSTONE_BLOCK_ITEM.get(), "ultimium_gemstone_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.EXILIUM_ESSENCE.get(), MysticalEvenMoreTier.EXILIUM_BLOCK_ITEM.get(), "exilium_essence_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.EXILIUM_INGOT.get(), MysticalEvenMoreTier.EXILIUM_INGOT_BLOCK_ITEM.get(), "exilium_ingot_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.EXILIUM_GEMSTONE.get(), MysticalEvenMoreTier.EXILIUM_GEMSTONE_BLOCK_ITEM.get(), "exilium_gemstone_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.UNITIUM_ESSENCE.get(), MysticalEvenMoreTier.UNITIUM_BLOCK_ITEM.get(), "unitium_essence_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.UNITIUM_INGOT.get(), MysticalEvenMoreTier.UNITIUM_INGOT_BLOCK_ITEM.get(), "unitium_ingot_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.UNITIUM_GEMSTONE.get(), MysticalEvenMoreTier.UNITIUM_GEMSTONE_BLOCK_ITEM.get(), "unitium_gemstone_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.ABSURDIUM_ESSENCE.get(), MysticalEvenMoreTier.ABSURDIUM_BLOCK_ITEM.get(), "absurdium_essence_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.ABSURDIUM_INGOT.get(), MysticalEvenMoreTier.ABSURDIUM_INGOT_BLOCK_ITEM.get(), "absurdium_ingot_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.ABSURDIUM_GEMSTONE.get(), MysticalEvenMoreTier.ABSURDIUM_GEMSTONE_BLOCK_ITEM.get(), "absurdium_gemstone_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.SINGULARITIUM_ESSENCE.get(), MysticalEvenMoreTier.SINGULARITIUM_BLOCK_ITEM.get(), "singularitium_essence_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.SINGULARITIUM_INGOT.get(), MysticalEvenMoreTier.SINGULARITIUM_INGOT_BLOCK_ITEM.get(), "singularitium_ingot_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.SINGULARITIUM_GEMSTONE.get(), MysticalEvenMoreTier.SINGULARITIUM_GEMSTONE_BLOCK_ITEM.get(), "singularitium_gemstone_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.MYSTICALIUM_ESSENCE.get(), MysticalEvenMoreTier.MYSTICALIUM_BLOCK_ITEM.get(), "mysticalium_essence_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.MYSTICALIUM_INGOT.get(), MysticalEvenMoreTier.MYSTICALIUM_INGOT_BLOCK_ITEM.get(), "mysticalium_ingot_block");
        addStorageBlockRecipes(recipeOutput, MysticalEvenMoreTier.MYSTICALIUM_GEMSTONE.get(), MysticalEvenMoreTier.MYSTICALIUM_GEMSTONE_BLOCK_ITEM.get(), "mysticalium_gemstone_block");

        // Crystal recipe: ouranium blocks in the corners, prosperity blocks on the edges and an
        // ouranium gemstone block in the centre, so 4 + 4 + 1 ingredients. It unlocks when the
        // player holds an ouranium block, and every tier essence and tier block recipe needs this
        // crystal.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC,
                        MysticalEvenMoreTier.UNLIMITED_INFUSION_CRYSTAL.get())
                .pattern("OPO")
                .pattern("PQP")
                .pattern("OPO")
                .define('O', ouraniumBlock())
                .define('P', item(ResourceLocation.fromNamespaceAndPath("mysticalagriculture", "prosperity_block")))
                .define('Q', item(ResourceLocation.fromNamespaceAndPath("mysticalextendedtier", "ouranium_gemstone_block")))
                .unlockedBy("has_ouranium_block", has(ouraniumBlock()))
                .save(recipeOutput);

        // Swords: each tier's sword contains the sword of the tier below, and the first tier
        // starts from the ouranium sword looked up by key. For example, an ultimium sword takes 2
        // ultimium gemstones, 2 ultimium ingots and a transcendentium sword. The criterion always
        // tests for that lower sword; its name is only a key.
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.TRANSCENDENTIUM_SWORD.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_GEMSTONE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_INGOT.get(), item(ResourceLocation.fromNamespaceAndPath("mysticalextendedtier", "ouranium_sword")), "has_transcendentium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.ULTIMIUM_SWORD.get(), MysticalEvenMoreTier.ULTIMIUM_GEMSTONE.get(), MysticalEvenMoreTier.ULTIMIUM_INGOT.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_SWORD.get(), "has_transcendentium_sword");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.EXILIUM_SWORD.get(), MysticalEvenMoreTier.EXILIUM_GEMSTONE.get(), MysticalEvenMoreTier.EXILIUM_INGOT.get(), MysticalEvenMoreTier.ULTIMIUM_SWORD.get(), "has_ultimium_sword");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.UNITIUM_SWORD.get(), MysticalEvenMoreTier.UNITIUM_GEMSTONE.get(), MysticalEvenMoreTier.UNITIUM_INGOT.get(), MysticalEvenMoreTier.EXILIUM_SWORD.get(), "has_exilium_sword");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.ABSURDIUM_SWORD.get(), MysticalEvenMoreTier.ABSURDIUM_GEMSTONE.get(), MysticalEvenMoreTier.ABSURDIUM_INGOT.get(), MysticalEvenMoreTier.UNITIUM_SWORD.get(), "has_unitium_sword");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.SINGULARITIUM_SWORD.get(), MysticalEvenMoreTier.SINGULARITIUM_GEMSTONE.get(), MysticalEvenMoreTier.SINGULARITIUM_INGOT.get(), MysticalEvenMoreTier.ABSURDIUM_SWORD.get(), "has_absurdium_sword");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.MYSTICALIUM_SWORD.get(), MysticalEvenMoreTier.MYSTICALIUM_GEMSTONE.get(), MysticalEvenMoreTier.MYSTICALIUM_INGOT.get(), MysticalEvenMoreTier.SINGULARITIUM_SWORD.get(), "has_singularitium_sword");

        // Axes follow the same chain as swords, starting from the ouranium axe looked up by key.
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.TRANSCENDENTIUM_AXE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_GEMSTONE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_INGOT.get(), item(ResourceLocation.fromNamespaceAndPath("mysticalextendedtier", "ouranium_axe")), "has_transcendentium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.ULTIMIUM_AXE.get(), MysticalEvenMoreTier.ULTIMIUM_GEMSTONE.get(), MysticalEvenMoreTier.ULTIMIUM_INGOT.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_AXE.get(), "has_transcendentium_axe");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.EXILIUM_AXE.get(), MysticalEvenMoreTier.EXILIUM_GEMSTONE.get(), MysticalEvenMoreTier.EXILIUM_INGOT.get(), MysticalEvenMoreTier.ULTIMIUM_AXE.get(), "has_ultimium_axe");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.UNITIUM_AXE.get(), MysticalEvenMoreTier.UNITIUM_GEMSTONE.get(), MysticalEvenMoreTier.UNITIUM_INGOT.get(), MysticalEvenMoreTier.EXILIUM_AXE.get(), "has_exilium_axe");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.ABSURDIUM_AXE.get(), MysticalEvenMoreTier.ABSURDIUM_GEMSTONE.get(), MysticalEvenMoreTier.ABSURDIUM_INGOT.get(), MysticalEvenMoreTier.UNITIUM_AXE.get(), "has_unitium_axe");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.SINGULARITIUM_AXE.get(), MysticalEvenMoreTier.SINGULARITIUM_GEMSTONE.get(), MysticalEvenMoreTier.SINGULARITIUM_INGOT.get(), MysticalEvenMoreTier.ABSURDIUM_AXE.get(), "has_absurdium_axe");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.MYSTICALIUM_AXE.get(), MysticalEvenMoreTier.MYSTICALIUM_GEMSTONE.get(), MysticalEvenMoreTier.MYSTICALIUM_INGOT.get(), MysticalEvenMoreTier.SINGULARITIUM_AXE.get(), "has_singularitium_axe");

        // Pickaxes follow the same chain. Whatever key string is passed, addEquipmentRecipe always
        // tests for the lower pickaxe placed in the centre.
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.TRANSCENDENTIUM_PICKAXE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_GEMSTONE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_INGOT.get(), item(ResourceLocation.fromNamespaceAndPath("mysticalextendedtier", "ouranium_pickaxe")), "has_transcendentium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.ULTIMIUM_PICKAXE.get(), MysticalEvenMoreTier.ULTIMIUM_GEMSTONE.get(), MysticalEvenMoreTier.ULTIMIUM_INGOT.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_PICKAXE.get(), "has_transcendentium_pickaxe");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.EXILIUM_PICKAXE.get(), MysticalEvenMoreTier.EXILIUM_GEMSTONE.get(), MysticalEvenMoreTier.EXILIUM_INGOT.get(), MysticalEvenMoreTier.ULTIMIUM_PICKAXE.get(), "has_exilium_pickaxe");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.UNITIUM_PICKAXE.get(), MysticalEvenMoreTier.UNITIUM_GEMSTONE.get(), MysticalEvenMoreTier.UNITIUM_INGOT.get(), MysticalEvenMoreTier.EXILIUM_PICKAXE.get(), "has_exilium_pickaxe");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.ABSURDIUM_PICKAXE.get(), MysticalEvenMoreTier.ABSURDIUM_GEMSTONE.get(), MysticalEvenMoreTier.ABSURDIUM_INGOT.get(), MysticalEvenMoreTier.UNITIUM_PICKAXE.get(), "has_absurdium_pickaxe");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.SINGULARITIUM_PICKAXE.get(), MysticalEvenMoreTier.SINGULARITIUM_GEMSTONE.get(), MysticalEvenMoreTier.SINGULARITIUM_INGOT.get(), MysticalEvenMoreTier.ABSURDIUM_PICKAXE.get(), "has_absurdium_pickaxe");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.MYSTICALIUM_PICKAXE.get(), MysticalEvenMoreTier.MYSTICALIUM_GEMSTONE.get(), MysticalEvenMoreTier.MYSTICALIUM_INGOT.get(), MysticalEvenMoreTier.SINGULARITIUM_PICKAXE.get(), "has_singularitium_pickaxe");

        // Shovels follow the same chain, starting from the ouranium shovel looked up by key.
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.TRANSCENDENTIUM_SHOVEL.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_GEMSTONE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_INGOT.get(), item(ResourceLocation.fromNamespaceAndPath("mysticalextendedtier", "ouranium_shovel")), "has_transcendentium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.ULTIMIUM_SHOVEL.get(), MysticalEvenMoreTier.ULTIMIUM_GEMSTONE.get(), MysticalEvenMoreTier.ULTIMIUM_INGOT.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_SHOVEL.get(), "has_transcendentium_shovel");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.EXILIUM_SHOVEL.get(), MysticalEvenMoreTier.EXILIUM_GEMSTONE.get(), MysticalEvenMoreTier.EXILIUM_INGOT.get(), MysticalEvenMoreTier.ULTIMIUM_SHOVEL.get(), "has_ultimium_shovel");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.UNITIUM_SHOVEL.get(), MysticalEvenMoreTier.UNITIUM_GEMSTONE.get(), MysticalEvenMoreTier.UNITIUM_INGOT.get(), MysticalEvenMoreTier.EXILIUM_SHOVEL.get(), "has_exilium_shovel");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.ABSURDIUM_SHOVEL.get(), MysticalEvenMoreTier.ABSURDIUM_GEMSTONE.get(), MysticalEvenMoreTier.ABSURDIUM_INGOT.get(), MysticalEvenMoreTier.UNITIUM_SHOVEL.get(), "has_unitium_shovel");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.SINGULARITIUM_SHOVEL.get(), MysticalEvenMoreTier.SINGULARITIUM_GEMSTONE.get(), MysticalEvenMoreTier.SINGULARITIUM_INGOT.get(), MysticalEvenMoreTier.ABSURDIUM_SHOVEL.get(), "has_absurdium_shovel");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.MYSTICALIUM_SHOVEL.get(), MysticalEvenMoreTier.MYSTICALIUM_GEMSTONE.get(), MysticalEvenMoreTier.MYSTICALIUM_INGOT.get(), MysticalEvenMoreTier.SINGULARITIUM_SHOVEL.get(), "has_singularitium_shovel");

        // A paxel combines the axe, pickaxe and shovel of its own tier, not the tier below. The
        // helper appends a tool suffix to the unlock name for each of its three criteria.
        addPaxelRecipe(recipeOutput, MysticalEvenMoreTier.TRANSCENDENTIUM_PAXEL.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_AXE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_PICKAXE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_SHOVEL.get(), "has_transcendentium_paxel");
        addPaxelRecipe(recipeOutput, MysticalEvenMoreTier.ULTIMIUM_PAXEL.get(), MysticalEvenMoreTier.ULTIMIUM_AXE.get(), MysticalEvenMoreTier.ULTIMIUM_PICKAXE.get(), MysticalEvenMoreTier.ULTIMIUM_SHOVEL.get(), "has_ultimium_paxel");
        addPaxelRecipe(recipeOutput, MysticalEvenMoreTier.EXILIUM_PAXEL.get(), MysticalEvenMoreTier.EXILIUM_AXE.get(), MysticalEvenMoreTier.EXILIUM_PICKAXE.get(), MysticalEvenMoreTier.EXILIUM_SHOVEL.get(), "has_exilium_paxel");
        addPaxelRecipe(recipeOutput, MysticalEvenMoreTier.UNITIUM_PAXEL.get(), MysticalEvenMoreTier.UNITIUM_AXE.get(), MysticalEvenMoreTier.UNITIUM_PICKAXE.get(), MysticalEvenMoreTier.UNITIUM_SHOVEL.get(), "has_unitium_paxel");
        addPaxelRecipe(recipeOutput, MysticalEvenMoreTier.ABSURDIUM_PAXEL.get(), MysticalEvenMoreTier.ABSURDIUM_AXE.get(), MysticalEvenMoreTier.ABSURDIUM_PICKAXE.get(), MysticalEvenMoreTier.ABSURDIUM_SHOVEL.get(), "has_absurdium_paxel");
        addPaxelRecipe(recipeOutput, MysticalEvenMoreTier.SINGULARITIUM_PAXEL.get(), MysticalEvenMoreTier.SINGULARITIUM_AXE.get(), MysticalEvenMoreTier.SINGULARITIUM_PICKAXE.get(), MysticalEvenMoreTier.SINGULARITIUM_SHOVEL.get(), "has_singularitium_paxel");
        addPaxelRecipe(recipeOutput, MysticalEvenMoreTier.MYSTICALIUM_PAXEL.get(), MysticalEvenMoreTier.MYSTICALIUM_AXE.get(), MysticalEvenMoreTier.MYSTICALIUM_PICKAXE.get(), MysticalEvenMoreTier.MYSTICALIUM_SHOVEL.get(), "has_mysticalium_paxel");

        // Reverse of the essence chain: one essence of a tier gives 4 of the tier below. For the
        // first tier this returns 4 ouranium essence, half of the 8 that the forward recipe takes;
        // for later tiers it returns the 4 that went in. None of these recipes returns the
        // crystal.
        addDeconstructionRecipe(recipeOutput, MysticalEvenMoreTier.TRANSCENDENTIUM_ESSENCE.get(), ouraniumEssence(), "transcendentium", "ouranium");
        addDeconstructionRecipe(recipeOutput, MysticalEvenMoreTier.ULTIMIUM_ESSENCE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_ESSENCE.get(), "ultimium", "transcendentium");
        addDeconstructionRecipe(recipeOutput, MysticalEvenMoreTier.EXILIUM_ESSENCE.get(), MysticalEvenMoreTier.ULTIMIUM_ESSENCE.get(), "exilium", "ultimium");
        addDeconstructionRecipe(recipeOutput, MysticalEvenMoreTier.UNITIUM_ESSENCE.get(), MysticalEvenMoreTier.EXILIUM_ESSENCE.get(), "unitium", "exilium");
        addDeconstructionRecipe(recipeOutput, MysticalEvenMoreTier.ABSURDIUM_ESSENCE.get(), MysticalEvenMoreTier.UNITIUM_ESSENCE.get(), "absurdium", "unitium");
        addDeconstructionRecipe(recipeOutput, MysticalEvenMoreTier.SINGULARITIUM_ESSENCE.get(), MysticalEvenMoreTier.ABSURDIUM_ESSENCE.get(), "singularitium", "absurdium");
        addDeconstructionRecipe(recipeOutput, MysticalEvenMoreTier.MYSTICALIUM_ESSENCE.get(), MysticalEvenMoreTier.SINGULARITIUM_ESSENCE.get(), "mysticalium", "singularitium");

        // Armour: four pieces per tier, each containing the same piece of the tier below; the
        // first tier starts from the ouranium pieces looked up by key. The criterion keys name the
        // gemstone, but the test is on the lower piece.
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.TRANSCENDENTIUM_HELMET.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_GEMSTONE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_INGOT.get(), item(ResourceLocation.fromNamespaceAndPath("mysticalextendedtier", "ouranium_helmet")), "has_transcendentium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.TRANSCENDENTIUM_CHESTPLATE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_GEMSTONE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_INGOT.get(), item(ResourceLocation.fromNamespaceAndPath("mysticalextendedtier", "ouranium_chestplate")), "has_transcendentium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.TRANSCENDENTIUM_LEGGINGS.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_GEMSTONE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_INGOT.get(), item(ResourceLocation.fromNamespaceAndPath("mysticalextendedtier", "ouranium_leggings")), "has_transcendentium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.TRANSCENDENTIUM_BOOTS.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_GEMSTONE.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_INGOT.get(), item(ResourceLocation.fromNamespaceAndPath("mysticalextendedtier", "ouranium_boots")), "has_transcendentium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.ULTIMIUM_HELMET.get(), MysticalEvenMoreTier.ULTIMIUM_GEMSTONE.get(), MysticalEvenMoreTier.ULTIMIUM_INGOT.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_HELMET.get(), "has_ultimium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.ULTIMIUM_CHESTPLATE.get(), MysticalEvenMoreTier.ULTIMIUM_GEMSTONE.get(), MysticalEvenMoreTier.ULTIMIUM_INGOT.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_CHESTPLATE.get(), "has_ultimium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.ULTIMIUM_LEGGINGS.get(), MysticalEvenMoreTier.ULTIMIUM_GEMSTONE.get(), MysticalEvenMoreTier.ULTIMIUM_INGOT.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_LEGGINGS.get(), "has_ultimium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.ULTIMIUM_BOOTS.get(), MysticalEvenMoreTier.ULTIMIUM_GEMSTONE.get(), MysticalEvenMoreTier.ULTIMIUM_INGOT.get(), MysticalEvenMoreTier.TRANSCENDENTIUM_BOOTS.get(), "has_ultimium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.EXILIUM_HELMET.get(), MysticalEvenMoreTier.EXILIUM_GEMSTONE.get(), MysticalEvenMoreTier.EXILIUM_INGOT.get(), MysticalEvenMoreTier.ULTIMIUM_HELMET.get(), "has_exilium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.EXILIUM_CHESTPLATE.get(), MysticalEvenMoreTier.EXILIUM_GEMSTONE.get(), MysticalEvenMoreTier.EXILIUM_INGOT.get(), MysticalEvenMoreTier.ULTIMIUM_CHESTPLATE.get(), "has_exilium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.EXILIUM_LEGGINGS.get(), MysticalEvenMoreTier.EXILIUM_GEMSTONE.get(), MysticalEvenMoreTier.EXILIUM_INGOT.get(), MysticalEvenMoreTier.ULTIMIUM_LEGGINGS.get(), "has_exilium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.EXILIUM_BOOTS.get(), MysticalEvenMoreTier.EXILIUM_GEMSTONE.get(), MysticalEvenMoreTier.EXILIUM_INGOT.get(), MysticalEvenMoreTier.ULTIMIUM_BOOTS.get(), "has_exilium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.UNITIUM_HELMET.get(), MysticalEvenMoreTier.UNITIUM_GEMSTONE.get(), MysticalEvenMoreTier.UNITIUM_INGOT.get(), MysticalEvenMoreTier.EXILIUM_HELMET.get(), "has_unitium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.UNITIUM_CHESTPLATE.get(), MysticalEvenMoreTier.UNITIUM_GEMSTONE.get(), MysticalEvenMoreTier.UNITIUM_INGOT.get(), MysticalEvenMoreTier.EXILIUM_CHESTPLATE.get(), "has_unitium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.UNITIUM_LEGGINGS.get(), MysticalEvenMoreTier.UNITIUM_GEMSTONE.get(), MysticalEvenMoreTier.UNITIUM_INGOT.get(), MysticalEvenMoreTier.EXILIUM_LEGGINGS.get(), "has_unitium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.UNITIUM_BOOTS.get(), MysticalEvenMoreTier.UNITIUM_GEMSTONE.get(), MysticalEvenMoreTier.UNITIUM_INGOT.get(), MysticalEvenMoreTier.EXILIUM_BOOTS.get(), "has_unitium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.ABSURDIUM_HELMET.get(), MysticalEvenMoreTier.ABSURDIUM_GEMSTONE.get(), MysticalEvenMoreTier.ABSURDIUM_INGOT.get(), MysticalEvenMoreTier.UNITIUM_HELMET.get(), "has_absurdium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.ABSURDIUM_CHESTPLATE.get(), MysticalEvenMoreTier.ABSURDIUM_GEMSTONE.get(), MysticalEvenMoreTier.ABSURDIUM_INGOT.get(), MysticalEvenMoreTier.UNITIUM_CHESTPLATE.get(), "has_absurdium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.ABSURDIUM_LEGGINGS.get(), MysticalEvenMoreTier.ABSURDIUM_GEMSTONE.get(), MysticalEvenMoreTier.ABSURDIUM_INGOT.get(), MysticalEvenMoreTier.UNITIUM_LEGGINGS.get(), "has_absurdium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.ABSURDIUM_BOOTS.get(), MysticalEvenMoreTier.ABSURDIUM_GEMSTONE.get(), MysticalEvenMoreTier.ABSURDIUM_INGOT.get(), MysticalEvenMoreTier.UNITIUM_BOOTS.get(), "has_absurdium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.SINGULARITIUM_HELMET.get(), MysticalEvenMoreTier.SINGULARITIUM_GEMSTONE.get(), MysticalEvenMoreTier.SINGULARITIUM_INGOT.get(), MysticalEvenMoreTier.ABSURDIUM_HELMET.get(), "has_singularitium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.SINGULARITIUM_CHESTPLATE.get(), MysticalEvenMoreTier.SINGULARITIUM_GEMSTONE.get(), MysticalEvenMoreTier.SINGULARITIUM_INGOT.get(), MysticalEvenMoreTier.ABSURDIUM_CHESTPLATE.get(), "has_singularitium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.SINGULARITIUM_LEGGINGS.get(), MysticalEvenMoreTier.SINGULARITIUM_GEMSTONE.get(), MysticalEvenMoreTier.SINGULARITIUM_INGOT.get(), MysticalEvenMoreTier.ABSURDIUM_LEGGINGS.get(), "has_singularitium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.SINGULARITIUM_BOOTS.get(), MysticalEvenMoreTier.SINGULARITIUM_GEMSTONE.get(), MysticalEvenMoreTier.SINGULARITIUM_INGOT.get(), MysticalEvenMoreTier.ABSURDIUM_BOOTS.get(), "has_singularitium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.MYSTICALIUM_HELMET.get(), MysticalEvenMoreTier.MYSTICALIUM_GEMSTONE.get(), MysticalEvenMoreTier.MYSTICALIUM_INGOT.get(), MysticalEvenMoreTier.SINGULARITIUM_HELMET.get(), "has_mysticalium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.MYSTICALIUM_CHESTPLATE.get(), MysticalEvenMoreTier.MYSTICALIUM_GEMSTONE.get(), MysticalEvenMoreTier.MYSTICALIUM_INGOT.get(), MysticalEvenMoreTier.SINGULARITIUM_CHESTPLATE.get(), "has_mysticalium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.MYSTICALIUM_LEGGINGS.get(), MysticalEvenMoreTier.MYSTICALIUM_GEMSTONE.get(), MysticalEvenMoreTier.MYSTICALIUM_INGOT.get(), MysticalEvenMoreTier.SINGULARITIUM_LEGGINGS.get(), "has_mysticalium_gemstone");
        addEquipmentRecipe(recipeOutput, MysticalEvenMoreTier.MYSTICALIUM_BOOTS.get(), MysticalEvenMoreTier.MYSTICALIUM_GEMSTONE.get(), MysticalEvenMoreTier.MYSTICALIUM_INGOT.get(), MysticalEvenMoreTier.SINGULARITIUM_BOOTS.get(), "has_mysticalium_gemstone");

    }

    // Builds an infusion recipe as JSON; the result is not written anywhere.
    private static void addInfusionRecipes() {
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "mysticalagriculture:infusion");

        JsonObject input = new JsonObject();
        input.addProperty("item", "mysticalextendedtier:ouranium_essence");
        recipe.add("input", input);

        JsonArray ingredients = new JsonArray();
        recipe.add("ingredients", ingredients);

        JsonObject result = new JsonObject();
        result.addProperty("id", "mysticalevenmoretier:transcendentium_essence");
        result.addProperty("count", 1);
        recipe.add("result", result);
    }

    /**
     * Pack and unpack pair for one material: 9 of it in a 3x3 grid make one block, and one block
     * gives 9 back, so nothing is lost either way. The IDs are path and path + "_unpack" under
     * mysticalevenmoretier.
     */
    private static void addStorageBlockRecipes(RecipeOutput recipeOutput, ItemLike material, ItemLike block, String path) {
        // The pack recipe's criterion is has_<path>_ingredient, which tests for the loose
        // material.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, block)
                .pattern("AAA")
                .pattern("AAA")
                .pattern("AAA")
                .define('A', material)
                .unlockedBy("has_" + path + "_ingredient", has(material))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", path));

        // Unpack recipe. Its criterion tests for the block, and its ID suffix keeps it apart from
        // the pack recipe's ID.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, material, 9)
                .requires(block)
                .unlockedBy("has_" + path, has(block))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", path + "_unpack"));
    }

    /**
     * Plus-shaped recipe: 4 of the ingredient on the grid's edges, the crystal in the centre and
     * the corners empty. With key 'T' the rows are " T ", "TCT", " T ", and the output count
     * defaults to one. The recipe is saved under its result's default ID, so each result may pass
     * through this helper only once.
     */
    private static void addTierEssenceRecipe(RecipeOutput recipeOutput, ItemLike result, ItemLike ingredient, char key) {
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, result)
                .pattern(" " + key + " ")
                .pattern(key + "C" + key)
                .pattern(" " + key + " ")
                .define(key, ingredient)
                .define('C', MysticalEvenMoreTier.UNLIMITED_INFUSION_CRYSTAL.get())
                .unlockedBy("has_unlimited_infusion_crystal", has(MysticalEvenMoreTier.UNLIMITED_INFUSION_CRYSTAL.get()))
                .save(recipeOutput);
    }

    /**
     * Same plus shape with the fixed symbol 'B'. Unlike addTierEssenceRecipe, it saves under the
     * given path rather than the result's key.
     */
    private static void addTierBlockRecipe(RecipeOutput recipeOutput, ItemLike result, ItemLike ingredient, String path) {
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, result)
                .pattern(" B ")
                .pattern("BCB")
                .pattern(" B ")
                .define('B', ingredient)
                .define('C', MysticalEvenMoreTier.UNLIMITED_INFUSION_CRYSTAL.get())
                .unlockedBy("has_unlimited_infusion_crystal", has(MysticalEvenMoreTier.UNLIMITED_INFUSION_CRYSTAL.get()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", path));
    }

    /**
     * Two shapeless recipes for one tier: 2 essences + 1 prosperity ingot give 1 ingot, and 2
     * essences + 1 prosperity gemstone give 1 gemstone. requires(essence, 2) adds two separate
     * essence slots. Both recipes save under their results' default IDs and unlock when the player
     * holds the essence.
     */
    private static void addMaterialRecipes(RecipeOutput recipeOutput, ItemLike essence, ItemLike ingot, ItemLike gemstone, String unlockName) {
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ingot)
                .requires(essence, 2)
                .requires(item(PROSPERITY_INGOT_ID))
                .unlockedBy(unlockName, has(essence))
                .save(recipeOutput);

        // The gemstone recipe mirrors the ingot recipe above, with only the catalyst and the
        // result changed.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, gemstone)
                .requires(essence, 2)
                .requires(item(PROSPERITY_GEMSTONE_ID))
                .unlockedBy(unlockName, has(essence))
                .save(recipeOutput);
    }

    /**
     * Upgrade recipe in the COMBAT category: gemstones above and below, ingots left and right, and
     * the lower piece in the centre, giving rows " G ", "IEI", " G ". It takes 2 gemstones, 2
     * ingots and 1 lower item, and saves under the result's default ID, so each result is used in
     * only one call.
     */
    private static void addEquipmentRecipe(RecipeOutput recipeOutput, ItemLike result, ItemLike gemstone, ItemLike ingot, ItemLike previousEquipment, String unlockName) {
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, result)
                .pattern(" G ")
                .pattern("IEI")
                .pattern(" G ")
                .define('G', gemstone)
                .define('I', ingot)
                .define('E', previousEquipment)
                .unlockedBy(unlockName, has(previousEquipment))
                .save(recipeOutput);
    }

    /**
     * Paxel shape: the axe, pickaxe and shovel across the top row and two sticks down the middle
     * column. There are three criteria, one per tool, each named unlockName plus a suffix; the
     * vanilla builder's advancement unlocks on any one of them.
     */
    private static void addPaxelRecipe(RecipeOutput recipeOutput, ItemLike result, ItemLike axe, ItemLike pickaxe, ItemLike shovel, String unlockName) {
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, result)
                .pattern("APS")
                .pattern(" T ")
                .pattern(" T ")
                .define('A', axe)
                .define('P', pickaxe)
                .define('S', shovel)
                .define('T', Items.STICK)
                .unlockedBy(unlockName + "_axe", has(axe))
                .unlockedBy(unlockName + "_pickaxe", has(pickaxe))
                .unlockedBy(unlockName + "_shovel", has(shovel))
                .save(recipeOutput);
    }

    /**
     * Shapeless recipe that splits one input into 4 of the result. Its ID is
     * deconstruction/<lowerTier>_from_<path>, for example
     * deconstruction/ouranium_from_transcendentium, and path also names the criterion
     * has_<path>_essence. The explicit ID keeps it apart from the essence-tier recipe for the same
     * result, which uses the default ID.
     */
    private static void addDeconstructionRecipe(RecipeOutput recipeOutput, ItemLike input, ItemLike result, String path, String lowerTier) {
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, result, 4)
                .requires(input)
                .unlockedBy("has_" + path + "_essence", has(input))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", "deconstruction/" + lowerTier + "_from_" + path));
    }

    /**
     * Resolves the item when called, not when the class loads, so the items from the other
     * namespace must be registered by the time buildRecipes runs.
     */
    private static Item ouraniumEssence() {
        return BuiltInRegistries.ITEM.get(OURANIUM_ESSENCE_ID);
    }

    private static Item ouraniumBlock() {
        return BuiltInRegistries.ITEM.get(OURANIUM_BLOCK_ID);
    }

    /**
     * General registry lookup by key for items from other namespaces; ouraniumEssence and
     * ouraniumBlock do the same lookup with fixed keys, and every call queries the registry again.
     */
    private static Item item(ResourceLocation id) {
        return BuiltInRegistries.ITEM.get(id);
    }
}
