// Stand-in of Minecraft's BlockItem: places its block as a player does, named after the block.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() {
        return block;
    }

    @Override
    public String m_5524_() {
        return block.m_7705_();
    }

    /** Sets the placement state with flags 11; refused when there is none or it cannot stay there. */
    public InteractionResult place(BlockPlaceContext context) {
        BlockState state = getPlacementState(context);
        if (state == null || !state.m_60734_().m_7898_(state, context.m_43725_(), context.m_8083_())) {
            return InteractionResult.FAIL;
        }
        context.m_43725_().m_7731_(context.m_8083_(), state, 11);
        return InteractionResult.SUCCESS;
    }

    protected BlockState getPlacementState(BlockPlaceContext context) {
        return block.m_5573_(context);
    }
}
