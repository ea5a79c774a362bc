/*
 * Defines the wooden crusher block, which keeps the same ACTIVE and FACING state handling as the
 * stone crusher but has a wood sound, a 3/3 strength pair and a tier 1 tooltip line. The
 * constructor sets the default state to inactive and facing north. m_7926_ must declare both
 * properties for that default to exist. The placement, rotation and mirror overrides then rewrite
 * FACING only.
 */
package net.alrolia.jitelcraft.block;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.MapColor;

import org.jetbrains.annotations.NotNull;

public class CrusherWoodenBlock extends Block {

    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");
    /**
     * Shared horizontal facing property, so FACING can never point up or down.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public CrusherWoodenBlock() {
        // The properties chain sets a map colour, a sound, equal 3f strength values and a tool
        // requirement before the block is built.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283825_)
                .m_60918_(SoundType.f_56736_)
                .m_60913_(3f, 3f)
                .m_60999_()
        );
        // Every property declared in m_7926_ needs a value here; ACTIVE starts false and FACING
        // starts north.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(ACTIVE, false)
                .m_61124_(FACING, Direction.NORTH)
        );
    }

    @Override
    public void m_5871_(@NotNull ItemStack itemstack, BlockGetter world, @NotNull List<Component> list, @NotNull TooltipFlag flag) {
        super.m_5871_(itemstack, world, list, flag);
        // Added after whatever the parent already put in the list, so this tier line appears last
        // in the tooltip.
        list.add(Component.m_237115_("text.jitelcraft.tier.1"));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        builder.m_61104_(ACTIVE, FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Opposite of the placer's horizontal direction, so a player looking east places a block
        // whose FACING is west.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public @NotNull BlockState m_6843_(BlockState state, Rotation rot) {
        // The rotation acts only on FACING; for example, rotating a south-facing block by 180
        // degrees gives north.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public @NotNull BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // The mirror is first turned into a rotation for the current FACING, and that rotation is
        // then applied to the state.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

}
