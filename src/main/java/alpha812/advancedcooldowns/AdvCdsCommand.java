/*
 * Handles a command whose only subcommand, reload, calls AdvancedCooldowns.configure and tells the
 * sender whether it worked; any other input just prints the usage string.
 */
package alpha812.advancedcooldowns;

import java.io.IOException;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;

public final class AdvCdsCommand extends Command {

    AdvCdsCommand(String name, String description, String usage, List<String> aliases) {
        super(name, description, usage, aliases);
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        // Case-sensitive; arguments after reload are ignored.
        if (args.length > 0 && args[0].equals("reload")) {
            try {
                AdvancedCooldowns.configure();
                sender.sendMessage("Config reloaded");
            } catch (IOException e) {
                sender.sendMessage(AdvancedCooldowns.unableReadCfg + e);
            } catch (InvalidConfigurationException e) {
                sender.sendMessage(AdvancedCooldowns.notAYml);
            }
        } else {
            sender.sendMessage("AdvancedCooldowns: " + getUsage());
        }
        // Every branch returns true, since errors are reported by message instead.
        return true;
    }
}
