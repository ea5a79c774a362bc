/*
 * Slab block whose two halves each keep their own six-way facing: FACING_BOTTOM for the lower half
 * and FACING_TOP for the upper one. Placement either starts a single half, choosing top or bottom
 * from the clicked face and hit height, or turns an existing slab into a double and stores the
 * facing for the half just added. The shape follows the slab type, and rotation and mirroring
 * transform both facings together.
 */
package net.alrolia.jitelcraft.block.template;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class Facing6PlayerSlabBlock extends SlabBlock {
    public static final EnumProperty<Direction> FACING_BOTTOM = DirectionProperty.m_61549_("facing_bottom", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
    public static final EnumProperty<Direction> FACING_TOP = DirectionProperty.m_61549_("facing_top", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);

    public Facing6PlayerSlabBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // Defaults give the top half UP and the bottom half DOWN, so a half that was never placed
        // keeps a vertical facing.
        this.m_49959_(this.m_49966_().m_61124_(FACING_TOP, Direction.UP).m_61124_(FACING_BOTTOM, Direction.DOWN).m_61124_(f_56353_, SlabType.BOTTOM).m_61124_(f_56354_, false));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockPos blockpos = pContext.m_8083_();
        BlockState blockstate = pContext.m_43725_().m_8055_(blockpos);
        Direction facing = pContext.m_7078_() ? pContext.m_7820_() : pContext.m_7820_().m_122424_();

        // When the target already holds this block, it becomes DOUBLE with f_56354_ cleared. The
        // facing goes to the half that was empty: an existing BOTTOM slab gets FACING_TOP, and any
        // other existing type gets FACING_BOTTOM.
        if (blockstate.m_60713_(this)) return blockstate.m_61124_(f_56353_, SlabType.DOUBLE).m_61124_(f_56354_, false).m_61124_(blockstate.m_61143_(f_56353_) == SlabType.BOTTOM ? FACING_TOP : FACING_BOTTOM, facing);
        else {
            FluidState fluidstate = pContext.m_43725_().m_6425_(blockpos);
            Direction direction = pContext.m_43719_();
            // TOP when the clicked face is DOWN, or when it is horizontal and the hit point is
            // more than half a block above the position's base. For example, a side hit at y+0.7
            // gives TOP and one at y+0.3 gives BOTTOM. A hit on face UP always gives BOTTOM.
            SlabType slabType = (direction == Direction.DOWN || direction != Direction.UP && (pContext.m_43720_().f_82480_ - blockpos.m_123342_() > 0.5D)) ? SlabType.TOP : SlabType.BOTTOM;

            // Only the facing of the chosen half is set here. f_56354_ is true when the fluid at
            // the position is Fluids.f_76193_.
            return this.m_49966_().m_61124_(f_56353_, slabType).m_61124_(f_56354_, fluidstate.m_76152_() == Fluids.f_76193_).m_61124_(slabType == SlabType.BOTTOM ? FACING_BOTTOM : FACING_TOP, facing);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING_BOTTOM, FACING_TOP, f_56353_, f_56354_);
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        // Boxes are in sixteenths of a block: TOP fills the upper half (8 to 16), and any other
        // non-double type fills the lower half (0 to 8).
        SlabType slabtype = pState.m_61143_(f_56353_);
        VoxelShape shape;
        switch (slabtype) {
            case DOUBLE -> shape = Shapes.m_83144_();
            case TOP -> shape = Block.m_49796_(0.0D, 8.0D, 0.0D, 16.0D, 16.0D, 16.0D);
            default -> shape = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
        }
        return shape;
    }

    @Override
    public @NotNull BlockState m_6843_(BlockState state, Rotation rot) {
        // Both facings are rotated, including the facing of a half that is not present.
        return state.m_61124_(FACING_BOTTOM, rot.m_55954_(state.m_61143_(FACING_BOTTOM))).m_61124_(FACING_TOP, rot.m_55954_(state.m_61143_(FACING_TOP)));
    }

    @Override
    public @NotNull BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // For each facing, a rotation is derived from the mirror and that facing, then applied to
        // it.
        return state.m_61124_(FACING_BOTTOM, mirrorIn.m_54846_(state.m_61143_(FACING_BOTTOM)).m_55954_(state.m_61143_(FACING_BOTTOM))).m_61124_(FACING_TOP, mirrorIn.m_54846_(state.m_61143_(FACING_TOP)).m_55954_(state.m_61143_(FACING_TOP)));
    }
}
