/*
 * Drives the plugin through the stub server, where callEvent reports whether an event ended
 * cancelled. With 600 nearby entities and a cow spawn egg in hand, a right-click in the air must
 * go through while an entity interaction is cancelled; after writing dynamic.enable false and
 * running advcds reload, that interaction must go through.
 */
package alpha812.advancedcooldowns;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class AdvancedCooldownsTest {

    @Test
    public void cooldownBlocksUntilReloadTurnsItOff() throws Exception {
        final Path config = Path.of("plugins/AdvancedCooldowns/config.yml");
        // Removing any leftover file first keeps an earlier run's config from being read.
        Files.deleteIfExists(config);
        new AdvancedCooldowns().onEnable();
        final Player player = new Player();
        player.nearbyEntities = 600;
        player.mainHand = new ItemStack(Material.COW_SPAWN_EGG);

        assertFalse(Bukkit.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.mainHand)));
        assertTrue(Bukkit.callEvent(new PlayerInteractEntityEvent(player)));

        Files.writeString(config, "dynamic:\n  enable: false\n");
        assertTrue(Bukkit.dispatchCommand(player, "advcds", "reload"));
        assertFalse(Bukkit.callEvent(new PlayerInteractEntityEvent(player)));
        Files.delete(config);
    }
}
