// Stand-in of Minecraft's ServerLevel: a level on the server whose tick advances game time, runs the due scheduled
// ticks of blocks still there, then the ticker of each block entity.
package net.minecraft.server.level;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    @SuppressWarnings("unchecked")
    public void tick() {
        time++;
        // Ties go by scheduling order, with no priority and no cap on ticks per game tick.
        pending.stream().filter(tick -> tick.due() <= time).sorted(Comparator.comparingLong(ScheduledTick::due)).forEach(running::add);
        pending.removeAll(running);
        while (!running.isEmpty()) {
            ScheduledTick tick = running.poll();
            BlockState state = m_8055_(tick.pos());
            if (state.m_60713_(tick.block())) {
                tick.block().m_213897_(state, this, tick.pos(), random);
            }
        }
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockPos pos = blockEntity.getBlockPos();
            BlockState state = m_8055_(pos);
            if (blockEntities.get(pos) == blockEntity && state.m_60734_() instanceof EntityBlock block) {
                BlockEntityTicker<BlockEntity> ticker = block.m_142354_(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
                if (ticker != null) {
                    ticker.tick(this, pos, state, blockEntity);
                }
            }
        }
    }
}
