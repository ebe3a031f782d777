// Stand-in for Paper's API.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material type) {
    public Material getType() { return type; }
}
