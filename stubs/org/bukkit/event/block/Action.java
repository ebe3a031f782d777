// Stand-in for Paper's API.
package org.bukkit.event.block;

public enum Action {
    LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK, LEFT_CLICK_AIR, RIGHT_CLICK_AIR, PHYSICAL;

    public boolean isLeftClick() { return name().startsWith("LEFT"); }
    public boolean isRightClick() { return name().startsWith("RIGHT"); }
}
