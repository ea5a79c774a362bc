// Stand-in of Minecraft's Blocks: air, the wall torch and the smooth stone slab (with its item).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Holds three of the game's blocks, each with fewer properties than the game gives.
 */
public class Blocks {
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_()) {
        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return Shapes.empty();
        }
    };
    public static final Block f_50082_ = new WallTorchBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()
            .m_60953_(state -> 14));
    public static final Block f_50405_ = new SlabBlock(BlockBehaviour.Properties.m_284310_());

    static {
        new BlockItem(f_50405_, new Item.Properties());
    }
}
