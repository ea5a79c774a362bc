// Stand-in of Forge's IEventBus: listeners by event type, and the posting of events to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Adds each static @SubscribeEvent method of the class as a listener of its parameter's event type. */
    void register(Object target);

    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    boolean post(Event event);
}
