package net.alrolia.jitelcraft;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: hands each deferred register the mod event bus, on which the registry events come.
 */
@Mod(JitelCraft.MODID)
public class JitelCraft {
    public static final String MODID = "jitelcraft";

    public JitelCraft() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        JCBlocks.BLOCKS.register(bus);
        JCItems.ITEMS.register(bus);
        JCBlockEntities.BLOCK_ENTITIES.register(bus);
    }
}
