// Stand-in of Minecraft's StandingAndWallBlockItem: one item for a block on its attachment side and its wall variant.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StandingAndWallBlockItem extends BlockItem {
    private final Block wallBlock;
    private final Direction attachment;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Item.Properties properties, Direction attachment) {
        super(block, properties);
        this.wallBlock = wallBlock;
        this.attachment = attachment;
        BY_BLOCK.put(wallBlock, this);
    }

    /** The first look direction that gives a state able to stay: the attachment side the block, a side the wall block. */
    @Override
    protected BlockState getPlacementState(BlockPlaceContext context) {
        for (Direction look : context.getNearestLookingDirections()) {
            if (look == attachment.m_122424_()) {
                continue;
            }
            BlockState state = (look == attachment ? getBlock() : wallBlock).m_5573_(context);
            if (state != null && state.m_60734_().m_7898_(state, context.m_43725_(), context.m_8083_())) {
                return state;
            }
        }
        return null;
    }
}
