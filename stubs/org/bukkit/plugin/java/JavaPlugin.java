// Stand-in for Paper's API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private final FileConfiguration config = new FileConfiguration();

    public void onEnable() {}
    public void onDisable() {}

    /**
     * Named by class, not plugin.yml.
     */
    public File getDataFolder() { return new File("plugins", getClass().getSimpleName()); }
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
    /**
     * Never loaded here; Bukkit reads config.yml on first call.
     */
    public FileConfiguration getConfig() { return config; }

    public void saveDefaultConfig() {
        final File file = new File(getDataFolder(), "config.yml");
        if (file.exists()) return;
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
