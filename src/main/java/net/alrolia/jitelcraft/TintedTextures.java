/*
 * Supplies client tint colors for this mod's layered items. A client-only listener on the mod bus
 * handles the item color registration event and binds one color function to each group of items,
 * tinting only texture layer 1.
 */
package net.alrolia.jitelcraft;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

public class TintedTextures {

    /**
     * Registered on the mod event bus and only for the client distribution, so it is not
     * subscribed on a dedicated server.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientSideHandler
    {
        @SubscribeEvent
        public static void itemColorLoad(@NotNull RegisterColorHandlersEvent.Item event){

            // Each lambda receives the stack and tint index: index 1 gets the fixed packed color,
            // and any other index returns -1, which leaves that layer uncoloured. Items passed
            // together share one function, so CONTROLLER_TIER1_DOWN and MOTOR_TIER1_DOWN always
            // show layer 1 in the same color.
            event.getItemColors().m_92689_((itemStack, i) -> i == 1 ? 14223368 : -1,
                    JCItems.CONTROLLER_TIER1_DOWN.get(),
                    JCItems.MOTOR_TIER1_DOWN.get()
            );

            // The orange dye flask shares this color with the tier 2 parts, so changing the value
            // recolors all three items.
            event.getItemColors().m_92689_((itemStack, i) -> i == 1 ? 16142860 : -1,
                    JCItems.CONTROLLER_TIER2_DOWN.get(),
                    JCItems.MOTOR_TIER2_DOWN.get(),
                    JCItems.FLASK_DYE_ORANGE.get()
            );

            // Each remaining flask gets its own color, so a new tinted item needs its own
            // registration like these to be tinted.
            event.getItemColors().m_92689_((itemStack, i) -> i == 1 ? 1447446 : -1,
                    JCItems.FLASK_DYE_BLACK.get()
            );

            event.getItemColors().m_92689_((itemStack, i) -> i == 1 ? 1135351 : -1,
                    JCItems.FLASK_DYE_BLUE.get()
            );

            event.getItemColors().m_92689_((itemStack, i) -> i == 1 ? 9721899 : -1,
                    JCItems.FLASK_DYE_BROWN.get()
            );

            event.getItemColors().m_92689_((itemStack, i) -> i == 1 ? 2739137 : -1,
                    JCItems.FLASK_DYE_CYAN.get()
            );

            event.getItemColors().m_92689_((itemStack, i) -> i == 1 ? 6250335 : -1,
                    JCItems.FLASK_DYE_GRAY.get()
            );

            event.getItemColors().m_92689_((itemStack, i) -> i == 1 ? 2084639 : -1,
                    JCItems.FLASK_DYE_GREEN.get()
            );

            event.getItemColors().m_92689_((itemStack, i) -> i == 1 ? 5087971 : -1,
                    JCItems.FLASK_DYE_LIGHT_BLUE.get()
            );

            event.getItemColors().m_92689_((itemStack, i) -> i == 1 ? 12566463 : -1,
                    JCItems.FLASK_DYE_LIGHT_GRAY.get()
            );

            event.getItemColors().m_92689_((itemStack, i) -> i == 1 ? 7531597 : -1,
                    JCItems.FLASK_DYE_LIME.get()
            );

            event.getItemColors().m_92689_((itemStack, i) -> i == 1 ? 14555564 : -1,
                    JCItems.FLASK_DYE_MAGENTA.get()
            );

            event.getItemColors().m_92689_((itemStack, i) -> i == 1 ? 16412106 : -1,
                    JCItems.FLASK_DYE_PINK.get()
            );


            event.getItemColors().m_92689_((itemStack, i) -> i == 1 ? 9448151 : -1,
                    JCItems.FLASK_DYE_PURPLE.get()
            );

            event.getItemColors().m_92689_((itemStack, i) -> i == 1 ? 16124940 : -1,
                    JCItems.FLASK_DYE_RED.get()
            );

            event.getItemColors().m_92689_((itemStack, i) -> i == 1 ? 15522829 : -1,
                    JCItems.FLASK_DYE_YELLOW.get()
            );
            

        }
    }
}
