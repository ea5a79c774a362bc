package net.alrolia.jitelcraft;

import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import standin.Console;

/**
 * Boots the mod through the stand-in loader and drives one level with console commands, as the host does.
 */
abstract class HostTest {
    final Console host = new Console();

    /** Runs the commands, failing on an error; returns what they printed. */
    String run(String... commands) {
        StringBuilder printed = new StringBuilder();
        for (String command : commands) {
            String out = host.execute(command);
            assertFalse(out.contains("error:"), command + " -> " + out);
            printed.append(out).append('\n');
        }
        return printed.toString();
    }

    BlockState at(int x, int y, int z) {
        return host.level.m_8055_(new BlockPos(x, y, z));
    }
}
