/*
 * Checks placement, turning, tooltips, shapes, light and spawning of the mod's blocks through
 * HostTest's console commands. Two blocks are built by hand: a Facing6PlayerSlabBlock placed
 * through its own BlockItem, and a DescrBlock. Most tests place at (0, 64, 0) and read the state
 * back with at(), and AT is that same position for calls that need a BlockPos. The slab tests call
 * BlockItem.place through placeSlab so that the clicked face, look direction, sneaking and hit
 * height can each be set.
 */
package net.alrolia.jitelcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.alrolia.jitelcraft.block.CrusherStoneBlock;
import net.alrolia.jitelcraft.block.mechanism.OmnihopperBlock;
import net.alrolia.jitelcraft.block.template.DescrBlock;
import net.alrolia.jitelcraft.block.template.Facing6PlayerSlabBlock;
import net.alrolia.jitelcraft.block.template.FacingXyzBlockBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;

class BlocksTest extends HostTest {
    /**
     * One slab block and its item are shared by every test in the class.
     */
    static final Facing6PlayerSlabBlock SLAB = new Facing6PlayerSlabBlock(BlockBehaviour.Properties.m_284310_());
    static final BlockItem SLAB_ITEM = new BlockItem(SLAB, new Item.Properties());
    static final BlockPos AT = new BlockPos(0, 64, 0);

    @Test
    void woodenCasingLiesAlongTheClickedFaceAndTurns() {
        // A casing placed against an east face lies along X. The quarter turn swaps it to Z, then
        // a half turn and a left-right mirror both keep Z.
        run("place casing_wooden 0 64 0 face=east");
        assertEquals(Direction.Axis.X, at(0, 64, 0).m_61143_(FacingXyzBlockBlock.AXIS));
        run("rotate 0 64 0 clockwise_90");
        assertEquals(Direction.Axis.Z, at(0, 64, 0).m_61143_(FacingXyzBlockBlock.AXIS));
        run("rotate 0 64 0 clockwise_180", "mirror 0 64 0 left_right");
        assertEquals(Direction.Axis.Z, at(0, 64, 0).m_61143_(FacingXyzBlockBlock.AXIS));
        // The tooltip command prints the name key and an indented tier line, and run appends the
        // final newline.
        assertEquals("block.jitelcraft.casing_wooden\n  Tier 1\n", run("tooltip casing_wooden"));
    }

    @Test
    void chromakeyShinesWhileUnpoweredAndTakesNoSpawns() {
        run("place chromakey 0 64 0", "place casing_wooden 1 65 0");
        assertEquals(15, at(0, 64, 0).getLightEmission());
        // The torch at (1, 64, 0) hangs from the casing at (1, 65, 0) and powers its side
        // neighbour, the chromakey, which drops from light 15 to 0.
        run("place redstone_torch_ceiling 1 64 0 face=down look=up");
        assertEquals(0, at(0, 64, 0).getLightEmission());
        // The entity type passed is null, so the chromakey must answer false without reading it.
        assertFalse(at(0, 64, 0).isValidSpawn(host.level, AT, null));
    }

    @Test
    void blackChromakeyTakesNoSpawnsAndShadesAtFullBrightness() {
        run("place chromakey_black 0 64 0");
        BlockState state = at(0, 64, 0);
        assertFalse(state.isValidSpawn(host.level, AT, null));
        // The test expects exactly 1.0F from m_7749_, the figure its name calls full brightness.
        assertEquals(1.0F, state.m_60734_().m_7749_(state, host.level, AT));
    }

    @Test
    void crushersFaceThePlayerTurnAndShowTheirTier() {
        for (String crusher : List.of("crusher_wooden", "crusher_stone")) {
            // facing=east is the player's facing, and the crusher takes the opposite, west. A
            // clockwise quarter turn takes west to north, and the left-right mirror takes north to
            // south.
            run("place " + crusher + " 0 64 0 facing=east");
            assertEquals(Direction.WEST, at(0, 64, 0).m_61143_(CrusherStoneBlock.FACING), crusher);
            run("rotate 0 64 0 clockwise_90", "mirror 0 64 0 left_right");
            assertEquals(Direction.SOUTH, at(0, 64, 0).m_61143_(CrusherStoneBlock.FACING), crusher);
        }
        assertEquals("block.jitelcraft.crusher_wooden\n  Tier 1\n", run("tooltip crusher_wooden"));
        assertEquals("block.jitelcraft.crusher_stone\n  Tier 2\n", run("tooltip crusher_stone"));
    }

    @Test
    void omnihopperFacesAwayFromTheClickedFaceAndTurns() {
        // Clicking a west face gives east. A clockwise quarter turn takes east to south, and the
        // left-right mirror takes south to north.
        run("place omnihopper 0 64 0 face=west");
        assertEquals(Direction.EAST, at(0, 64, 0).m_61143_(OmnihopperBlock.FACING));
        run("rotate 0 64 0 clockwise_90", "mirror 0 64 0 left_right");
        assertEquals(Direction.NORTH, at(0, 64, 0).m_61143_(OmnihopperBlock.FACING));
        assertEquals("block.jitelcraft.omnihopper\n  Tier 1\n", run("tooltip omnihopper"));
    }

