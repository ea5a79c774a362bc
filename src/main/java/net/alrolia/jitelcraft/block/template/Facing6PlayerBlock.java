package net.alrolia.jitelcraft.block.template;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

import org.jetbrains.annotations.NotNull;

/**
 * Block facing any of the six directions: toward the placing player, or away from a sneaking one. The flag given at
 * construction says whether it is a redstone signal source.
 */
public class Facing6PlayerBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    private final boolean signalSource;

    public Facing6PlayerBlock(BlockBehaviour.Properties pProperties, boolean signalSource) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
        this.signalSource = signalSource;
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // As Facing6PlayerSlabBlock chooses: the opposite of the nearest looking direction, or that direction itself
        // while sneaking.
        Direction facing = pContext.m_7078_() ? pContext.m_7820_() : pContext.m_7820_().m_122424_();
        return this.m_49966_().m_61124_(FACING, facing);
    }

    @Override
    public boolean m_7899_(@NotNull BlockState state) {
        return this.signalSource;
    }

    @Override
    public @NotNull BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public @NotNull BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }
}
