// Stand-in of Minecraft's RedstoneLampBlock: lit by a neighbour signal at once, unlit 4 ticks after it ends.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class RedstoneLampBlock extends Block {
    private static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    public RedstoneLampBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(LIT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(LIT);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_().m_61124_(LIT, context.m_43725_().m_277086_(context.m_8083_()) > 0);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block from, BlockPos fromPos, boolean moving) {
        // This stub has no client-side check, where Minecraft changes the lamp only on the server.
        boolean powered = level.m_277086_(pos) > 0;
        if (state.m_61143_(LIT) && !powered) {
            level.m_186460_(pos, this, 4);
        } else if (!state.m_61143_(LIT) && powered) {
            level.m_7731_(pos, state.m_61124_(LIT, true), 2);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (state.m_61143_(LIT) && level.m_277086_(pos) == 0) {
            level.m_7731_(pos, state.m_61124_(LIT, false), 2);
        }
    }
}
