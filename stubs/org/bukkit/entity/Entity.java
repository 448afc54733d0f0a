// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Something in a world with a place of its own.
 */
public class Entity {

    private final EntityType type;
    private Location location;

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    public EntityType getType() {
        return type;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location location) {
        // Always true, and no teleport event is called.
        this.location = location;
        return true;
    }
}
