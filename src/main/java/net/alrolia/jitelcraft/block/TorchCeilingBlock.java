/*
 * A torch that hangs beneath a block. It has a fixed shape reaching the top of its cell, and it
 * survives only while the block above offers support on that block's DOWN face. When the block
 * above changes and support is gone, the torch becomes the default state of Blocks.f_50016_. Each
 * animation call emits a particle of type ParticleTypes.f_123762_ and a subclass-chosen
 * flameParticle at one fixed point.
 */
package net.alrolia.jitelcraft.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class TorchCeilingBlock extends Block {
    protected static final int AABB_STANDING_OFFSET = 2;
    /**
     * Spans 6 to 10 on x and z and 6 to 16 on y of the 16-unit cell, a 4-by-4 column touching the
     * top face where the torch hangs.
     */
    protected static final VoxelShape AABB = m_49796_(6.0D, 6.0D, 6.0D, 10.0D, 16.0D, 10.0D);
    /**
     * Supplied by the constructor, so each subclass picks its own flame.
     */
    protected final ParticleOptions flameParticle;

    public TorchCeilingBlock(BlockBehaviour.Properties properties, ParticleOptions flameParticle) {
        super(properties);
        this.flameParticle = flameParticle;
    }

    @NotNull
    public VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // The same shape for every state.
        return AABB;
    }

    // Drops to air once the supporting block above can no longer hold the torch.
    @NotNull
    public BlockState m_7417_(@NotNull BlockState state, @NotNull Direction facing, @NotNull BlockState facingState, @NotNull LevelAccessor level, @NotNull BlockPos currentPos, @NotNull BlockPos facingPos) {
        // Support is checked only when the changed side is UP; changes on every other side go to
        // super unchanged.
        return facing == Direction.UP && !this.m_7898_(state, level, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, level, currentPos, facingPos);
    }

    public boolean m_7898_(@NotNull BlockState state, @NotNull LevelReader level, BlockPos pos) {
        // Tests the DOWN face of the block directly above, the face the torch hangs from.
        return m_49863_(level, pos.m_7494_(), Direction.DOWN);
    }

    public void m_214162_(@NotNull BlockState state, Level level, BlockPos pos, @NotNull RandomSource random) {
        double x = pos.m_123341_() + 0.5D;
        double y = pos.m_123342_() + 0.3D;
        double z = pos.m_123343_() + 0.5D;
        // Both particles start at the same point with zero velocity and no random offset.
        level.m_7106_(ParticleTypes.f_123762_, x, y, z, 0.0D, 0.0D, 0.0D);
        level.m_7106_(this.flameParticle, x, y, z, 0.0D, 0.0D, 0.0D);
    }
}
