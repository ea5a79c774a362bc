// Stand-in of Minecraft's Player: where it looks, whether it sneaks and whether it may build.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;

public class Player extends Entity {
    public final Direction look;
    public final Direction facing;
    public final boolean sneaking;
    private final boolean mayBuild;

    public Player(Direction look, Direction facing, boolean sneaking, boolean mayBuild) {
        this.look = look;
        this.facing = facing;
        this.sneaking = sneaking;
        this.mayBuild = mayBuild;
    }

    public boolean m_36326_() {
        return mayBuild;
    }
}
