/*
 * Defines a four-way-facing block with an extra ACTIVE flag and a tier string that is added to its
 * item tooltip as a translatable key.
 */
package net.alrolia.jitelcraft.block.mechanism;

import java.util.List;

import net.alrolia.jitelcraft.block.template.Facing4PlayerBlock;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import org.jetbrains.annotations.NotNull;

public class CrusherBlock extends Facing4PlayerBlock {
    /**
     * Boolean state property named "active". It starts false in the default state and is
     * registered alongside FACING below.
     */
    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");
    private final String tier;

    public CrusherBlock(BlockBehaviour.Properties pProperties, String tier) {
        super(pProperties, false);
        // The false argument goes to the Facing4PlayerBlock constructor. The default state is then
        // fixed to ACTIVE false and FACING NORTH.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(ACTIVE, false).m_61124_(FACING, Direction.NORTH));
        this.tier = tier;
    }

    @Override
    public void m_5871_(@NotNull ItemStack itemstack, BlockGetter world, @NotNull List<Component> list, @NotNull TooltipFlag flag) {
        super.m_5871_(itemstack, world, list, flag);
        // Adds one line after the inherited tooltip lines. For example, a tier of "basic" yields
        // the key text.jitelcraft.tier.basic.
        list.add(Component.m_237115_("text.jitelcraft.tier."+ this.tier));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        // The superclass version is not called, so ACTIVE and FACING are the only properties this
        // block registers.
        builder.m_61104_(ACTIVE).m_61104_(FACING);
    }
}
