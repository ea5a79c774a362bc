/*
 * Models coil segments that lie along one axis and link to neighbouring segments of the same
 * block. Each segment records a link on each side with two flags, UP for the +Y, +X or -Z side and
 * DOWN for the opposite side. m_5573_ sets both flags when a segment is placed. m_6861_ then keeps
 * them current on the server as neighbours appear or disappear. Rotation and mirroring swap the
 * axis and the flags so that they still name the same physical sides.
 */
package net.alrolia.jitelcraft.block.templates;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

import org.jetbrains.annotations.NotNull;

public class CoilBlock extends Block {

    /**
     * The axis the coil runs along; placement sets it from the clicked face.
     */
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.f_61365_;
    /**
     * Link flag for the +Y neighbour on the Y axis, the +X neighbour on the X axis and the -Z
     * neighbour on the Z axis.
     */
    public static final BooleanProperty UP = BlockStateProperties.f_61366_;
    /**
     * Link flag for the side opposite UP: -Y, -X or +Z depending on AXIS.
     */
    public static final BooleanProperty DOWN = BlockStateProperties.f_61367_;

    public CoilBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // A new coil starts vertical and unlinked until placement or neighbour updates set the
        // flags.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AXIS, Direction.Axis.Y).m_61124_(UP, false).m_61124_(DOWN, false));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        builder.m_61104_(AXIS, UP, DOWN);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        Boolean pUp = false;
        Boolean pDown = false;
        Direction pFacing = context.m_43719_();
        // Offset -1 looks at the neighbour on one side of the new block along the clicked face's
        // axis, and +1 looks at the other side; see changeBlockPos for the arithmetic.
        BlockPos newBlockPos = changeBlockPos(context, -1);
        // A link forms only when the neighbour is this same block and already lies on the axis the
        // new coil will take; a coil on another axis is ignored.
        if (this == context.m_43725_().m_8055_(newBlockPos).m_60734_() && context.m_43719_().m_122434_() == context.m_43725_().m_8055_(newBlockPos).m_61143_(AXIS)) {
            // The sign rule turns the neighbour's offset into a side: clicking an UP face and
            // finding a coil at y+1 sets UP, while clicking a DOWN face finds y-1 and sets DOWN.
            if (pFacing == Direction.UP || pFacing == Direction.WEST || pFacing == Direction.NORTH) {
                pUp = true;
            } else {
                pDown = true;
            }
        }
        // The opposite neighbour, so its flag assignment is the reverse of the check above.
        newBlockPos = changeBlockPos(context, 1);
        if (this == context.m_43725_().m_8055_(newBlockPos).m_60734_() && context.m_43719_().m_122434_() == context.m_43725_().m_8055_(newBlockPos).m_61143_(AXIS)) {
            if (pFacing == Direction.UP || pFacing == Direction.WEST || pFacing == Direction.NORTH) {
                pDown = true;
            } else {
                pUp = true;
            }
        }
        // AXIS comes from the clicked face, so placing against the top of a block makes a Y-axis
        // coil.
        return this.m_49966_().m_61124_(AXIS, context.m_43719_().m_122434_()).m_61124_(UP, pUp).m_61124_(DOWN, pDown);
    }

    /**
     * Moves the clicked position by offset along the clicked face's axis, with a sign that depends
     * on the face: for UP, offset -1 gives y+1 and +1 gives y-1, and for WEST, -1 gives x+1.
     */
    private static @NotNull BlockPos changeBlockPos(@NotNull BlockPlaceContext context, int offset) {
        Direction pFacing = context.m_43719_();
        int pX = context.m_8083_().m_123341_();
        int pY = context.m_8083_().m_123342_();
        int pZ = context.m_8083_().m_123343_();
        if (pFacing == Direction.UP) {
            pY -= offset;
        } else if (pFacing == Direction.DOWN) {
            pY += offset;
        } else if (pFacing == Direction.SOUTH) {
            pZ -= offset;
        } else if (pFacing == Direction.NORTH) {
            pZ += offset;
        } else if (pFacing == Direction.WEST) {
            pX -= offset;
        } else if (pFacing == Direction.EAST) {
            pX += offset;
        }
        return new BlockPos(pX, pY, pZ);
    }

    @Override
    public void m_6861_(@NotNull BlockState pState, Level pLevel, @NotNull BlockPos pPos, @NotNull Block pBlock, @NotNull BlockPos pFromPos, boolean pIsMoving) {

        // Flags are only changed on the server; each setBlock uses flag 2, which sends the new
        // state to clients without notifying neighbours again.
        if (!pLevel.f_46443_) {
            Direction.Axis pAxis = pState.m_61143_(AXIS);
            // If from other block
            if (this != pLevel.m_8055_(pFromPos).m_60734_()) {

                // Only the coordinate along the coil's axis is compared, so the side is found from
                // the coordinate alone, e.g. a Y-axis coil at y=10 notified from y=9 clears DOWN.
                if (pAxis == Direction.Axis.Y) {
                    // If true: stop connection to DOWN
                    if (pPos.m_123342_() == pFromPos.m_123342_() + 1 && pState.m_61143_(DOWN) == true) {
                        // Changes to the flag happen only if it is currently set, which keeps
                        // repeated notifications from rewriting the state.
                        pLevel.m_7731_(pPos, pState.m_61124_(DOWN, false), 2);
                    }
                    // If true: stop connection to UP
                    else if (pPos.m_123342_() == pFromPos.m_123342_() - 1 && pState.m_61143_(UP) == true) {
                        pLevel.m_7731_(pPos, pState.m_61124_(UP, false), 2);
                    }

                } else if (pAxis == Direction.Axis.X) {
                    // If true: stop connection to WEST
                    if (pPos.m_123341_() == pFromPos.m_123341_() + 1 && pState.m_61143_(DOWN) == true) {
                        pLevel.m_7731_(pPos, pState.m_61124_(DOWN, false), 2);
                    }
                    // If true: stop connection to EAST
                    else if (pPos.m_123341_() == pFromPos.m_123341_() - 1 && pState.m_61143_(UP) == true) {
                        pLevel.m_7731_(pPos, pState.m_61124_(UP, false), 2);
                    }

                } else if (pAxis == Direction.Axis.Z) {
                    // If true: stop connection to SOUTH
                    if (pPos.m_123343_() == pFromPos.m_123343_() - 1 && pState.m_61143_(DOWN) == true) {
                        pLevel.m_7731_(pPos, pState.m_61124_(DOWN, false), 2);
                    }
                    // If true: stop connection to NORTH
                    else if (pPos.m_123343_() == pFromPos.m_123343_() + 1 && pState.m_61143_(UP) == true) {
                        pLevel.m_7731_(pPos, pState.m_61124_(UP, false), 2);
                    }
                }

            }
            // If from the same block with the same axis
            else if (pAxis == pLevel.m_8055_(pFromPos).m_61143_(AXIS)) {

                if (pAxis == Direction.Axis.Y) {
                    // If false: create connection to DOWN
                    if (pPos.m_123342_() == pFromPos.m_123342_() + 1 && pState.m_61143_(DOWN) == false) {
                        // Mirrors the unlink case: a coil at y=10 notified by a same-axis coil at
                        // y=9 gains DOWN.
                        pLevel.m_7731_(pPos, pState.m_61124_(DOWN, true), 2);
                    }
                    // If false: create connection to UP
                    else if (pPos.m_123342_() == pFromPos.m_123342_() - 1 && pState.m_61143_(UP) == false) {
                        pLevel.m_7731_(pPos, pState.m_61124_(UP, true), 2);
                    }

                } else if (pAxis == Direction.Axis.X) {
                    // If false: create connection to WEST
                    if (pPos.m_123341_() == pFromPos.m_123341_() + 1 && pState.m_61143_(DOWN) == false) {
                        pLevel.m_7731_(pPos, pState.m_61124_(DOWN, true), 2);
                    }
                    // If false: create connection to EAST
                    else if (pPos.m_123341_() == pFromPos.m_123341_() - 1 && pState.m_61143_(UP) == false) {
                        pLevel.m_7731_(pPos, pState.m_61124_(UP, true), 2);
                    }

                } else if (pAxis == Direction.Axis.Z) {
                    // If false: create connection to SOUTH
                    if (pPos.m_123343_() == pFromPos.m_123343_() - 1 && pState.m_61143_(DOWN) == false) {
                        pLevel.m_7731_(pPos, pState.m_61124_(DOWN, true), 2);
                    }
                    // If false: create connection to NORTH
                    else if (pPos.m_123343_() == pFromPos.m_123343_() + 1 && pState.m_61143_(UP) == false) {
                        pLevel.m_7731_(pPos, pState.m_61124_(UP, true), 2);
                    }
                }
            }

        }
    }

    @Override
    public @NotNull BlockState m_6843_(@NotNull BlockState state, @NotNull Rotation rot) {
        Direction.Axis pAxis = state.m_61143_(AXIS);

        // With exactly one flag set, a quarter turn can move the linked side to the other sign of
        // the new axis, so the flags may need swapping as well as AXIS changing.
        if (state.m_61143_(UP) ^ state.m_61143_(DOWN)) {

            // A Z coil linked north (UP) turned clockwise links east, which is UP on X, so no swap
            // is needed.
            if (rot == Rotation.CLOCKWISE_90 && pAxis == Direction.Axis.Z) { // z -> x
                return state.m_61124_(AXIS, Direction.Axis.X);
            } else if (rot == Rotation.COUNTERCLOCKWISE_90 && pAxis == Direction.Axis.X) { // x -> z
                return state.m_61124_(AXIS, Direction.Axis.Z);
            } else if (rot == Rotation.CLOCKWISE_90 && pAxis == Direction.Axis.X) { // x -> z, flipped
                // An X coil linked east (UP) turned clockwise links south, which is DOWN on Z, so
                // both flags are toggled.
                return state.m_61124_(AXIS, Direction.Axis.Z).m_61122_(UP).m_61122_(DOWN);
            } else if (rot == Rotation.COUNTERCLOCKWISE_90 && pAxis == Direction.Axis.Z) { // z -> x, flipped
                return state.m_61124_(AXIS, Direction.Axis.X).m_61122_(UP).m_61122_(DOWN);
            } else if (rot == Rotation.CLOCKWISE_180 && pAxis != Direction.Axis.Y) {
                return state.m_61122_(UP).m_61122_(DOWN);
            }

        } else {

            // With both or neither flag set, swapping the flags would change nothing, so only the
            // horizontal axis is exchanged.
            if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
                if (pAxis == Direction.Axis.X) {
                    return state.m_61124_(AXIS, Direction.Axis.Z);
                } else if (pAxis == Direction.Axis.Z) {
                    return state.m_61124_(AXIS, Direction.Axis.X);
                }
            }
        }
        // Y-axis coils, and any case not matched above, keep their state as it is.
        return state;
    }

    @Override
    public @NotNull BlockState m_6943_(@NotNull BlockState state, @NotNull Mirror mir) {
        Direction.Axis pAxis = state.m_61143_(AXIS);

        // Mirroring can only move a horizontal link, and it matters only when exactly one flag is
        // set.
        if ((state.m_61143_(UP) ^ state.m_61143_(DOWN)) && pAxis != Direction.Axis.Y) {

            // LEFT_RIGHT reverses the Z direction and FRONT_BACK reverses X, so only a coil along
            // the reversed axis has its flags swapped.
            if ((mir == Mirror.LEFT_RIGHT && pAxis == Direction.Axis.Z) || (mir == Mirror.FRONT_BACK && pAxis == Direction.Axis.X)) {
                return state.m_61122_(UP).m_61122_(DOWN);
            }

        }
        return state;
    }
}
