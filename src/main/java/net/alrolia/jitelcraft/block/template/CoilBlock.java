/*
 * Models coil segments that lie along one axis and carry two link flags, one for each end of that
 * axis. Placement uses the clicked face to pick the axis and links to matching coils on either
 * side. Neighbour updates add a link only when the neighbouring coil already links back, and drop
 * a link when a different block sits at that end. Rotation and mirroring remap the axis, and swap
 * the flags wherever the turn reverses which end a single link points to.
 */
package net.alrolia.jitelcraft.block.template;

import net.alrolia.jitelcraft.FunctionsJ;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.PushReaction;

import org.jetbrains.annotations.NotNull;

public class CoilBlock extends Block {
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.f_61365_;
    // UP marks a link toward the positive end of the axis, DOWN toward the negative end
    public static final BooleanProperty UP = BlockStateProperties.f_61366_;
    public static final BooleanProperty DOWN = BlockStateProperties.f_61367_;

    public CoilBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties.m_278166_(PushReaction.BLOCK));
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AXIS, Direction.Axis.Y).m_61124_(UP, false).m_61124_(DOWN, false));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        builder.m_61104_(AXIS, UP, DOWN);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        // Both links stay false when pContext.m_7078_() is true, so that path yields an unlinked
        // coil on the clicked face's axis.
        Boolean pUp = false, pDown = false;
        if (!pContext.m_7078_()) {

            Direction pFacing = pContext.m_43719_();
            // Checks the position at offset -1 along pFacing, then the one at +1. Each counts only
            // if it holds this same block lying on the same axis as the clicked face.
            BlockPos neighborPos = FunctionsJ.changeBlockPos(pContext.m_8083_(), pFacing, -1);
            if (this == pContext.m_43725_().m_8055_(neighborPos).m_60734_())
                if (pContext.m_43719_().m_122434_() == pContext.m_43725_().m_8055_(neighborPos).m_61143_(AXIS)) {
                    // DOWN, WEST and NORTH point toward the negative end, so the flag a neighbour
                    // sets depends on the sign of pFacing. For example, with pFacing EAST and a
                    // matching coil at offset +1, UP is set.
                    if (pFacing == Direction.DOWN || pFacing == Direction.WEST || pFacing == Direction.NORTH) {
                        pUp = true;
                    } else {
                        pDown = true;
                    }
                }

            neighborPos = FunctionsJ.changeBlockPos(pContext.m_8083_(), pFacing, +1);
            if (this == pContext.m_43725_().m_8055_(neighborPos).m_60734_())
                if (pContext.m_43719_().m_122434_() == pContext.m_43725_().m_8055_(neighborPos).m_61143_(AXIS)) {
                    if (pFacing == Direction.DOWN || pFacing == Direction.WEST || pFacing == Direction.NORTH) {
                        pDown = true;
                    } else {
                        pUp = true;
                    }
                }
        }

        // AXIS always comes from the clicked face, even when no neighbour matched.
        return this.m_49966_().m_61124_(AXIS, pContext.m_43719_().m_122434_()).m_61124_(UP, pUp).m_61124_(DOWN, pDown);
    }

    @Override
    public @NotNull BlockState m_7417_(BlockState pState, Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos) {
        Direction.Axis pAxis = pState.m_61143_(AXIS);

        // Only neighbours at the two ends of the coil's own axis are handled. Every other side
        // falls through to the superclass.
        if (pFacing.m_122434_() == pAxis) {
            if (this == pFacingState.m_60734_()) {
                if(pAxis == pFacingState.m_61143_(AXIS)) {
                    if (pFacing == Direction.DOWN || pFacing == Direction.WEST || pFacing == Direction.NORTH) {
                        // A link is added only when the neighbouring coil already has the facing
                        // flag. For example, a coil on axis Z whose NORTH neighbour has UP set
                        // gets DOWN. A coil of this block on a different axis changes nothing.
                        if(!pState.m_61143_(DOWN) && pFacingState.m_61143_(UP)) return pState.m_61124_(DOWN, true);
                    }else {
                        if(!pState.m_61143_(UP) && pFacingState.m_61143_(DOWN)) return pState.m_61124_(UP, true);
                    }
                }
            }else{
                // Any other block at an end clears the flag for that end, so a neighbouring coil
                // that is replaced unlinks this one.
                if(pFacing == Direction.DOWN || pFacing == Direction.WEST || pFacing == Direction.NORTH){
                    if(pState.m_61143_(DOWN)) return pState.m_61124_(DOWN, false);
                }else {if(pState.m_61143_(UP)) return pState.m_61124_(UP, false);}
            }
        }
        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    @Override
    public @NotNull BlockState m_6843_(@NotNull BlockState state, @NotNull Rotation rot) {
        Direction.Axis pAxis = state.m_61143_(AXIS);

        // With exactly one flag set, the coil is asymmetric, so turns that reverse its pointing
        // end must also swap UP and DOWN. For example, axis X with UP becomes axis Z with DOWN
        // under COUNTERCLOCKWISE_90, but becomes Z keeping UP under CLOCKWISE_90.
        if (state.m_61143_(UP) ^ state.m_61143_(DOWN)) {
            if (rot == Rotation.COUNTERCLOCKWISE_90 && pAxis == Direction.Axis.Z) return state.m_61124_(AXIS, Direction.Axis.X);
            if (rot == Rotation.CLOCKWISE_90 && pAxis == Direction.Axis.X) return state.m_61124_(AXIS, Direction.Axis.Z);

            if (rot == Rotation.COUNTERCLOCKWISE_90 && pAxis == Direction.Axis.X) return state.m_61124_(AXIS, Direction.Axis.Z).m_61122_(UP).m_61122_(DOWN);
            if (rot == Rotation.CLOCKWISE_90 && pAxis == Direction.Axis.Z) return state.m_61124_(AXIS, Direction.Axis.X).m_61122_(UP).m_61122_(DOWN);

            // A half turn reverses a horizontal axis in place. Axis Y is left as it is by every
            // rotation.
            if (rot == Rotation.CLOCKWISE_180 && pAxis != Direction.Axis.Y) return state.m_61122_(UP).m_61122_(DOWN);
        }else {
            // With both flags or neither flag set, the two ends look the same, so a quarter turn
            // only swaps X and Z.
            if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
                if(pAxis == Direction.Axis.X)   return state.m_61124_(AXIS, Direction.Axis.Z);
                if(pAxis == Direction.Axis.Z)   return state.m_61124_(AXIS, Direction.Axis.X);
            }
        }
        return state;
    }

    @Override
    public @NotNull BlockState m_6943_(@NotNull BlockState state, @NotNull Mirror mir) {
        Direction.Axis pAxis = state.m_61143_(AXIS);

        // Mirroring matters only for a single link on a horizontal axis, and only when the mirror
        // reverses that axis: LEFT_RIGHT for Z, FRONT_BACK for X.
        if (state.m_61143_(UP) ^ state.m_61143_(DOWN)) {
            if (pAxis != Direction.Axis.Y) {
                if (mir == Mirror.LEFT_RIGHT && pAxis == Direction.Axis.Z) return state.m_61122_(UP).m_61122_(DOWN);
                if (mir == Mirror.FRONT_BACK && pAxis == Direction.Axis.X) return state.m_61122_(UP).m_61122_(DOWN);
            }

        }
        return state;
    }
}
