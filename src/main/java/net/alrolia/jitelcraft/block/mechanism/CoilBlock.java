package net.alrolia.jitelcraft.block.mechanism;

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
import net.minecraft.world.level.material.PushReaction;

import org.jetbrains.annotations.NotNull;

public class CoilBlock extends Block {

    //Properties
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.f_61365_;
    public static final BooleanProperty UP = BlockStateProperties.f_61366_;
    public static final BooleanProperty DOWN = BlockStateProperties.f_61367_;

    /**
     * The push reaction is always BLOCK, whatever the passed-in properties say. The default state
     * is Y axis with no connections.
     */
    public CoilBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties.m_278166_(PushReaction.BLOCK));

        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AXIS, Direction.Axis.Y)
                .m_61124_(UP, false).m_61124_(DOWN, false));
    }


    /*
    * Method to add the "axis", "up" and "down" properties
    * */
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        builder.m_61104_(AXIS, UP, DOWN);
    }



    /*
    * Method to get the connections for this coil block and keep track of the block's axis.
    * @returns the state of the block with the axis and any up/down connections to coil blocks of the same axis.
    * */
    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        // Placement rule: UP marks a same-axis coil at +1 along the axis and DOWN one at -1. Each
        // face branch below keeps to that rule, which is why the -1 offset sets UP for
        // UP/WEST/NORTH but DOWN for DOWN/EAST/SOUTH.
        Boolean pUp = false;
        Boolean pDown = false;

        //Up/Down check
        //if not shift click
        if(!pContext.m_7078_()) {
            Direction pFacing = pContext.m_43719_();
            //Up -> Down and Up
            if(pFacing == Direction.UP) {
                //Up
                BlockPos neighborPos = changeBlockPos(pContext, -1);
                // A neighbour counts only if it is this same block and its axis matches the axis
                // this coil will take. AXIS is read only after the block check passes.
                if(this == pContext.m_43725_().m_8055_(neighborPos).m_60734_() && pContext.m_43719_().m_122434_() == pContext.m_43725_().m_8055_(neighborPos).m_61143_(AXIS)){
                    pUp = true;
                }

                //Down
                neighborPos = changeBlockPos(pContext, 1);
                if(this == pContext.m_43725_().m_8055_(neighborPos).m_60734_() && pContext.m_43719_().m_122434_() == pContext.m_43725_().m_8055_(neighborPos).m_61143_(AXIS)){
                    pDown = true;
                }
            }
            //West -> Down and Up
            else if(pFacing  == Direction.WEST) {
                //Up
                BlockPos neighborPos = changeBlockPos(pContext, -1);
                if(this == pContext.m_43725_().m_8055_(neighborPos).m_60734_() && pContext.m_43719_().m_122434_() == pContext.m_43725_().m_8055_(neighborPos).m_61143_(AXIS)){
                    pUp = true;
                }

                //Down
                neighborPos = changeBlockPos(pContext, 1);
                if(this == pContext.m_43725_().m_8055_(neighborPos).m_60734_() && pContext.m_43719_().m_122434_() == pContext.m_43725_().m_8055_(neighborPos).m_61143_(AXIS)){
                    pDown = true;
                }
            }
            //North -> Down and Up
            else if(pFacing  == Direction.NORTH) {
                //Up
                BlockPos neighborPos = changeBlockPos(pContext, -1);
                if(this == pContext.m_43725_().m_8055_(neighborPos).m_60734_() && pContext.m_43719_().m_122434_() == pContext.m_43725_().m_8055_(neighborPos).m_61143_(AXIS)){
                    pUp = true;
                }

                //Down
                neighborPos = changeBlockPos(pContext, 1);
                if(this == pContext.m_43725_().m_8055_(neighborPos).m_60734_() && pContext.m_43719_().m_122434_() == pContext.m_43725_().m_8055_(neighborPos).m_61143_(AXIS)){
                    pDown = true;
                }
            }
            //Down -> Up and Down
            else if(pFacing  == Direction.DOWN) {
                //Down
                BlockPos neighborPos = changeBlockPos(pContext, -1);
                if(this == pContext.m_43725_().m_8055_(neighborPos).m_60734_() && pContext.m_43719_().m_122434_() == pContext.m_43725_().m_8055_(neighborPos).m_61143_(AXIS)){
                    pDown = true;
                }

                //Up
                neighborPos = changeBlockPos(pContext, 1);
                if(this == pContext.m_43725_().m_8055_(neighborPos).m_60734_() && pContext.m_43719_().m_122434_() == pContext.m_43725_().m_8055_(neighborPos).m_61143_(AXIS)){
                    pUp = true;
                }
            }
            //East -> Up and Down
            else if(pFacing  == Direction.EAST) {
                //Down
                BlockPos neighborPos = changeBlockPos(pContext, -1);
                if(this == pContext.m_43725_().m_8055_(neighborPos).m_60734_() && pContext.m_43719_().m_122434_() == pContext.m_43725_().m_8055_(neighborPos).m_61143_(AXIS)){
                    pDown = true;
                }

                //Up
                neighborPos = changeBlockPos(pContext, 1);
                if(this == pContext.m_43725_().m_8055_(neighborPos).m_60734_() && pContext.m_43719_().m_122434_() == pContext.m_43725_().m_8055_(neighborPos).m_61143_(AXIS)){
                    pUp = true;
                }
            }
            //South -> Up and Down
            else if(pFacing  == Direction.SOUTH) {
                //Down
                BlockPos neighborPos = changeBlockPos(pContext, -1);
                if(this == pContext.m_43725_().m_8055_(neighborPos).m_60734_() && pContext.m_43719_().m_122434_() == pContext.m_43725_().m_8055_(neighborPos).m_61143_(AXIS)){
                    pDown = true;
                }
                //Up
                neighborPos = changeBlockPos(pContext, 1);
                if(this == pContext.m_43725_().m_8055_(neighborPos).m_60734_() && pContext.m_43719_().m_122434_() == pContext.m_43725_().m_8055_(neighborPos).m_61143_(AXIS)){
                    pUp = true;
                }
            }
        }

        // The axis always follows the clicked face, so one coil can be placed along X, Y or Z.
        return this.m_49966_().m_61124_(AXIS, pContext.m_43719_().m_122434_()).m_61124_(UP, pUp).m_61124_(DOWN, pDown);
    }

    /**
     * Method to get the position of a neighbour along the clicked face's axis.
     * @param offset how far to move from the clicked position: against the clicked face's direction
     * for UP and DOWN, along it for the four horizontal faces.
     * @return the neighbouring position.
     */
    @NotNull
    private static BlockPos changeBlockPos(@NotNull BlockPlaceContext context, int offset) {

        // The offset moves against the face's direction for UP and DOWN, and along it for the
        // horizontal faces. Example: with context position (5,64,5)
        // and face UP, offset -1 gives (5,65,5) and offset 1 gives (5,63,5). With face EAST,
        // offset -1 gives (4,64,5).
        Direction pFacing = context.m_43719_();
        int pX = context.m_8083_().m_123341_();
        int pY = context.m_8083_().m_123342_();
        int pZ = context.m_8083_().m_123343_();

        switch (pFacing) {
            case UP -> pY -= offset;
            case DOWN -> pY += offset;
            case WEST -> pX -= offset;
            case EAST -> pX += offset;
            case NORTH -> pZ -= offset;
            case SOUTH -> pZ += offset;
        }

        return new BlockPos(pX ,pY, pZ);
    }

    /*
    * Method called when a neighbour updates.
    * Main function is to check if a neighbouring block is removed update the connections of this coil block.
    * */
    public void m_6861_(@NotNull BlockState pState, Level pLevel, @NotNull BlockPos pPos, @NotNull Block pBlock, @NotNull BlockPos pFromPos, boolean pIsMoving) {

        //If the world is on the server, not client.
        if(!pLevel.f_46443_) {

            //Variables
            Direction.Axis pAxis = pState.m_61143_(AXIS);

            //If a block by this position isn't this coil block.
            if(this != pLevel.m_8055_(pFromPos).m_60734_()) {

                //Coordinates along the block's axis
                int pPosGet = pPos.m_123342_();
                // Only the coordinate along this coil's axis is compared. A side neighbour shares
                // that coordinate, so neither branch below fires. Example: a Y coil at y=64 with
                // an east neighbour at y=64 keeps both flags.
                int pFromPosGet = pFromPos.m_123342_();

                if(pAxis == Direction.Axis.X) {
                    pPosGet = pPos.m_123341_();
                    pFromPosGet = pFromPos.m_123341_();
                }

                else if(pAxis == Direction.Axis.Z) {
                    pPosGet = pPos.m_123343_();
                    pFromPosGet = pFromPos.m_123343_();
                }

                //Go below
                if (pPosGet > pFromPosGet) {
                    if(pState.m_61143_(DOWN)) {
                        // The state is written only when the flag actually changes, so an unlinked
                        // side does not trigger another write.
                        pLevel.m_7731_(pPos, pState.m_61124_(DOWN, false), 2);
                    }

                }
                //Go above
                else if (pPosGet < pFromPosGet) {
                    if(pState.m_61143_(UP)) {
                        pLevel.m_7731_(pPos, pState.m_61124_(UP, false), 2);
                    }
                }

            }
            //If a block by this position is this coil block.
            else {
                // A coil neighbour on another axis is ignored, so its flags are never read as if
                // they were aligned.
                if(pAxis == pLevel.m_8055_(pFromPos).m_61143_(AXIS)) {
                    //Variables
                    BlockState pNeighState = pLevel.m_8055_(pFromPos);


                    //Coordinates along the block's axis
                    int pPosGet = pPos.m_123342_();
                    int pFromPosGet = pFromPos.m_123342_();

                    if(pAxis == Direction.Axis.X) {
                        pPosGet = pPos.m_123341_();
                        pFromPosGet = pFromPos.m_123341_();
                    }
                    else if(pAxis == Direction.Axis.Z) {
                        pPosGet = pPos.m_123343_();
                        pFromPosGet = pFromPos.m_123343_();
                    }

                    //If two blocks next to each other are of the same axis, and it's the correct connection type, update them
                    //Go below, so the neighbour block IS above
                    if (pPosGet > pFromPosGet) {
                        // A link forms only when the neighbour already points back at this coil
                        // (its UP for the one below). This branch only ever adds links and never
                        // removes them.
                        if(!pState.m_61143_(DOWN)) {
                            if(pNeighState.m_61143_(UP)) {
                                pLevel.m_7731_(pPos, pState.m_61124_(DOWN, true), 2);
                            }
                        }
                    }
                    //Go above, so the neighbour block IS below
                    else if (pPosGet < pFromPosGet) {
                        if(!pState.m_61143_(UP)) {
                            if(pNeighState.m_61143_(DOWN)) {
                                pLevel.m_7731_(pPos, pState.m_61124_(UP, true), 2);
                            }
                        }
                    }

                }
            }
        }
    }

    /*
    * Special method that rotates the block correctly, since the default rotation doesn't apply here.
    * */
    public @NotNull BlockState m_6843_(@NotNull BlockState state, @NotNull Rotation rot) {
        Direction.Axis pAxis = state.m_61143_(AXIS);

        //Fixes up/down states when turned 90 degrees or 180 degrees
        if(state.m_61143_(UP) ^ state.m_61143_(DOWN)) {
            if (rot == Rotation.COUNTERCLOCKWISE_90 && pAxis == Direction.Axis.Z) {
                // Counterclockwise Z->X keeps the positive side positive, so the flags stay.
                return state.m_61124_(AXIS, Direction.Axis.X);
            } else if (rot == Rotation.CLOCKWISE_90 && pAxis == Direction.Axis.X) {
                return state.m_61124_(AXIS, Direction.Axis.Z);
            }
            else if(rot == Rotation.COUNTERCLOCKWISE_90 && pAxis == Direction.Axis.X) {
                // Counterclockwise X->Z turns the +X end toward -Z, so the flags are swapped.
                return state.m_61124_(AXIS, Direction.Axis.Z).m_61122_(UP).m_61122_(DOWN);
            }
            else if(rot == Rotation.CLOCKWISE_90 && pAxis == Direction.Axis.Z) {
                return state.m_61124_(AXIS, Direction.Axis.X).m_61122_(UP).m_61122_(DOWN);
            }
            else if (rot == Rotation.CLOCKWISE_180 && pAxis != Direction.Axis.Y){
                // A half turn reverses any horizontal axis, so the end flips. A Y coil is
                // unchanged.
                return state.m_61122_(UP).m_61122_(DOWN);
            }
        }
        else {
            // With both or neither flag set, a swap would change nothing, so only the horizontal
            // axis is exchanged. A 180 turn and any Y coil come back as they were.
            if(rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
                if (pAxis == Direction.Axis.X) {
                    return state.m_61124_(AXIS, Direction.Axis.Z);
                } else if (pAxis == Direction.Axis.Z) {
                    return state.m_61124_(AXIS, Direction.Axis.X);
                }
            }
        }
        return state;
    }

    /*
     * Special method that mirrors the block correctly, since the default mirror doesn't apply here.
     * */
    public @NotNull BlockState m_6943_(@NotNull BlockState state, @NotNull Mirror mir) {
        Direction.Axis pAxis = state.m_61143_(AXIS);

        //Swaps up/down states when mirrored along a horizontal axis
        if((state.m_61143_(UP) ^ state.m_61143_(DOWN)) && pAxis != Direction.Axis.Y) {
            // Each mirror reverses only one horizontal axis: LEFT_RIGHT reverses Z here and
            // FRONT_BACK reverses X. A coil on the other axis is returned unchanged.
            if((mir == Mirror.LEFT_RIGHT && pAxis == Direction.Axis.Z) || (mir == Mirror.FRONT_BACK && pAxis == Direction.Axis.X)) {
                return state.m_61122_(UP).m_61122_(DOWN);
            }
        }

        return state;
    }

}
