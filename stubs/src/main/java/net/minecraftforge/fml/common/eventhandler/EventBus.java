// Stand-in for Minecraft/Forge 1.12.2: calls each @SubscribeEvent method whose parameter the event is.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventBus {
    private final List<Map.Entry<Object, Method>> subscribers = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class))
                subscribers.add(new SimpleEntry<>(target, method));
        }
        // Forge's register prints nothing.
        System.out.println("event bus: " + target.getClass().getName());
    }

    public boolean post(Object event) {
        for (Map.Entry<Object, Method> subscriber : subscribers) {
            if (!subscriber.getValue().getParameterTypes()[0].isInstance(event))
                continue;
            try {
                subscriber.getValue().invoke(subscriber.getKey(), event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        // Always false here, while Forge returns whether a cancelable event was cancelled.
        return false;
    }
}
