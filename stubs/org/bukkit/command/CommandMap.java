// Stand-in for Paper's API.
package org.bukkit.command;

public interface CommandMap {
    void register(String prefix, Command command);
}
