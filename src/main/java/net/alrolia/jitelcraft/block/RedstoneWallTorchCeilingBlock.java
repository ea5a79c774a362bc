/*
 * A wall-mounted form of the ceiling redstone torch. It keeps the parent's tick, neighbour-update
 * and burnout logic, but takes its signal from the block on the side given by FACING. Placement,
 * survival, neighbour-change handling, rotation and mirroring are delegated to Blocks.f_50082_,
 * and the shape comes from WallTorchBlock.m_58156_. This block only copies FACING out of the
 * states those calls return.
 */
package net.alrolia.jitelcraft.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class RedstoneWallTorchCeilingBlock extends RedstoneTorchCeilingBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Hides the parent's LIT; the methods in this class read this field.
     */
    public static final BooleanProperty LIT = RedstoneTorchBlock.f_55674_;

    public RedstoneWallTorchCeilingBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default state faces NORTH and is lit.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, Boolean.TRUE));
    }

    @NotNull
    public String m_7705_() {
        return this.m_5456_().m_5524_();
    }

    @NotNull
    public VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // The shape depends on the state, so it follows FACING rather than the parent's fixed
        // AABB.
        return WallTorchBlock.m_58156_(state);
    }

    public boolean m_7898_(@NotNull BlockState state, @NotNull LevelReader level, BlockPos pos) {
        // Passes this block's own state through, so the answer depends only on the properties
        // Blocks.f_50082_ reads from it.
        return Blocks.f_50082_.m_7898_(state, level, pos);
    }

    @NotNull
    public BlockState m_7417_(@NotNull BlockState state, @NotNull Direction facing, @NotNull BlockState facingState, @NotNull LevelAccessor level, @NotNull BlockPos currentPos, @NotNull BlockPos facingPos) {
        // The result comes straight from Blocks.f_50082_, with no check of its own.
        return Blocks.f_50082_.m_7417_(state, facing, facingState, level, currentPos, facingPos);
    }

    @Nullable
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        BlockState blockstate = Blocks.f_50082_.m_5573_(context);
        // A null from Blocks.f_50082_ means placement is refused. Otherwise only FACING is copied
        // onto this block's default state, so a placed torch starts lit.
        return blockstate == null ? null : this.m_49966_().m_61124_(FACING, blockstate.m_61143_(FACING));
    }

    public void m_214162_(@NotNull BlockState state, Level level, BlockPos pos, @NotNull RandomSource random) {
        if (state.m_61143_(LIT)) {
            Direction direction = state.m_61143_(FACING).m_122424_();
            // Uses the parent's jitter, then adds 0.27 times the x and z components of direction,
            // so the flame sits toward one edge of the cell instead of the centre.
            double x = pos.m_123341_() + 0.5D + (random.m_188500_() - 0.5D) * 0.2D + 0.27D * direction.m_122429_();
            double y = pos.m_123342_() + 0.3D + (random.m_188500_() - 0.5D) * 0.2D;
            double z = pos.m_123343_() + 0.5D + (random.m_188500_() - 0.5D) * 0.2D + 0.27D * direction.m_122431_();
            level.m_7106_(this.flameParticle, x, y, z, 0.0D, 0.0D, 0.0D);
        }

    }

    // The signal comes from the wall block the torch is attached to.
    protected boolean hasNeighborSignal(Level level, BlockPos pos, BlockState state) {
        Direction direction = state.m_61143_(FACING).m_122424_();
        // The same direction serves both as the neighbour offset and as the side argument passed
        // to m_276987_.
        return level.m_276987_(pos.m_121945_(direction), direction);
    }

    public int m_6378_(BlockState blockState, @NotNull BlockGetter blockAccess, @NotNull BlockPos pos, @NotNull Direction side) {
        // While lit, it gives 15 on every side except the one equal to FACING. Example: facing
        // EAST, side EAST gives 0 and side UP gives 15.
        return blockState.m_61143_(LIT) && blockState.m_61143_(FACING) != side ? 15 : 0;
    }

    @NotNull
    public BlockState m_6843_(@NotNull BlockState state, @NotNull Rotation rotation) {
        // Rotation and mirroring are left to Blocks.f_50082_, which turns the FACING value.
        return Blocks.f_50082_.m_6843_(state, rotation);
    }

    @NotNull
    public BlockState m_6943_(@NotNull BlockState state, @NotNull Mirror mirror) {
        return Blocks.f_50082_.m_6943_(state, mirror);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Declares both properties here because this override replaces the parent's LIT-only
        // definition rather than extending it.
        builder.m_61104_(FACING, LIT);
    }
}
