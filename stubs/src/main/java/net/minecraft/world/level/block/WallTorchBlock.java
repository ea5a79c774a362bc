// Stand-in of Minecraft's WallTorchBlock: a torch facing away from the full face of the block behind it.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * No flame or smoke particles here, unlike Minecraft's wall torch.
 */
public class WallTorchBlock extends Block {
    private static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    private static final Map<Direction, VoxelShape> SHAPES = Map.of(
            Direction.NORTH, m_49796_(5.5, 3, 11, 10.5, 13, 16), Direction.SOUTH, m_49796_(5.5, 3, 0, 10.5, 13, 5),
            Direction.WEST, m_49796_(11, 3, 5.5, 16, 13, 10.5), Direction.EAST, m_49796_(0, 3, 5.5, 5, 13, 10.5));

    public WallTorchBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public static VoxelShape m_58156_(BlockState state) {
        return SHAPES.get(state.m_61143_(FACING));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return m_58156_(state);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction facing = state.m_61143_(FACING);
        BlockPos wall = pos.m_121945_(facing.m_122424_());
        // The wall is judged by its collision shape in this stub, where Minecraft asks whether
        // that face is sturdy.
        return level.m_8055_(wall).getCollisionShape(level, wall).covers(facing, 0, 16);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction side, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return side == state.m_61143_(FACING).m_122424_() && !m_7898_(state, level, pos) ? Blocks.f_50016_.m_49966_() : state;
    }

    /** Against the first horizontal look direction with a wall that holds it; none without one. */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        for (Direction look : context.getNearestLookingDirections()) {
            if (look.m_122434_() != Direction.Axis.Y) {
                BlockState state = m_49966_().m_61124_(FACING, look.m_122424_());
                if (m_7898_(state, context.m_43725_(), context.m_8083_())) {
                    return state;
                }
            }
        }
        return null;
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
}
