// Stand-in of Minecraft's LevelTickAccess: asks after the scheduled ticks of a level.
package net.minecraft.world.ticks;

import net.minecraft.core.BlockPos;

public interface LevelTickAccess<T> {
    boolean m_183588_(BlockPos pos, T type);
}
