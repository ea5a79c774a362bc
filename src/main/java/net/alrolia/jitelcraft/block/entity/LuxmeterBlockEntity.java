package net.alrolia.jitelcraft.block.entity;

import net.alrolia.jitelcraft.JCBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds nothing of its own: it is there so that LuxmeterBlock's ticker runs.
 */
public class LuxmeterBlockEntity extends BlockEntity {
    public LuxmeterBlockEntity(BlockPos pos, BlockState state) {
        super(JCBlockEntities.LUXMETER_BE.get(), pos, state);
    }
}
