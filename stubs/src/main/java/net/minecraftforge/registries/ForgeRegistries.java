// Stand-in of Forge's ForgeRegistries: the registries the mod uses, holding the game's own entries it leans on.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>();
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

    static {
        // Only these few vanilla entries are preloaded here, while the game's registries hold
        // every vanilla block, item and sound.
        BLOCKS.register(new ResourceLocation("air"), Blocks.f_50016_);
        BLOCKS.register(new ResourceLocation("wall_torch"), Blocks.f_50082_);
        BLOCKS.register(new ResourceLocation("smooth_stone_slab"), Blocks.f_50405_);
        ITEMS.register(new ResourceLocation("smooth_stone_slab"), Blocks.f_50405_.m_5456_());
        SOUND_EVENTS.register(new ResourceLocation("item.armor.equip_generic"), new SoundEvent());
    }
}
