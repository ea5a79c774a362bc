/*
 * A ceiling-hung torch whose LIT state inverts the signal it reads, with a burnout guard against
 * rapid flicker. A neighbour update (m_6861_) schedules a short delayed tick when LIT disagrees
 * with that signal, and the tick (m_213897_) flips LIT to match. Every switch-off is logged in
 * RECENT_TOGGLES under the level. While eight or more of those entries for one position sit inside
 * the 60-tick window, the torch stays dark and retries after 160 ticks. RECENT_TOGGLES is static,
 * so all instances and subclasses in one level share a single list.
 */
package net.alrolia.jitelcraft.block;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import org.jetbrains.annotations.NotNull;

public class RedstoneTorchCeilingBlock extends TorchCeilingBlock {
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
    /**
     * Per-level toggle records, appended at the current time so each list stays in time order.
     * Weak keys let a level's list be reclaimed once nothing else holds that level.
     */
    private static final Map<BlockGetter, List<RedstoneTorchCeilingBlock.Toggle>> RECENT_TOGGLES = new WeakHashMap<>();
    /**
     * Age limit for a record. Pruning drops records strictly older than this, so a record exactly
     * 60 old still counts.
     */
    public static final int RECENT_TOGGLE_TIMER = 60;
    /**
     * Count at which isToggledTooFrequently reports true; records from every position share the
     * list, but only matching positions count.
     */
    public static final int MAX_RECENT_TOGGLES = 8;
    /**
     * Delay for the retry tick scheduled after a burnout, well past RECENT_TOGGLE_TIMER so old
     * records have expired by then.
     */
    public static final int RESTART_DELAY = 160;
    /**
     * Delay for the tick scheduled from m_6861_.
     */
    private static final int TOGGLE_DELAY = 2;

    public RedstoneTorchCeilingBlock(BlockBehaviour.Properties properties) {
        super(properties, DustParticleOptions.f_123656_);
        // Every new torch starts lit.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIT, Boolean.TRUE));
    }

