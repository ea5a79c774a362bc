/*
 * Drives redstone and light blocks through console commands and game ticks. It covers the
 * luxmeter's readings and modes, the analog lamp's power and delayed fall, and the ceiling
 * torches' support, lighting, switching and burning out. lampPower reads the lamp at (1, 64, 0),
 * and lit reads the hanging torch at (0, y, 0).
 */
package net.alrolia.jitelcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.alrolia.jitelcraft.block.LampAnalogBlock;
import net.alrolia.jitelcraft.block.LuxmeterBlock;
import net.alrolia.jitelcraft.block.RedstoneTorchCeilingBlock;
import net.alrolia.jitelcraft.block.RedstoneWallTorchCeilingBlock;
import net.alrolia.jitelcraft.block.entity.LuxmeterBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

class RedstoneTest extends HostTest {
    int lampPower() {
        return at(1, 64, 0).m_61143_(LampAnalogBlock.POWER);
    }

    boolean lit(int y) {
        return at(0, y, 0).m_61143_(RedstoneTorchCeilingBlock.LIT);
    }

    @Test
    void analogLampTakesTheBestNeighbourSignalRisesAtOnceAndDropsFourTicksLater() {
        // A luxmeter facing north reads the sky light in front of it and powers the lamp beside it.
        run("place luxmeter 0 64 0 look=south", "light 0 64 -1 sky 9", "tick 20", "place lamp_analog 1 64 0");
        // The lamp's power and its light both equal the luxmeter's 9.
        assertEquals(9, lampPower());
        assertEquals(9, at(1, 64, 0).getLightEmission());
        run("light 0 64 -1 sky 12", "tick 20");
        assertEquals(12, lampPower());
        // Three ticks after the luxmeter reads 3, the lamp still holds 12. It drops on the fourth
        // tick.
        run("light 0 64 -1 sky 3", "tick 20", "tick 3");
        assertEquals(12, lampPower());
        run("tick 1");
        assertEquals(3, lampPower());
    }

    @Test
    void analogLampKeepsItsPowerWhenTheSignalComesBackWithinFourTicks() {
        // Each use switches the luxmeter's mode and reads at once, so no ticks are needed before
        // the lamp goes in.
        run("place luxmeter 0 64 0 look=south", "light 0 64 -1 sky 9", "use 0 64 0", "place lamp_analog 1 64 0");
        assertEquals(9, lampPower());
        // The second use changes the reading, and the third brings 9 back two ticks later. That is
        // inside the four-tick delay, so the lamp never drops.
        run("use 0 64 0", "tick 2", "use 0 64 0", "tick 2");
        assertEquals(9, lampPower());
    }

    @Test
    void luxmeterFacesThePlayerAndGivesTheLightInFrontOnceASecond() {
        // Placed while looking north, the luxmeter faces south, toward (0, 64, 1) where block
        // light 7 is set. Nineteen ticks are not enough for its once-a-second reading; the
        // twentieth is.
        run("place luxmeter 0 64 0 look=north", "light 0 64 1 block 7", "tick 19");
        BlockState luxmeter = at(0, 64, 0);
        assertEquals(Direction.SOUTH, luxmeter.m_61143_(LuxmeterBlock.FACING));
        assertTrue(luxmeter.m_60734_().m_7899_(luxmeter));
        assertInstanceOf(LuxmeterBlockEntity.class, host.level.getBlockEntity(new BlockPos(0, 64, 0)));
        assertEquals(0, at(0, 64, 0).m_61143_(LuxmeterBlock.POWER));
        run("tick 1");
        assertEquals(7, at(0, 64, 0).m_61143_(LuxmeterBlock.POWER));
        // The position above the luxmeter sees the same 7 through m_277086_.
        assertEquals(7, host.level.m_277086_(new BlockPos(0, 65, 0)));
        // Sneaking makes the facing the look direction itself.
        run("place luxmeter 2 64 0 look=north sneak");
        assertEquals(Direction.NORTH, at(2, 64, 0).m_61143_(LuxmeterBlock.FACING));
    }

    @Test
    void luxmeterUseCyclesSkyBlockAndMaxModesAndReadsAtOnceUnlessThePlayerMayNotBuild() {
        run("place luxmeter 0 64 0 look=north", "light 0 64 1 sky 9", "light 0 64 1 block 5");
        // These are the mode and power after each of three uses: the mode goes 2, 3, then back to
        // 1, and each use reads at once with sky 9 and block 5 set.
        int[][] modeAndPower = {{2, 9}, {3, 5}, {1, 9}};
        for (int[] expected : modeAndPower) {
            assertEquals("CONSUME\n", run("use 0 64 0"));
            assertEquals(expected[0], at(0, 64, 0).m_61143_(LuxmeterBlock.MODE));
            assertEquals(expected[1], at(0, 64, 0).m_61143_(LuxmeterBlock.POWER));
        }
        // With nobuild, the use passes and the mode stays 1.
        assertEquals("PASS\n", run("use 0 64 0 nobuild"));
        assertEquals(1, at(0, 64, 0).m_61143_(LuxmeterBlock.MODE));
    }

