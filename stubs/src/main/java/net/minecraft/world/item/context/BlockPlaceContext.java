// Stand-in of Minecraft's BlockPlaceContext: a player placing at a target position by clicking a face at a hit point.
package net.minecraft.world.item.context;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext {
    private final Level level;
    private final Player player;
    private final BlockPos pos;
    private final Direction face;
    private final Vec3 hit;

    public BlockPlaceContext(Level level, Player player, BlockPos pos, Direction face, Vec3 hit) {
        this.level = level;
        this.player = player;
        this.pos = pos;
        this.face = face;
        this.hit = hit;
    }

    public Level m_43725_() {
        return level;
    }

    public BlockPos m_8083_() {
        return pos;
    }

    public Direction m_43719_() {
        return face;
    }

    public Vec3 m_43720_() {
        return hit;
    }

    public Direction m_7820_() {
        return player.look;
    }

    /** The look direction first, then the horizontal facing, then the rest. */
    public List<Direction> getNearestLookingDirections() {
        Set<Direction> order = new LinkedHashSet<>(List.of(player.look, player.facing));
        order.addAll(List.of(Direction.values()));
        return List.copyOf(order);
    }

    public Direction m_8125_() {
        return player.facing;
    }

    public boolean m_7078_() {
        return player.sneaking;
    }
}
