// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;

/**
 * A player with an inventory of its own and an experience level.
 */
public class Player extends HumanEntity {

    private final PlayerInventory inventory = new PlayerInventory();
    private int level;

    public Player(Location location) {
        super(location);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
