/*
 * Builds armor items that all use one fixed set of material values. The PlateArmor constructor
 * creates an anonymous ArmorMaterial and passes it to ArmorItem together with the requested armor
 * type. Each constructor call makes a new material object, so items share the values but not the
 * instance. PlateArmorItem is the concrete subclass: it supplies default item properties and
 * points every piece at one armor texture.
 */
package net.alrolia.jitelcraft.armor;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public abstract class PlateArmor extends ArmorItem {
    public PlateArmor(ArmorItem.Type pType, Item.Properties pProperties) {
        super(new ArmorMaterial() {
            @Override
            public int m_266425_(ArmorItem.@NotNull Type pType) {
                // Indexed by the type's enum ordinal and scaled by 14: ordinal 0 gives 11 * 14 =
                // 154, and ordinal 1 gives 16 * 14 = 224.
                return new int[]{11, 16, 15, 13}[pType.ordinal()] * 14;
            }

            @Override
            public int m_7366_(ArmorItem.@NotNull Type pType) {
                // Same ordinal indexing without scaling, so the last two type constants get 0
                // here.
                return new int[]{2, 4, 0, 0}[pType.ordinal()];
            }

            @Override
            public int m_6646_() {
                return 12;
            }

            @Override
            @NotNull
            public SoundEvent m_7344_() {
                // A null registry lookup fails here with a NullPointerException instead of
                // returning null.
                return Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic")));
            }

            @NotNull
            @Override
            public Ingredient m_6230_() {
                return Ingredient.m_43927_(new ItemStack(Blocks.f_50405_));
            }

            @NotNull
            public String m_6082_() {
                return "jitelcraft:plate_armor";
            }

            public float m_6651_() {
                return 1.0F;
            }

            public float m_6649_() {
                return 0.12F;
            }
        }, pType, pProperties);
    }

    public static class PlateArmorItem extends PlateArmor {
        public PlateArmorItem(ArmorItem.Type pType) {
            super(pType, new Item.Properties());
        }

        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            // Returns the same path whatever the stack, entity, slot and layer arguments are.
            return "jitelcraft:textures/models/armor/plate.png";
        }
    }
}
