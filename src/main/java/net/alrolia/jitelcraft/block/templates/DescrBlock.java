/*
 * Generic block that adds one translatable tooltip line whose key is given when the block is
 * constructed.
 */
package net.alrolia.jitelcraft.block.templates;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.NotNull;

public class DescrBlock extends Block {

    /**
     * A translation key, not display text; it is resolved when the tooltip is shown.
     */
    private final String descr;

    public DescrBlock(BlockBehaviour.Properties pProperties, String descr) {
        super(pProperties);
        this.descr = descr;
    }

    @Override
    public void m_5871_(@NotNull ItemStack itemstack, BlockGetter world, @NotNull List<Component> list, @NotNull TooltipFlag flag) {
        super.m_5871_(itemstack, world, list, flag);
        // Added after the inherited tooltip lines, so the description always comes last.
        list.add(Component.m_237115_(this.descr));
    }
}