    public void m_6807_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState oldState, boolean isMoving) {
        for(Direction direction : Direction.values()) {
            // Runs once for each of the six directions, passing this block as the source.
            level.m_46672_(pos.m_121945_(direction), this);
        }

    }

    public void m_6810_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState newState, boolean isMoving) {
        // When isMoving is true the neighbours are not notified at all.
        if (!isMoving) {
            for(Direction direction : Direction.values()) {
                level.m_46672_(pos.m_121945_(direction), this);
            }

        }
    }

    public int m_6378_(BlockState blockState, @NotNull BlockGetter blockAccess, @NotNull BlockPos pos, @NotNull Direction side) {
        // A lit torch gives 15 on every side except DOWN; an unlit one gives 0 everywhere.
        // Example: lit, side NORTH gives 15, side DOWN gives 0.
        return blockState.m_61143_(LIT) && Direction.DOWN != side ? 15 : 0;
    }

    // The torch hangs from the block above, so that block's signal turns it off.
    protected boolean hasNeighborSignal(Level level, BlockPos pos, BlockState state) {
        return level.m_276987_(pos.m_7494_(), Direction.UP);
    }

    public void m_213897_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource random) {
        boolean powered = this.hasNeighborSignal(level, pos, state);
        // Plain get rather than computeIfAbsent, so a level that never logged a toggle yields
        // null, which the loop below guards against.
        List<RedstoneTorchCeilingBlock.Toggle> list = RECENT_TOGGLES.get(level);

        // Entries are in time order, so pruning stops at the first fresh one. At time 100, an
        // entry from 39 is dropped (61 > 60) but one from 40 stays.
        while(list != null && !list.isEmpty() && level.m_46467_() - list.get(0).when > RECENT_TOGGLE_TIMER) {
            list.remove(0);
        }

        // Only switching off is logged. Relighting records nothing, but it is still refused while
        // the count is at the limit. A lit, unpowered torch is left untouched.
        if (state.m_61143_(LIT)) {
            if (powered) {
                level.m_7731_(pos, state.m_61124_(LIT, Boolean.FALSE), 3);
                // Burn out and schedule a restart when toggled too often.
                if (isToggledTooFrequently(level, pos, true)) {
                    level.m_46796_(1502, pos, 0);
                    // By the time this tick runs, older toggles have aged past 60, so the unlit
                    // branch can relight.
                    level.m_186460_(pos, level.m_8055_(pos).m_60734_(), RESTART_DELAY);
                }
            }
        } else if (!powered && !isToggledTooFrequently(level, pos, false)) {
            level.m_7731_(pos, state.m_61124_(LIT, Boolean.TRUE), 3);
        }

    }

    public void m_6861_(BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Block block, @NotNull BlockPos fromPos, boolean isMoving) {
        // Equality means the lit state disagrees with the signal: lit while powered, or unlit
        // while unpowered. A tick is added only if none is already pending at pos.
        if (state.m_61143_(LIT) == this.hasNeighborSignal(level, pos, state) && !level.m_183326_().m_183588_(pos, this)) {
            level.m_186460_(pos, this, TOGGLE_DELAY);
        }
    }

    /**
     * Only the UP side forwards to blockState.m_60746_; every other side returns 0.
     */
    public int m_6376_(@NotNull BlockState blockState, @NotNull BlockGetter blockAccess, @NotNull BlockPos pos, @NotNull Direction side) {
        return side == Direction.UP ? blockState.m_60746_(blockAccess, pos, side) : 0;
    }

    /**
     * Returns true for every state, lit or not.
     */
    public boolean m_7899_(@NotNull BlockState state) {
        return true;
    }

    @Override
    public void m_214162_(@NotNull BlockState state, Level level, BlockPos pos, @NotNull RandomSource random) {
        if (state.m_61143_(LIT)) {
            // Each coordinate is shifted by (r - 0.5) * 0.2 around the point (0.5, 0.3, 0.5) in
            // the cell, with r drawn from random.m_188500_. Unlike the parent, only flameParticle
            // is emitted, and only while lit.
            double x = pos.m_123341_() + 0.5D + (random.m_188500_() - 0.5D) * 0.2D;
            double y = pos.m_123342_() + 0.3D + (random.m_188500_() - 0.5D) * 0.2D;
            double z = pos.m_123343_() + 0.5D + (random.m_188500_() - 0.5D) * 0.2D;
            level.m_7106_(flameParticle, x, y, z, 0.0D, 0.0D, 0.0D);
        }

    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registers LIT alone; the wall subclass replaces this with its own property set.
        builder.m_61104_(LIT);
    }

    // Counts recent toggles at this position, optionally recording a new one first.
    private static boolean isToggledTooFrequently(Level level, BlockPos pos, boolean logToggle) {
        // Creates the level's list on first use, so later reads in m_213897_ find it.
        List<RedstoneTorchCeilingBlock.Toggle> list = RECENT_TOGGLES.computeIfAbsent(level, (key) -> {
            return Lists.newArrayList();
        });
        if (logToggle) {
            // Recorded with the current time at the end of the list, which keeps the time order
            // that pruning depends on.
            list.add(new RedstoneTorchCeilingBlock.Toggle(pos.m_7949_(), level.m_46467_()));
        }

        int i = 0;

        // Scans the whole level list and stops at the eighth match. With logToggle the new record
        // is included: seven earlier switch-offs at pos plus this one reach 8 and return true.
        for(RedstoneTorchCeilingBlock.Toggle toggle : list) {
            if (toggle.pos.equals(pos)) {
                if (++i >= MAX_RECENT_TOGGLES) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Immutable pair of a position and the time it was logged; only the position and the age are
     * ever read.
     */
    public static class Toggle {
        final BlockPos pos;
        final long when;

        public Toggle(BlockPos pos, long when) {
            this.pos = pos;
            this.when = when;
        }
    }
}
