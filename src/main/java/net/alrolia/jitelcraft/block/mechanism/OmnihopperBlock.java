/*
 * Gives a directional block a FACING state that defaults to DOWN and is set on placement to point
 * away from the clicked face. Rotation and mirroring keep FACING consistent, and the shape method
 * uses FACING to pick a base box plus a middle box and an end rod along the facing axis. The tier
 * string passed to the constructor is kept only to add a translated tier line to the item tooltip.
 */
package net.alrolia.jitelcraft.block.mechanism;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class OmnihopperBlock extends Block {
    //Facing, including UP and DOWN.
    public static final EnumProperty<Direction> FACING = BlockStateProperties.f_61372_;
    //The tier shown in the item tooltip
    private final String tier;

    public OmnihopperBlock(BlockBehaviour.Properties pProperties, String tier) {
        super(pProperties);

        // The registered default faces DOWN; placement through m_5573_ replaces it with the facing
        // taken from the click.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.DOWN));
        this.tier = tier;
    }

    //Adds the tier line to the tooltip, translated from "text.jitelcraft.tier.<tier>"
    @Override
    public void m_5871_(@NotNull ItemStack itemstack, BlockGetter world, @NotNull List<Component> list, @NotNull TooltipFlag flag) {
        super.m_5871_(itemstack, world, list, flag);
        // The key is built by plain concatenation, so a tier of "basic" looks up
        // "text.jitelcraft.tier.basic"; a null tier would give the key ending in "null".
        list.add(Component.m_237115_("text.jitelcraft.tier." + this.tier));
    }

    /*
     * Method to add the "facing" property
     * */
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    //Voxel Shapes
    private static final VoxelShape MIDDLE_X = Block.m_49796_(2.0D, 3.0D, 3.0D, 14.0D, 13.0D, 13.0D);
    private static final VoxelShape MIDDLE_Y = Block.m_49796_(3.0D, 2.0D, 3.0D, 13.0D, 14.0D, 13.0D);
    private static final VoxelShape MIDDLE_Z = Block.m_49796_(3.0D, 3.0D, 2.0D, 13.0D, 13.0D, 14.0D);
    private static final VoxelShape END_X = Block.m_49796_(0.0D, 6.0D, 6.0D, 16.0D, 10.0D, 10.0D);
    private static final VoxelShape END_Y = Block.m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 16.0D, 10.0D);
    private static final VoxelShape END_Z = Block.m_49796_(6.0D, 6.0D, 0.0D, 10.0D, 10.0D, 16.0D);

    @Override
    public @NotNull VoxelShape m_5940_(BlockState state, @NotNull BlockGetter world, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        VoxelShape shape;
        switch (state.m_61143_(FACING)) {
            case UP:
                // For UP the base fills y 0 to 12, so only the middle box and rod stick into the
                // top 4 pixels; DOWN moves the base to y 4 to 16, and each horizontal case does
                // the same along its own axis.
                shape = Shapes.m_83124_(m_49796_(0, 0, 0, 16, 12, 16), MIDDLE_Y, END_Y);
                break;
            case DOWN:
                shape = Shapes.m_83124_(m_49796_(0, 4, 0, 16, 16, 16), MIDDLE_Y, END_Y);
                break;
            case EAST:
                shape = Shapes.m_83124_(m_49796_(0, 0, 0, 12, 16, 16), MIDDLE_X, END_X);
                break;
            case WEST:
                shape = Shapes.m_83124_(m_49796_(4, 0, 0, 16, 16, 16), MIDDLE_X, END_X);
                break;
            case NORTH:
                shape = Shapes.m_83124_(m_49796_(0, 0, 4, 16, 16, 16), MIDDLE_Z, END_Z);
                break;
            case SOUTH:
                shape = Shapes.m_83124_(m_49796_(0, 0, 0, 16, 16, 12), MIDDLE_Z, END_Z);
                break;
            default:
                // All six Direction values have a case, so this branch is reached only if the enum
                // gains a value.
                throw new IncompatibleClassChangeError();
        }
        return shape;
    }

    /*
     * Method that faces the omnihopper away from the clicked face when placed
     * */
    public BlockState m_5573_(BlockPlaceContext context) {
        // Clicking the top face of a block gives face UP, so the hopper is placed facing DOWN into
        // that block.
        return this.m_49966_().m_61124_(FACING, context.m_43719_().m_122424_());
    }

    /*
     * Method that rotates the facing of the block.
     * */
    public @NotNull BlockState m_6843_(BlockState state, Rotation rot) {
        // Rotation turns only horizontal facings, so a hopper facing UP or DOWN keeps its facing.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    /*
     * Method that mirrors the facing of the block.
     * */
    public @NotNull BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // The mirror is turned into a rotation for the current facing; for example, FRONT_BACK
        // changes an EAST facing to WEST.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }
}
