/*
 * Defines a plain black chromakey block from a fixed property chain, with a spawn predicate that
 * always refuses and an m_7749_ override that returns 1.0F for every state, level and position.
 */
package net.alrolia.jitelcraft.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

import org.jetbrains.annotations.NotNull;

public class ChromakeyBlackBlock extends Block {
    public ChromakeyBlackBlock() {
        super(
                BlockBehaviour.Properties
                        .m_284310_()
                        .m_284180_(MapColor.f_283927_)
                        .m_60918_(SoundType.f_56745_)
                        .m_60978_(1.0F)
                        .m_60922_(ChromakeyBlackBlock::never)
        );
    }

    public float m_7749_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos) {
        return 1.0F;
    }

    // No mob may spawn on this block
    private static boolean never(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> entityType) {
        // Ignores all four arguments, so neither the state, the position nor the entity type can
        // change the answer.
        return false;
    }
}
