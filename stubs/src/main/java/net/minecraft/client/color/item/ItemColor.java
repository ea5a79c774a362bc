// Stand-in of Minecraft's ItemColor: the tint of an item's layer, -1 for none.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

public interface ItemColor {
    int getColor(ItemStack stack, int tintIndex);
}
