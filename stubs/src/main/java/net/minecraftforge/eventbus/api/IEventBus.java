// Stand-in for Minecraft/Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Dispatches each posted event to the listeners whose parameter type it is an instance of. */
public interface IEventBus {
    /** A class registers its static {@code @SubscribeEvent} methods, an object its instance ones. */
    void register(Object target);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    /** Returns true when the event was cancelled. */
    boolean post(Event event);

    static IEventBus create() {
        return new IEventBus() {
            private final List<Object[]> listeners = new CopyOnWriteArrayList<>();

            @Override
            public void register(Object target) {
                Class<?> c = target instanceof Class<?> k ? k : target.getClass();
                for (Method m : c.getDeclaredMethods()) {
                    if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1
                            || Modifier.isStatic(m.getModifiers()) != (target instanceof Class)) continue;
                    m.setAccessible(true);
                    Object owner = target instanceof Class ? null : target;
                    listeners.add(new Object[]{m.getParameterTypes()[0], (Consumer<Event>) e -> {
                        try { m.invoke(owner, e); }
                        catch (ReflectiveOperationException ex) { throw new RuntimeException(ex.getCause() != null ? ex.getCause() : ex); }
                    }});
                }
            }

            @Override
            public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
                listeners.add(new Object[]{type, listener});
            }

            @Override
            @SuppressWarnings("unchecked")
            public boolean post(Event event) {
                // Listeners run in registration order and still run after cancellation, whereas
                // Forge's bus orders them by priority and by default skips cancelled events.
                for (Object[] l : listeners) if (((Class<?>) l[0]).isInstance(event)) ((Consumer<Event>) l[1]).accept(event);
                return event.isCanceled();
            }
        };
    }
}
