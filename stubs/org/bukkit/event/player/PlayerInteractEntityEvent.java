// Stand-in for Paper's API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractEntityEvent extends PlayerEvent {
    public PlayerInteractEntityEvent(Player player) { super(player); }

    /**
     * Always the main hand in this stub.
     */
    public EquipmentSlot getHand() { return EquipmentSlot.HAND; }
}
