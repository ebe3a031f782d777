// Stand-in for Paper's API.
package org.bukkit;

public enum Material {
    /**
     * Only these seven materials exist in this stub.
     */
    AIR, STONE, SNOWBALL, EGG, ENDER_PEARL, COW_SPAWN_EGG, ZOMBIE_SPAWN_EGG;

    public static Material getMaterial(String name) {
        for (Material material : values()) if (material.name().equals(name)) return material;
        return null;
    }
}
