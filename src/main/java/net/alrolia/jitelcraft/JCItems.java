/*
 * Declares the mod's items on one deferred register. There are ten block items made through
 * blockItem, each named after its block, and one shared item for both redstone ceiling torches.
 * There are also nineteen plain items built by item, and two plate armour pieces. As with the
 * blocks, every supplier runs only when the register fires, so the block.get() calls inside them
 * run after blocks are registered. Each name may be registered only once on the register, and the
 * names ModTest expects are exactly these.
 */
package net.alrolia.jitelcraft;

import net.alrolia.jitelcraft.armor.PlateArmor;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JCItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, JitelCraft.MODID);

    public static final RegistryObject<Item> CASING_WOODEN = blockItem(JCBlocks.CASING_WOODEN);
    public static final RegistryObject<Item> CHROMAKEY = blockItem(JCBlocks.CHROMAKEY);
    public static final RegistryObject<Item> CHROMAKEY_BLACK = blockItem(JCBlocks.CHROMAKEY_BLACK);
    public static final RegistryObject<Item> CRUSHER_WOODEN = blockItem(JCBlocks.CRUSHER_WOODEN);
    public static final RegistryObject<Item> CRUSHER_STONE = blockItem(JCBlocks.CRUSHER_STONE);
    public static final RegistryObject<Item> LAMP_ANALOG = blockItem(JCBlocks.LAMP_ANALOG);
    public static final RegistryObject<Item> LUXMETER = blockItem(JCBlocks.LUXMETER);
    public static final RegistryObject<Item> TORCH_CEILING = blockItem(JCBlocks.TORCH_CEILING);
    // One item places both redstone ceiling torches: hung from the block above, or on a wall.
    public static final RegistryObject<Item> REDSTONE_TORCH_CEILING = ITEMS.register("redstone_torch_ceiling",
            () -> new StandingAndWallBlockItem(JCBlocks.REDSTONE_TORCH_CEILING.get(), JCBlocks.REDSTONE_WALL_TORCH_CEILING.get(), new Item.Properties(), Direction.UP));
    public static final RegistryObject<Item> COIL = blockItem(JCBlocks.COIL);
    public static final RegistryObject<Item> OMNIHOPPER = blockItem(JCBlocks.OMNIHOPPER);

    /**
     * Plain items with default properties. ModTest expects each of these nineteen, and no block
     * item, to take a colour on layer 1.
     */
    public static final RegistryObject<Item> CONTROLLER_TIER1_DOWN = item("controller_tier1_down");
    public static final RegistryObject<Item> MOTOR_TIER1_DOWN = item("motor_tier1_down");
    public static final RegistryObject<Item> CONTROLLER_TIER2_DOWN = item("controller_tier2_down");
    public static final RegistryObject<Item> MOTOR_TIER2_DOWN = item("motor_tier2_down");
    public static final RegistryObject<Item> FLASK_DYE_ORANGE = item("flask_dye_orange");
    public static final RegistryObject<Item> FLASK_DYE_BLACK = item("flask_dye_black");
    public static final RegistryObject<Item> FLASK_DYE_BLUE = item("flask_dye_blue");
    public static final RegistryObject<Item> FLASK_DYE_BROWN = item("flask_dye_brown");
    public static final RegistryObject<Item> FLASK_DYE_CYAN = item("flask_dye_cyan");
    public static final RegistryObject<Item> FLASK_DYE_GRAY = item("flask_dye_gray");
    public static final RegistryObject<Item> FLASK_DYE_GREEN = item("flask_dye_green");
    public static final RegistryObject<Item> FLASK_DYE_LIGHT_BLUE = item("flask_dye_light_blue");
    public static final RegistryObject<Item> FLASK_DYE_LIGHT_GRAY = item("flask_dye_light_gray");
    public static final RegistryObject<Item> FLASK_DYE_LIME = item("flask_dye_lime");
    public static final RegistryObject<Item> FLASK_DYE_MAGENTA = item("flask_dye_magenta");
    public static final RegistryObject<Item> FLASK_DYE_PINK = item("flask_dye_pink");
    public static final RegistryObject<Item> FLASK_DYE_PURPLE = item("flask_dye_purple");
    public static final RegistryObject<Item> FLASK_DYE_RED = item("flask_dye_red");
    public static final RegistryObject<Item> FLASK_DYE_YELLOW = item("flask_dye_yellow");

    /**
     * Both pieces are PlateArmorItem of one material. ModTest expects the helmet to have defence 2
     * and durability 154, and the chestplate defence 4 and durability 224.
     */
    public static final RegistryObject<Item> PLATE_HELMET = ITEMS.register("plate_helmet", () -> new PlateArmor.PlateArmorItem(ArmorItem.Type.HELMET));
    public static final RegistryObject<Item> PLATE_CHESTPLATE = ITEMS.register("plate_chestplate", () -> new PlateArmor.PlateArmorItem(ArmorItem.Type.CHESTPLATE));

    // The item of a block is registered under the block's name.
    private static RegistryObject<Item> blockItem(RegistryObject<Block> block) {
        // getId() is known before the block exists, so the name can be read while the class loads.
        // block.get() would fail this early, so it is called only inside the supplier.
        return ITEMS.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
    }

    private static RegistryObject<Item> item(String name) {
        // Each call makes its own Item.Properties, so no two plain items share a properties
        // object.
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }
}
