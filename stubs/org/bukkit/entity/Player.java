// Stand-in for Paper's API.
package org.bukkit.entity;

import java.util.*;
import net.kyori.adventure.text.*;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
    private final UUID uniqueId = UUID.randomUUID();
    public int nearbyEntities;
    public ItemStack mainHand = new ItemStack(Material.AIR);

    public UUID getUniqueId() { return uniqueId; }
    /**
     * Box size ignored; Bukkit returns actual entities in range.
     */
    public List<Object> getNearbyEntities(double x, double y, double z) { return Collections.nCopies(nearbyEntities, new Object()); }
    public PlayerInventory getInventory() { return slot -> mainHand; }
    public void sendActionBar(Component message) { sendMessage(((TextComponent) message).content()); }
    public void sendMessage(String message) { System.out.println(message); }
}
