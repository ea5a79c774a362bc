/*
 * Checks what loading the mod registers, and the figures of its item tints, plate armour and the
 * DIAMONDQ tier. ids keeps only the jitelcraft namespace of a registry, so vanilla entries do not
 * count, and it compares the paths as a set.
 */
package net.alrolia.jitelcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.alrolia.jitelcraft.armor.PlateArmor;
import net.alrolia.jitelcraft.block.ChromakeyBlock;
import net.alrolia.jitelcraft.block.mechanism.CoilBlock;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class ModTest extends HostTest {
    /**
     * These are the nineteen plain items of JCItems, and the color command must tint each of them
     * on layer 1 only.
     */
    static final List<String> TINTED = List.of("controller_tier1_down", "motor_tier1_down", "controller_tier2_down", "motor_tier2_down",
            "flask_dye_orange", "flask_dye_black", "flask_dye_blue", "flask_dye_brown", "flask_dye_cyan", "flask_dye_gray", "flask_dye_green",
            "flask_dye_light_blue", "flask_dye_light_gray", "flask_dye_lime", "flask_dye_magenta", "flask_dye_pink", "flask_dye_purple",
            "flask_dye_red", "flask_dye_yellow");

    static Set<String> ids(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.getNamespace().equals("jitelcraft")).map(ResourceLocation::getPath).collect(Collectors.toSet());
    }

    @Test
    void loadingRegistersEverything() {
        Set<String> blocks = Set.of("casing_wooden", "chromakey", "chromakey_black", "crusher_wooden", "crusher_stone", "lamp_analog", "luxmeter",
                "torch_ceiling", "redstone_torch_ceiling", "redstone_wall_torch_ceiling", "coil", "omnihopper");
        assertEquals(blocks, ids(ForgeRegistries.BLOCKS));
        Set<String> items = new HashSet<>(blocks);
        // The wall torch has no item, because the shared redstone torch item covers it.
        items.remove("redstone_wall_torch_ceiling");
        items.addAll(TINTED);
        items.addAll(List.of("plate_helmet", "plate_chestplate"));
        assertEquals(items, ids(ForgeRegistries.ITEMS));
        // The luxmeter is the only block with a block entity type.
        assertEquals(Set.of("luxmeter"), ids(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertInstanceOf(ChromakeyBlock.class, JCBlocks.CHROMAKEY.get());
        assertInstanceOf(CoilBlock.class, JCBlocks.COIL.get());
        assertInstanceOf(StandingAndWallBlockItem.class, JCItems.REDSTONE_TORCH_CEILING.get());
        // Asking the wall block for its item must give the very same shared instance.
        assertSame(JCItems.REDSTONE_TORCH_CEILING.get(), JCBlocks.REDSTONE_WALL_TORCH_CEILING.get().m_5456_());
        assertInstanceOf(PlateArmor.PlateArmorItem.class, JCItems.PLATE_CHESTPLATE.get());
    }

    @Test
    void tintsColourLayerOneOfEachNamedItemOnly() {
        for (String item : TINTED) {
            // The color command prints -1 for no tint. Layer 1 must print something else, while
            // layers 0 and 2 must print -1.
            assertNotEquals("-1\n", run("color " + item + " 1"), item);
            assertEquals("-1\n-1\n", run("color " + item + " 0", "color " + item + " 2"), item);
        }
        // This is the exact layer 1 tint expected for motor_tier1_down. motor_tier2_down and
        // flask_dye_orange share one tint, and a block item gets none.
        assertEquals("14223368\n", run("color motor_tier1_down 1"));
        assertEquals(run("color motor_tier2_down 1"), run("color flask_dye_orange 1"));
        assertEquals("-1\n", run("color casing_wooden 1"));
    }

    @Test
    void plateArmourTakesTheFiguresOfItsMaterial() {
        // The armor command prints every figure of the item and its material on one line.
        assertEquals("type=helmet defense=2 durability=154 toughness=1.0 knockback_resistance=0.12 enchantability=12"
                + " equip_sound=minecraft:item.armor.equip_generic repair=minecraft:smooth_stone_slab material=jitelcraft:plate_armor"
                + " texture=jitelcraft:textures/models/armor/plate.png\n", run("armor plate_helmet"));
        // Only the first 40 characters are compared, which end exactly after the chestplate's
        // durability.
        assertEquals("type=chestplate defense=4 durability=224", run("armor plate_chestplate").substring(0, 40));
    }

    @Test
    void plateMaterialGivesEachTypeItsDurabilityAndOnlyHelmetAndChestplateDefence() {
        ArmorMaterial material = ((ArmorItem) JCItems.PLATE_HELMET.get()).getMaterial();
        // Both arrays are indexed by ArmorItem.Type ordinal: helmet, chestplate, leggings, boots.
        // Leggings and boots have durability but defence 0.
        int[] durability = {154, 224, 210, 182};
        int[] defence = {2, 4, 0, 0};
        for (ArmorItem.Type type : ArmorItem.Type.values()) {
            assertEquals(durability[type.ordinal()], material.m_266425_(type), type.name());
            assertEquals(defence[type.ordinal()], material.m_7366_(type), type.name());
        }
    }

    @Test
    void diamondqTierHasItsFiguresAndBuildsItsRepairIngredientOnce() {
        JCTiers tier = JCTiers.DIAMONDQ;
        // List.of boxes the expected values, so 0, 1408 and 18 must match as Integer, and 2.0F and
        // 1.0F as Float.
        assertEquals(List.of(0, 1408, 2.0F, 1.0F, 18), List.of(tier.m_6604_(), tier.m_6609_(), tier.m_6624_(), tier.m_6631_(), tier.m_6601_()));
        Ingredient repair = tier.m_6282_();
        assertEquals("#forge:nuggets/diamond", repair.toString());
        // assertSame requires a second call to return the same Ingredient, so the tier builds it
        // once and keeps it.
        assertSame(repair, tier.m_6282_());
    }
}
