// Stand-in of Minecraft's Ingredient: the items, or the item tag, that it matches; shown as their ids.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the joined ids as text, so it cannot test a stack as Minecraft's Ingredient does.
 */
public class Ingredient {
    private final String values;

    private Ingredient(String values) {
        this.values = values;
    }

    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(tag.toString());
    }

    public static Ingredient m_43927_(ItemStack... stacks) {
        return new Ingredient(Arrays.stream(stacks).filter(stack -> !stack.isEmpty())
                .map(stack -> String.valueOf(ForgeRegistries.ITEMS.getKey(stack.getItem()))).collect(Collectors.joining(" ")));
    }

    @Override
    public String toString() {
        return values;
    }
}