    @Test
    void omnihopperShapeFollowsItsFacing() {
        // Each box is written as min corner then max corner, in sixteenths of a block. A 16x16x12
        // body leaves a 4-pixel gap on the facing side. A 10x12x10 core and a 4x4 rod run through
        // the whole block, centred on the axis. Only the body differs between opposite facings,
        // for example UP ends at y 12 and DOWN starts at y 4.
        Map<Direction, String> shapes = Map.of(
                Direction.UP, "[0,0,0,16,12,16] [3,2,3,13,14,13] [6,0,6,10,16,10]",
                Direction.DOWN, "[0,4,0,16,16,16] [3,2,3,13,14,13] [6,0,6,10,16,10]",
                Direction.EAST, "[0,0,0,12,16,16] [2,3,3,14,13,13] [0,6,6,16,10,10]",
                Direction.WEST, "[4,0,0,16,16,16] [2,3,3,14,13,13] [0,6,6,16,10,10]",
                Direction.NORTH, "[0,0,4,16,16,16] [3,3,2,13,13,14] [6,6,0,10,10,16]",
                Direction.SOUTH, "[0,0,0,16,16,12] [3,3,2,13,13,14] [6,6,0,10,10,16]");
        shapes.forEach((facing, shape) -> {
            // Clicking the opposite face gives the facing being keyed, just as face=west gave east
            // above.
            run("place omnihopper 0 64 0 face=" + facing.m_122424_());
            BlockState state = at(0, 64, 0);
            assertEquals(shape, state.m_60734_().m_5940_(state, host.level, AT, null).toString(), facing.name());
        });
    }

    @Test
    void descrBlockAddsItsLineLast() {
        // The list is mutable and already holds a line, so the test sees DescrBlock append rather
        // than replace. The first two arguments are null, so DescrBlock must not read them.
        List<Component> tooltip = new ArrayList<>(List.of(Component.m_237115_("first")));
        new DescrBlock(BlockBehaviour.Properties.m_284310_(), "text.jitelcraft.tier.2").m_5871_(null, null, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of("first", "Tier 2"), tooltip.stream().map(Component::getString).toList());
    }

    private InteractionResult placeSlab(Direction face, Direction look, boolean sneaking, double hitHeight) {
        // The Vec3 is the click point: the centre column of AT, with hitHeight from 0 to 1 added
        // to y 64 to choose the height within the block.
        return SLAB_ITEM.place(new BlockPlaceContext(host.level, new Player(look, Direction.NORTH, sneaking, true), AT, face,
                new Vec3(0.5, 64 + hitHeight, 0.5)));
    }

    @Test
    void facingSlabKeepsAFacingPerHalfDoublesShapesAndTurns() {
        // A bottom half placed on an up face while looking down faces up, the opposite of the
        // look. Its shape is the lower half, 8 high.
        placeSlab(Direction.UP, Direction.DOWN, false, 1);
        assertEquals(List.of(SlabType.BOTTOM, Direction.UP), List.of(at(0, 64, 0).m_61143_(SlabBlock.f_56353_), at(0, 64, 0).m_61143_(Facing6PlayerSlabBlock.FACING_BOTTOM)));
        assertEquals("[0,0,0,16,8,16]", SLAB.m_5940_(at(0, 64, 0), host.level, AT, null).toString());
        // A click at height 0.5 into the same position fills the top half. The slab becomes
        // double, keeps UP below and takes SOUTH on top, opposite the north look, and its shape
        // becomes the full block.
        placeSlab(Direction.UP, Direction.NORTH, false, 0.5);
        BlockState full = at(0, 64, 0);
        assertEquals(List.of(SlabType.DOUBLE, Direction.UP, Direction.SOUTH),
                List.of(full.m_61143_(SlabBlock.f_56353_), full.m_61143_(Facing6PlayerSlabBlock.FACING_BOTTOM), full.m_61143_(Facing6PlayerSlabBlock.FACING_TOP)));
        assertEquals("[0,0,0,16,16,16]", SLAB.m_5940_(full, host.level, AT, null).toString());
        // Turning clockwise a quarter then mirroring front to back keeps UP. SOUTH turns to WEST
        // and then mirrors to EAST.
        BlockState turned = SLAB.m_6943_(full.m_60717_(Rotation.CLOCKWISE_90), Mirror.FRONT_BACK);
        assertEquals(List.of(Direction.UP, Direction.EAST), List.of(turned.m_61143_(Facing6PlayerSlabBlock.FACING_BOTTOM), turned.m_61143_(Facing6PlayerSlabBlock.FACING_TOP)));
    }

    @Test
    void facingSlabHalfComesFromTheFaceOrHitHeightAndWaterlogsInWater() {
        // Water set at AT makes the slab placed there waterlogged.
        host.level.setFluid(AT, Fluids.f_76193_);
        // A click on a side face at height 0.7 gives the top half. Sneaking keeps the look
        // direction, south, as the facing.
        placeSlab(Direction.NORTH, Direction.SOUTH, true, 0.7);
        BlockState top = at(0, 64, 0);
        assertEquals(List.of(SlabType.TOP, true, Direction.SOUTH),
                List.of(top.m_61143_(SlabBlock.f_56353_), top.m_61143_(SlabBlock.f_56354_), top.m_61143_(Facing6PlayerSlabBlock.FACING_TOP)));
        run("remove 0 64 0");
        // At exactly 0.5, a side click still gives the bottom half.
        placeSlab(Direction.NORTH, Direction.SOUTH, false, 0.5);
        assertEquals(SlabType.BOTTOM, at(0, 64, 0).m_61143_(SlabBlock.f_56353_));
        run("remove 0 64 0");
        // A click on a down face gives the top half even at a low hit height such as 0.1.
        placeSlab(Direction.DOWN, Direction.UP, false, 0.1);
        assertEquals(SlabType.TOP, at(0, 64, 0).m_61143_(SlabBlock.f_56353_));
    }
}
