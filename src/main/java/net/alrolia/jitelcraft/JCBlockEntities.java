/*
 * Registers the mod's single block entity type, the luxmeter's, on a deferred register that
 * JitelCraft binds to the mod event bus.
 */
package net.alrolia.jitelcraft;

import net.alrolia.jitelcraft.block.entity.LuxmeterBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JCBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, JitelCraft.MODID);

    /**
     * The supplier reads JCBlocks.LUXMETER only when the register fires, and by then the block
     * must already be registered.
     */
    public static final RegistryObject<BlockEntityType<LuxmeterBlockEntity>> LUXMETER_BE = BLOCK_ENTITIES.register("luxmeter",
            () -> BlockEntityType.Builder.m_155273_(LuxmeterBlockEntity::new, JCBlocks.LUXMETER.get()).m_58966_(null));
}
