// Stand-in of Minecraft's Level: block states by position (air elsewhere), neighbour and shape updates, block entities,
// scheduled ticks, redstone signals, light and fluids set per position, and a record of level events and particles.
package net.minecraft.world.level;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.ticks.LevelTickAccess;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    /** Level events and particles, in the order they came. */
    public final List<String> log = new ArrayList<>();
    protected final RandomSource random = RandomSource.create(0);
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<ScheduledTick> pending = new ArrayList<>();
    /** The ticks due in the tick now running that have not run yet. */
    protected final Deque<ScheduledTick> running = new ArrayDeque<>();
    protected long time;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<LightLayer, Map<BlockPos, Integer>> light = Map.of(LightLayer.SKY, new HashMap<>(), LightLayer.BLOCK, new HashMap<>());
    private final Map<BlockPos, Fluid> fluids = new HashMap<>();

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return new FluidState(fluids.getOrDefault(pos, Fluids.EMPTY));
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * Flag 1 updates the six neighbours; unless flag 16, each neighbour's shape is updated too, and one that
     * turns to air is destroyed with flags 3.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        if (state.m_60713_(Blocks.f_50016_)) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (!state.m_60713_(old.m_60734_())) {
            blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                blockEntities.put(pos, entityBlock.m_142194_(pos, state));
            }
        }
        state.m_60734_().m_6807_(state, this, pos, old, false);
        if ((flags & 1) != 0) {
            m_46672_(pos, state.m_60734_());
        }
        if ((flags & 16) == 0) {
            for (Direction side : Direction.values()) {
                BlockPos next = pos.m_121945_(side);
                BlockState neighbour = m_8055_(next);
                BlockState updated = neighbour.m_60734_().m_7417_(neighbour, side.m_122424_(), state, this, next, pos);
                if (updated != neighbour) {
                    m_7731_(next, updated, updated.m_60713_(Blocks.f_50016_) ? 3 : flags & ~1);
                }
            }
        }
        return true;
    }

    public void m_46672_(BlockPos pos, Block from) {
        for (Direction side : Direction.values()) {
            BlockPos next = pos.m_121945_(side);
            BlockState neighbour = m_8055_(next);
            neighbour.m_60734_().m_6861_(neighbour, this, next, from, pos, false);
        }
    }

    /** A second tick for the same position and block, while one waits, is dropped. */
    public void m_186460_(BlockPos pos, Block block, int delay) {
        if (pending.stream().noneMatch(tick -> tick.is(pos, block))) {
            pending.add(new ScheduledTick(pos, block, time + delay));
        }
    }

    public LevelTickAccess<Block> m_183326_() {
        return (pos, block) -> running.stream().anyMatch(tick -> tick.is(pos, block));
    }

    public long m_46467_() {
        return time;
    }

    /** The weak signal of the block at pos toward the side asking; a full cube also passes on the strong signal into it. */
    public int getSignal(BlockPos pos, Direction side) {
        BlockState state = m_8055_(pos);
        int signal = state.m_60746_(this, pos, side);
        if (state.getCollisionShape(this, pos).isFullBlock()) {
            for (Direction toward : Direction.values()) {
                BlockPos from = pos.m_121945_(toward);
                BlockState source = m_8055_(from);
                signal = Math.max(signal, source.m_60734_().m_6376_(source, this, from, toward));
            }
        }
        return signal;
    }

    public boolean m_276987_(BlockPos pos, Direction side) {
        return getSignal(pos, side) > 0;
    }

    public int m_277086_(BlockPos pos) {
        int best = 0;
        for (Direction side : Direction.values()) {
            best = Math.max(best, getSignal(pos.m_121945_(side), side));
        }
        return best;
    }

    public void setLight(LightLayer layer, BlockPos pos, int value) {
        light.get(layer).put(pos, value);
    }

    /** Block light is at least what the block there emits. */
    public int m_45517_(LightLayer layer, BlockPos pos) {
        int set = light.get(layer).getOrDefault(pos, 0);
        return layer == LightLayer.SKY ? set : Math.max(set, m_8055_(pos).getLightEmission());
    }

    public int m_45524_(BlockPos pos, int amount) {
        return Math.max(m_45517_(LightLayer.SKY, pos) - amount, m_45517_(LightLayer.BLOCK, pos));
    }

    public void setFluid(BlockPos pos, Fluid fluid) {
        fluids.put(pos, fluid);
    }

    public void m_46796_(int type, BlockPos pos, int data) {
        log.add("event " + type + " at " + pos + " data " + data);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        log.add(String.format("particle %s at %.3f %.3f %.3f speed %.1f %.1f %.1f", particle, x, y, z, xSpeed, ySpeed, zSpeed));
    }

    protected record ScheduledTick(BlockPos pos, Block block, long due) {
        boolean is(BlockPos at, Block of) {
            return pos.equals(at) && block == of;
        }
    }
}