    @Test
    void ceilingTorchHangsUnderASolidBlockSmokesAndDropsWithIt() {
        // With no block above, placing fails and the position stays air.
        assertEquals("FAIL minecraft:air[]\n", run("place torch_ceiling 0 64 0 face=down look=up"));
        run("place casing_wooden 0 65 0", "place torch_ceiling 0 64 0 face=down look=up");
        assertEquals(14, at(0, 64, 0).getLightEmission());
        // Smoke and flame both start on the centre column, 0.3 above the block's base.
        assertEquals("display tick of jitelcraft:torch_ceiling\n"
                + "particle minecraft:smoke at 0.500 64.300 0.500 speed 0.0 0.0 0.0\n"
                + "particle minecraft:flame at 0.500 64.300 0.500 speed 0.0 0.0 0.0\n", run("particles 0 64 0"));
        // Removing the support breaks the torch and leaves air.
        run("remove 0 65 0");
        assertTrue(at(0, 64, 0).m_60713_(Blocks.f_50016_));
    }

    @Test
    void redstoneCeilingTorchPowersAllButItsSupportAndGoesOutTwoTicksAfterItIsPowered() {
        run("place casing_wooden 0 67 0", "place casing_wooden 0 65 0", "place redstone_torch_ceiling 0 64 0 face=down look=up");
        // Weak power 15 goes everywhere but up, toward its support, and strong power goes only
        // down.
        assertTrue(run("show 0 64 0").contains("[lit=true] name=block.jitelcraft.redstone_torch_ceiling light=7"
                + " weak(d,u,n,s,w,e)=15,0,15,15,15,15 strong(d,u,n,s,w,e)=15,0,0,0,0,0"));
        // A torch hung above the casing powers the casing strongly.
        run("place redstone_torch_ceiling 0 66 0 face=down look=up", "tick 1");
        // One tick after the upper torch goes in, the lower torch is still lit; it goes out on the
        // second tick.
        assertTrue(lit(64));
        run("tick 1");
        assertEquals(false, lit(64));
        // Removing the upper torch relights the lower one within two ticks.
        run("remove 0 66 0", "tick 2");
        assertTrue(lit(64));
    }

    @Test
    void redstoneCeilingTorchBurnsOutAtTheEighthTurnOffWithinSixtyTicksAndRetries160Later() {
        run("place casing_wooden 0 67 0", "place casing_wooden 0 65 0", "place redstone_torch_ceiling 0 64 0 face=down look=up");
        // Each loop turns the torch off once and back on, taking 4 ticks, so all eight turn-offs
        // fall within 32 ticks. Only the eighth prints event 1502, and after it the torch stays
        // unlit.
        for (int turnOff = 1; turnOff <= 8; turnOff++) {
            String out = run("place redstone_torch_ceiling 0 66 0 face=down look=up", "tick 2");
            assertEquals(turnOff == 8, out.contains("event 1502 at 0 64 0"), "turn-off " + turnOff);
            run("remove 0 66 0", "tick 2");
            assertEquals(turnOff < 8, lit(64), "after turn-off " + turnOff);
        }
        // The 32 loop ticks plus 157 make time 189, and the torch is still out. It relights at
        // 190, 160 ticks after the burn-out at time 30.
        assertEquals("time 189\n", run("tick 157"));
        assertEquals(false, lit(64));
        run("tick 1");
        assertTrue(lit(64));
    }

    @Test
    void wallVariantComesFromTheSameItemReadsItsWallAndDropsWithIt() {
        // Placing against the casing's south face makes the shared item place the wall variant,
        // facing south.
        run("place casing_wooden 0 64 0", "place redstone_torch_ceiling 0 64 1 face=south look=north");
        BlockState torch = at(0, 64, 1);
        assertInstanceOf(RedstoneWallTorchCeilingBlock.class, torch.m_60734_());
        assertEquals(Direction.SOUTH, torch.m_61143_(RedstoneWallTorchCeilingBlock.FACING));
        // The wall variant takes the hanging torch's description id.
        assertEquals("block.jitelcraft.redstone_torch_ceiling", torch.m_60734_().m_7705_());
        // The torch hung at (0, 65, 0) strongly powers the casing below it, and that turns off the
        // wall torch fixed to the casing.
        run("place casing_wooden 0 66 0", "place redstone_torch_ceiling 0 65 0 face=down look=up", "tick 2");
        assertEquals(false, at(0, 64, 1).m_61143_(RedstoneWallTorchCeilingBlock.LIT));
        // Removing its wall breaks the wall torch too, leaving air.
        run("remove 0 64 0");
        assertTrue(at(0, 64, 1).m_60713_(Blocks.f_50016_));
    }
}
