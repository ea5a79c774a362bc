/*
 * Defines a chromakey block as a RedstoneLampBlock, so it keeps the lamp's state handling. The
 * caller supplies the base properties, and this constructor adds sound, strength, a light function
 * and a spawn predicate.
 */
package net.alrolia.jitelcraft.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.jetbrains.annotations.NotNull;

public class ChromakeyBlock extends RedstoneLampBlock {
    public ChromakeyBlock(BlockBehaviour.Properties properties) {
        super(properties
                .m_60918_(SoundType.f_56745_)
                .m_60978_(1.0F)
                .m_60953_((state) -> state.m_61143_(BlockStateProperties.f_61443_) ? 0 : 15)
                .m_60922_(ChromakeyBlock::never)
        );
    }

    public float m_7749_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos) {
        return 1.0F;
    }

    // No mob may spawn on this block
    private static boolean never(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> entityType) {
        // Ignores all four arguments, so the entity type being checked never matters.
        return false;
    }
}
