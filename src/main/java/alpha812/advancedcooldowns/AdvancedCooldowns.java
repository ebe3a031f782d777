/*
 * A Bukkit plugin that cancels the use of configured items while a per-player cooldown runs, where
 * the cooldown grows with the number of entities near the player. Both interact handlers pass the
 * held item's material to isCooldowned, which matches it against configured materials and name
 * suffixes and checks a per-player last-use cache. configure loads config.yml into the static
 * fields these checks read, so it must run before events arrive; onEnable calls it, then registers
 * the command and this listener.
 */
package alpha812.advancedcooldowns;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.TextColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

public final class AdvancedCooldowns extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        logger = getLogger();
        plugin = this;
        saveDefaultConfig();
        config = getConfig();

        // A failed load is only logged and enabling continues, leaving each field as it was before
        // the failing step.
        try {
            configure();
        } catch (IOException e) {
            logger.severe(unableReadCfg + e);
        } catch (InvalidConfigurationException e) {
            logger.severe(notAYml);
        }

        Bukkit.getCommandMap().register("AC", new AdvCdsCommand("advcds", "Displays information and renew properties",
                "/advcds [reload]", Collections.emptyList()));

        Bukkit.getPluginManager().registerEvents(this, this);

        logger.info("AdvancedCooldowns enabled");
    }

    @Override
    public void onDisable() {
        logger.info("AdvancedCooldowns disabled");
    }

    @EventHandler
    public void onUse(PlayerInteractEvent event) {
        final Action clickType = event.getAction();
        final ItemStack item = event.getItem();

        // Clicks with an empty hand carry no item and are never restricted.
        if (item == null) return;

        if ((restrictLMB && clickType.isLeftClick()) || (restrictRMB && clickType.isRightClick())) {
            if (isCooldowned(event.getPlayer(), item.getType())) {
                event.setCancelled(true);
            }
        }
    }

    @EventHandler(ignoreCancelled = true)
    public void onUse(PlayerInteractEntityEvent event) {
        final Player player = event.getPlayer();

        // Interacting with an entity is a right click, so only restrictRMB applies here; events
        // that are already cancelled never reach this handler.
        if (restrictRMB && isCooldowned(player, player.getInventory().getItem(event.getHand()).getType())) {
            event.setCancelled(true);
        }
    }

    /**
     * An entry expires three minutes after its last write, after which the player counts as never
     * having used an item, so cooldowns longer than 180 seconds are cut short.
     */
    private final Cache<UUID, Long> lastUses = CacheBuilder.newBuilder()
            .expireAfterWrite(3, TimeUnit.MINUTES)
            .build();

    private boolean isCooldowned(@NotNull Player player, @NotNull Material material) {
        // Suffixes are compared upper-cased against the enum name, so a configured "_sword"
        // matches DIAMOND_SWORD.
        if (!(restrictedMaterials.contains(material) || restrictedMaterialsEnds.stream().anyMatch(end -> material.name().endsWith(end.toUpperCase()))) || !enableDynamic) return false;

        final UUID uuid = player.getUniqueId();
        final long currentTime = System.currentTimeMillis();
        final Long lastUsed = lastUses.getIfPresent(uuid);
        // The search box reaches radius blocks horizontally and height blocks vertically; with k =
        // 1/60 and 120 nearby entities the cooldown is 2 seconds.
        final double cooldown = player.getNearbyEntities(radius, height, radius).size() * k;

        // A missing entry gives -1 so the first use passes; with a 2 s cooldown and a use 0.5 s
        // ago, 1.5 s remain, measured against the current crowd, not the one at the last use.
        final double remainingCooldown = lastUsed == null ? -1 : cooldown - (currentTime - lastUsed)/1000.0;

        if (remainingCooldown <= 0) {
            // Only allowed uses reset the timer, so blocked clicks do not extend the wait.
            lastUses.put(uuid, currentTime);
            return false;
        } else {
            player.sendActionBar(Component.text(cooldownedMessage.formatted(remainingCooldown)).color(TextColor.color(255, 70, 70)));
            return true;
        }
    }

    static void configure() throws IOException, InvalidConfigurationException {
        config.load(plugin.getDataFolder() + "/config.yml");

        // The cast avoids integer division, giving seconds of cooldown per entity; defaults give
        // 1/60.
        k = (double) config.getInt("dynamic.cooldown", 1) / config.getInt("dynamic.entities", 60);
        radius = config.getDouble("dynamic.radius", 100.0);
        height = config.getDouble("dynamic.height", 400.0);

        // Clearing first lets a reload drop items removed from the file; names must match a
        // Material constant or are logged and skipped.
        restrictedMaterials.clear();
        for (String materialName : config.getStringList("dynamic.items")) {
            final Material material = Material.getMaterial(materialName);
            if (material == null) {
                logger.severe("Unknown item: " + materialName);
                continue;
            }
            restrictedMaterials.add(material);
        }

        restrictLMB = config.getBoolean("actions.left-click", true);
        restrictRMB = config.getBoolean("actions.right-click", true);
        enableDynamic = config.getBoolean("dynamic.enable", true);

        restrictedMaterialsEnds.clear();
        restrictedMaterialsEnds.addAll(config.getStringList("dynamic.item-name-ends"));

        cooldownedMessage = config.getString("cooldown-message", "You'll be able to use this in %.2f secs");
    }

    private static FileConfiguration config;
    private static Logger logger;
    static Plugin plugin;

    private static double k; // Multiply it by number of entites to get dynamic cooldown
    private static double radius;
    private static double height;

    private static boolean restrictLMB;
    private static boolean restrictRMB;

    private static boolean enableDynamic;

    private static final Set<Material> restrictedMaterials = new HashSet<>();
    private static final Set<String> restrictedMaterialsEnds = new HashSet<>();
    private static String cooldownedMessage;

    static final String notAYml = "The configuration file doesn't match the yml format";
    static final String unableReadCfg = "Unable to read the configuration file: ";
}
