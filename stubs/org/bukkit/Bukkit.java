// Stand-in for Paper's API.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final Map<String, Command> commands = new HashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();

    public static CommandMap getCommandMap() { return (prefix, command) -> commands.put(command.getName(), command); }
    public static PluginManager getPluginManager() { return (listener, plugin) -> listeners.add(listener); }

    public static boolean dispatchCommand(CommandSender sender, String name, String... args) {
        final Command command = commands.get(name);
        return command != null && command.execute(sender, name, args);
    }

    /**
     * Returns the event's final cancelled state and runs handlers in registration order; Bukkit's
     * PluginManager.callEvent returns nothing and orders handlers by priority.
     */
    public static boolean callEvent(PlayerEvent event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                final EventHandler handler = method.getAnnotation(EventHandler.class);
                if (handler != null && method.getParameterTypes()[0].isInstance(event)
                        && !(handler.ignoreCancelled() && event.isCancelled())) method.invoke(listener, event);
            }
        }
        return event.isCancelled();
    }
}
