// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Hands each event to every registered @EventHandler method whose parameter takes it.
 */
public class PluginManager {

    private final List<Entry<Listener, Method>> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new SimpleEntry<>(listener, method));
            }
        }
    }

    /**
     * A handler that throws is reported, as a server does, and the other handlers still run.
     */
    public void callEvent(Object event) {
        // Registration order, unlike Bukkit, which orders handlers by EventPriority and honours
        // ignoreCancelled.
        for (Entry<Listener, Method> handler : handlers) {
            Method method = handler.getValue();
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler.getKey(), event);
                } catch (IllegalAccessException | InvocationTargetException ex) {
                    System.err.println("Could not pass event " + event.getClass().getSimpleName() + " to " + method);
                    (ex.getCause() == null ? ex : ex.getCause()).printStackTrace();
                }
            }
        }
    }
}
