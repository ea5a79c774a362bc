/*
 * Defines a custom tool tier for Minecraft's Tier interface. Each constant stores fixed level,
 * durability, speed, damage and enchantability values plus a lazily built repair ingredient, and
 * the interface getters return these unchanged.
 */
package net.alrolia.jitelcraft;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;

public enum JCTiers implements Tier {
    /**
     * The arguments map in order to level 0, 1408 uses, speed 2, damage 1 and enchantment value
     * 18, and repairs accept items from the forge:nuggets/diamond item tag.
     */
    DIAMONDQ(0, 1408, 2, 1, 18, () -> {
        return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:nuggets/diamond")));
    });

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    /**
     * Wraps the supplier so the ingredient is built on first request and then reused, rather than
     * while the enum constants are created.
     */
    private final LazyLoadedValue<Ingredient> repairIngredient;


    private JCTiers(int level, int uses, float speed, float damage, int enchantmentValue, Supplier<Ingredient> repairIngredient) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
        this.repairIngredient = new LazyLoadedValue<>(repairIngredient);
    }

    public int m_6609_() {
        return this.uses;
    }

    public float m_6624_() {
        return this.speed;
    }

    public float m_6631_() {
        return this.damage;
    }

    public int m_6604_() {
        return this.level;
    }

    public int m_6601_() {
        return this.enchantmentValue;
    }

    @NotNull
    public Ingredient m_6282_() {
        return this.repairIngredient.m_13971_();
    }
}
