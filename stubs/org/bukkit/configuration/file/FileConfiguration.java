// Stand-in for Paper's API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.List;
import org.apache.commons.configuration2.YAMLConfiguration;
import org.apache.commons.configuration2.ex.ConfigurationException;
import org.bukkit.configuration.InvalidConfigurationException;

/**
 * Parsing goes through Apache Commons Configuration's YAMLConfiguration, not Bukkit's own YAML
 * handling.
 */
public class FileConfiguration extends YAMLConfiguration {
    public void load(String file) throws IOException, InvalidConfigurationException {
        clear();
        try (Reader reader = new FileReader(file)) {
            read(reader);
        } catch (ConfigurationException e) {
            throw new InvalidConfigurationException(e);
        }
    }

    public List<String> getStringList(String path) { return getList(String.class, path, List.of()); }
}
