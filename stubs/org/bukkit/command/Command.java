// Stand-in for Paper's API.
package org.bukkit.command;

import java.util.List;

public abstract class Command {
    private final String name;
    private final String usage;

    /**
     * Description and aliases are dropped here, unlike Bukkit, which stores them.
     */
    protected Command(String name, String description, String usage, List<String> aliases) {
        this.name = name;
        this.usage = usage;
    }

    public String getName() { return name; }
    public String getUsage() { return usage; }

    public abstract boolean execute(CommandSender sender, String label, String[] args);
}
