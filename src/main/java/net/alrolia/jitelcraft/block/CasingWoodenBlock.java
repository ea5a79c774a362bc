/*
 * Defines a wooden casing block on top of FacingXyzBlockBlock, configured through one fixed
 * property chain. Its only behaviour of its own is adding a tier line to the item's hover text.
 */
package net.alrolia.jitelcraft.block;

import java.util.List;

import net.alrolia.jitelcraft.block.template.FacingXyzBlockBlock;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

import org.jetbrains.annotations.NotNull;

public class CasingWoodenBlock extends FacingXyzBlockBlock {
    public CasingWoodenBlock() {
        super(BlockBehaviour.Properties
                .m_284310_().m_284180_(MapColor.f_283825_)
                .m_60918_(SoundType.f_56736_)
                .m_60913_(2.0F, 2.0F)
                .m_60999_()
        );
    }

    @Override
    public void m_5871_(@NotNull ItemStack itemstack, BlockGetter world, @NotNull List<Component> list, @NotNull TooltipFlag flag) {
        // The parent's lines are added first, so the translatable tier-1 key always ends up last
        // in the list.
        super.m_5871_(itemstack, world, list, flag);
        list.add(Component.m_237115_("text.jitelcraft.tier.1"));
    }
}
