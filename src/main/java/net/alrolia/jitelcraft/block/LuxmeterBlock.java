/*
 * Defines a directional light sensor whose POWER state, returned for every side, follows the light
 * at the block it faces. A server-side ticker from m_142354_ calls updateSignalStrength every
 * tick, but the sampling itself runs only every 20 game ticks. The MODE property, cycled by player
 * use, selects which light reading is taken.
 */
package net.alrolia.jitelcraft.block;

import net.alrolia.jitelcraft.JCBlockEntities;
import net.alrolia.jitelcraft.block.template.Facing6PlayerBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LuxmeterBlock extends Facing6PlayerBlock implements EntityBlock {
    /**
     * Valid values are 1 to 3, matching the three cases in updateSignalStrength.
     */
    public static final IntegerProperty MODE = IntegerProperty.m_61631_("mode", 1, 3);
    public static final IntegerProperty POWER = BlockStateProperties.f_61426_;

    public LuxmeterBlock() {
        super(BlockBehaviour.Properties
                .m_284310_()
                .m_284180_(MapColor.f_283947_)
                .m_60978_(4.0F)
                .m_60999_(),
                true
        );
        m_49959_(this.f_49792_.m_61090_().m_61124_(MODE, 1).m_61124_(POWER, 0).m_61124_(FACING, Direction.NORTH));
    }

    @NotNull
    private static BlockPos changeBlockPos(BlockPos pPos, Direction pFacing) {
        int pX = pPos.m_123341_();
        int pY = pPos.m_123342_();
        int pZ = pPos.m_123343_();
        switch (pFacing) {
            case DOWN:
                pY--;
                break;
            case UP:
                pY++;
                break;
            case WEST:
                pX--;
                break;
            case EAST:
                pX++;
                break;
            case NORTH:
                pZ--;
                break;
            case SOUTH:
                pZ++;
                break;
        }
        return new BlockPos(pX, pY, pZ);
    }

    private static void updateSignalStrength(BlockState pState, Level pLevel, BlockPos pPos, Boolean pTimeCheck) {
        // With pTimeCheck false the sample is taken at once. With true it runs only when game time
        // is a multiple of 20, so on ticks 40 and 60 but not 41.
        if (!pTimeCheck || pLevel.m_46467_() % 20L == 0L) {
            BlockPos pLightPos = changeBlockPos(pPos, pState.m_61143_(FACING));
            int pLight = 0;
            // MODE is limited to 1 to 3, so one case always runs and the starting 0 is always
            // replaced.
            switch (pState.m_61143_(MODE)) {
                case 1:
                    pLight = pLevel.m_45524_(pLightPos, 0);
                    break;
                case 2:
                    pLight = pLevel.m_45517_(LightLayer.SKY, pLightPos);
                    break;
                case 3:
                    pLight = pLevel.m_45517_(LightLayer.BLOCK, pLightPos);
                    break;
            }
            // Writes only on a change, using flag 3 so both neighbours and clients see the new
            // value.
            if (pState.m_61143_(POWER) != pLight) {
                pLevel.m_7731_(pPos, pState.m_61124_(POWER, pLight), 3);
            }
        }
    }

    @Override
    @NotNull
    public InteractionResult m_6227_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        if (pPlayer.m_36326_()) {
            // The client only reports success; the mode change happens on the server.
            if (pLevel.f_46443_) {
                return InteractionResult.SUCCESS;
            } else {
                // m_61122_ cycles MODE, so 3 wraps back to 1.
                pLevel.m_7731_(pPos, pState.m_61122_(MODE), 3);
                // Resamples at once from the cycled state, so the output matches the new mode
                // without waiting for the next 20-tick boundary.
                updateSignalStrength(pState.m_61122_(MODE), pLevel, pPos, false);
                return InteractionResult.CONSUME;
            }
        }
        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }

    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return JCBlockEntities.LUXMETER_BE.get().m_155264_(pos, state);
    }

    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> type) {
        // Clients get no ticker. On the server the lambda runs every tick, and the time check
        // inside updateSignalStrength limits how often it samples.
        return !level.f_46443_ ? (blockLevel, blockPos, blockState, blockEntity) -> updateSignalStrength(blockState, blockLevel, blockPos, true) : null;
    }

    public int m_6378_(@NotNull BlockState pState, @NotNull BlockGetter pBlockAccess, @NotNull BlockPos pPos, @NotNull Direction pSide) {
        // Same value for every side, so the output is exactly the stored POWER.
        return pState.m_61143_(POWER);
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        // FACING is registered alongside MODE and POWER because the constructor's default state
        // sets all three.
        builder.m_61104_(MODE);
        builder.m_61104_(POWER);
        builder.m_61104_(FACING);
    }
}
