// Stand-in for Paper's API.
package org.bukkit.inventory;

public interface PlayerInventory {
    ItemStack getItem(EquipmentSlot slot);
}
