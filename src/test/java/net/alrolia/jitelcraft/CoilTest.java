/*
 * Checks how coils link along their axis. A coil links to a same-axis coil at either end unless it
 * is placed sneaking. It loses that link when the neighbour goes, and it keeps its links through
 * rotation and mirroring. The UP and DOWN flags mark the link at the positive and negative end of
 * the axis. POSITIVE names each axis's positive direction, linkedToward builds a state from a
 * direction, and coil reads back the axis and both flags.
 */
package net.alrolia.jitelcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.alrolia.jitelcraft.block.mechanism.CoilBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

class CoilTest extends HostTest {
    /**
     * This is the direction whose end the UP flag stands for on each axis.
     */
    static final Map<Direction.Axis, Direction> POSITIVE = Map.of(Direction.Axis.X, Direction.EAST, Direction.Axis.Y, Direction.UP, Direction.Axis.Z, Direction.SOUTH);

    /** A coil linked toward that direction alone. */
    static BlockState linkedToward(Direction direction) {
        // EAST, UP and SOUTH set only UP, while WEST, DOWN and NORTH set only DOWN. For example,
        // NORTH gives axis Z with UP false and DOWN true.
        boolean positive = POSITIVE.get(direction.m_122434_()) == direction;
        return JCBlocks.COIL.get().m_49966_().m_61124_(CoilBlock.AXIS, direction.m_122434_()).m_61124_(CoilBlock.UP, positive).m_61124_(CoilBlock.DOWN, !positive);
    }

    List<Object> coil(BlockPos pos) {
        BlockState state = host.level.m_8055_(pos);
        return List.of(state.m_61143_(CoilBlock.AXIS), state.m_61143_(CoilBlock.UP), state.m_61143_(CoilBlock.DOWN));
    }

    @Test
    void coilsLinkAlongTheirAxisAndUnlinkWhenANeighbourOnItGoes() {
        BlockPos middle = new BlockPos(0, 65, 0);
        // In a column of three coils along Y, the middle coil links at both ends.
        run("place coil 0 64 0 face=up", "place coil 0 65 0 face=up", "place coil 0 66 0 face=up");
        assertEquals(List.of(Direction.Axis.Y, true, true), coil(middle));
        // A neighbour off the axis coming and going leaves the links as they were.
        run("place casing_wooden 1 65 0", "remove 1 65 0");
        assertEquals(List.of(Direction.Axis.Y, true, true), coil(middle));
        // Removing the coil above clears UP only.
        run("remove 0 66 0");
        assertEquals(List.of(Direction.Axis.Y, false, true), coil(middle));
        // Coils refuse to be pushed by pistons.
        assertEquals(PushReaction.BLOCK, host.level.m_8055_(middle).getPistonPushReaction());
    }

    @Test
    void placementFromEachFaceLinksToASameAxisCoilAtEitherEnd() {
        int x = 0;
        for (Direction face : Direction.values()) {
            for (Direction side : List.of(face, face.m_122424_())) {
                // Positions ten blocks apart keep each case's pair clear of the others.
                BlockPos placed = new BlockPos(x += 10, 64, 0);
                // The neighbour goes first, placed sneaking so it links to nothing. The coil
                // placed after it must link toward it, whichever end the neighbour is on.
                run("place coil " + placed.m_121945_(side) + " face=" + face + " sneak", "place coil " + placed + " face=" + face);
                boolean positive = POSITIVE.get(side.m_122434_()) == side;
                assertEquals(List.of(face.m_122434_(), positive, !positive), coil(placed), face + " toward " + side);
            }
        }
    }

    @Test
    void sneakingOrAnotherAxisLeavesACoilUnlinked() {
        // The middle coil has neighbours above and below, but it is placed sneaking, so it links
        // to neither.
        run("place coil 0 63 0 face=up", "place coil 0 65 0 face=up", "place coil 0 64 0 face=up sneak");
        assertEquals(List.of(Direction.Axis.Y, false, false), coil(new BlockPos(0, 64, 0)));
        // A coil along X above one along Y has a different axis, so no link forms.
        run("place coil 5 65 0 face=east sneak", "place coil 5 64 0 face=up");
        assertEquals(List.of(Direction.Axis.Y, false, false), coil(new BlockPos(5, 64, 0)));
    }

    @Test
    void rotationAndMirrorTurnTheLinkWithTheCoil() {
        Block coil = JCBlocks.COIL.get();
        for (Direction link : List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST)) {
            for (Rotation rotation : Rotation.values()) {
                // Only horizontal links are tried. A rotated coil must equal a coil linked toward
                // the rotated direction.
                assertEquals(linkedToward(rotation.m_55954_(link)), linkedToward(link).m_60717_(rotation), link + " " + rotation);
            }
            for (Mirror mirror : Mirror.values()) {
                // The expected state comes from asking the mirror for its rotation of the link,
                // then applying that rotation to the link itself.
                assertEquals(linkedToward(mirror.m_54846_(link).m_55954_(link)), coil.m_6943_(linkedToward(link), mirror), link + " " + mirror);
            }
        }
        // With both ends linked, a quarter turn changes only the axis, from X to Z.
        BlockState both = linkedToward(Direction.EAST).m_61124_(CoilBlock.DOWN, true);
        assertEquals(both.m_61124_(CoilBlock.AXIS, Direction.Axis.Z), both.m_60717_(Rotation.CLOCKWISE_90));
        // Along Y, a half turn leaves the coil unchanged.
        assertEquals(linkedToward(Direction.UP), linkedToward(Direction.UP).m_60717_(Rotation.CLOCKWISE_180));
    }
}
