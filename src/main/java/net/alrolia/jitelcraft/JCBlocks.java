/*
 * Declares the mod's twelve blocks on one deferred register. Each supplier builds its block only
 * when the register fires, so no block exists while this class loads. Six blocks come from their
 * no-argument constructors, and chromakey, coil and omnihopper each get a fresh default property
 * set. The three torches share the torch() base and differ only in light: a fixed 14 for the plain
 * one, and litRedstoneTorch for both redstone ones. JCItems names block items after these ids, so
 * renaming an id here renames its item too.
 */
package net.alrolia.jitelcraft;

import net.alrolia.jitelcraft.block.CasingWoodenBlock;
import net.alrolia.jitelcraft.block.ChromakeyBlackBlock;
import net.alrolia.jitelcraft.block.ChromakeyBlock;
import net.alrolia.jitelcraft.block.CrusherStoneBlock;
import net.alrolia.jitelcraft.block.CrusherWoodenBlock;
import net.alrolia.jitelcraft.block.LampAnalogBlock;
import net.alrolia.jitelcraft.block.LuxmeterBlock;
import net.alrolia.jitelcraft.block.RedstoneTorchCeilingBlock;
import net.alrolia.jitelcraft.block.RedstoneWallTorchCeilingBlock;
import net.alrolia.jitelcraft.block.TorchCeilingBlock;
import net.alrolia.jitelcraft.block.mechanism.CoilBlock;
import net.alrolia.jitelcraft.block.mechanism.OmnihopperBlock;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JCBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, JitelCraft.MODID);

    public static final RegistryObject<Block> CASING_WOODEN = BLOCKS.register("casing_wooden", CasingWoodenBlock::new);
    public static final RegistryObject<Block> CHROMAKEY = BLOCKS.register("chromakey", () -> new ChromakeyBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> CHROMAKEY_BLACK = BLOCKS.register("chromakey_black", ChromakeyBlackBlock::new);
    public static final RegistryObject<Block> CRUSHER_WOODEN = BLOCKS.register("crusher_wooden", CrusherWoodenBlock::new);
    public static final RegistryObject<Block> CRUSHER_STONE = BLOCKS.register("crusher_stone", CrusherStoneBlock::new);
    public static final RegistryObject<Block> LAMP_ANALOG = BLOCKS.register("lamp_analog", LampAnalogBlock::new);
    public static final RegistryObject<Block> LUXMETER = BLOCKS.register("luxmeter", LuxmeterBlock::new);
    /**
     * The lambda ignores the state, so the plain ceiling torch gives light 14 in every state.
     */
    public static final RegistryObject<Block> TORCH_CEILING = BLOCKS.register("torch_ceiling",
            () -> new TorchCeilingBlock(torch().m_60953_((state) -> 14), ParticleTypes.f_123744_));
    public static final RegistryObject<Block> REDSTONE_TORCH_CEILING = BLOCKS.register("redstone_torch_ceiling",
            () -> new RedstoneTorchCeilingBlock(torch().m_60953_(JCBlocks::litRedstoneTorch)));
    /**
     * The wall variant has the same properties and light as the hanging one. It has no item of its
     * own, because JCItems places it with the hanging torch's item.
     */
    public static final RegistryObject<Block> REDSTONE_WALL_TORCH_CEILING = BLOCKS.register("redstone_wall_torch_ceiling",
            () -> new RedstoneWallTorchCeilingBlock(torch().m_60953_(JCBlocks::litRedstoneTorch)));
    public static final RegistryObject<Block> COIL = BLOCKS.register("coil", () -> new CoilBlock(BlockBehaviour.Properties.m_284310_()));
    /**
     * BlocksTest expects this block's tooltip to read Tier 1.
     */
    public static final RegistryObject<Block> OMNIHOPPER = BLOCKS.register("omnihopper", () -> new OmnihopperBlock(BlockBehaviour.Properties.m_284310_(), "1"));

    // Torches have no collision, break at once and sound like wood.
    private static BlockBehaviour.Properties torch() {
        return BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56736_);
    }

    // The redstone torches give light 7 while lit.
    private static int litRedstoneTorch(BlockState state) {
        return state.m_61143_(BlockStateProperties.f_61443_) ? 7 : 0;
    }
}
