/*
 * Defines a lamp whose POWER state copies the level's m_277086_ reading at its own position and
 * whose light level equals POWER. Placement sets POWER directly. A neighbour change raises POWER
 * at once but only schedules a decrease. The scheduled tick then copies whatever the reading is at
 * that moment.
 */
package net.alrolia.jitelcraft.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.jetbrains.annotations.NotNull;

public class LampAnalogBlock extends Block {
    public static final IntegerProperty POWER = BlockStateProperties.f_61426_;

    public LampAnalogBlock() {
        super(BlockBehaviour.Properties
                .m_284310_()
                .m_60918_(SoundType.f_56744_)
                .m_60978_(0.5F)
                .m_60953_((state) -> state.m_61143_(POWER))
        );
        // Starts unpowered; this only works because POWER is added to the state definition in
        // m_7926_.
        m_49959_(f_49792_.m_61090_().m_61124_(POWER, 0));
    }

    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        builder.m_61104_(POWER);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        // Takes the reading at placement time, so a lamp placed next to an active signal is lit
        // immediately instead of waiting for a neighbour change.
        return m_49966_().m_61124_(POWER, context.m_43725_().m_277086_(context.m_8083_()));
    }

    @Override
    public void m_6861_(@NotNull BlockState pState, Level pLevel, @NotNull BlockPos pPos, @NotNull Block pBlock, @NotNull BlockPos pFromPos, boolean pIsMoving) {
        if (!pLevel.f_46443_) {
            int power = pState.m_61143_(POWER);
            if (power > pLevel.m_277086_(pPos)) {
                // A drop waits 4 ticks: with POWER 10 and a reading of 3, the tick sets 3, but if
                // the reading is back to 10 by then nothing changes.
                pLevel.m_186460_(pPos, this, 4);
            } else if (power < pLevel.m_277086_(pPos)) {
                // Rises apply immediately, using flag 2 so clients are updated but neighbours are
                // not notified.
                pLevel.m_7731_(pPos, pState.m_61124_(POWER, pLevel.m_277086_(pPos)), 2);
            }
        }
    }

    @Override
    public void m_213897_(BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        // Compares with the current reading rather than the value seen when the tick was
        // scheduled.
        if (pState.m_61143_(POWER) != pLevel.m_277086_(pPos)) {
            pLevel.m_7731_(pPos, pState.m_61124_(POWER, pLevel.m_277086_(pPos)), 2);
        }
    }
}
