package net.alrolia.jitelcraft.block.template;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

import org.jetbrains.annotations.NotNull;

/**
 * Block lying along one axis, the axis of the face it is placed against. The default state is Y.
 */
public class FacingXyzBlockBlock extends Block {
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.f_61365_;

    public FacingXyzBlockBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AXIS, Direction.Axis.Y));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        builder.m_61104_(AXIS);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(AXIS, pContext.m_43719_().m_122434_());
    }

    @Override
    public @NotNull BlockState m_6843_(@NotNull BlockState state, @NotNull Rotation rot) {
        // A quarter turn swaps X and Z. A half turn, like any mirror, keeps the axis.
        Direction.Axis pAxis = state.m_61143_(AXIS);
        if ((rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) && pAxis != Direction.Axis.Y) {
            return state.m_61124_(AXIS, pAxis == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X);
        }
        return state;
    }
}
