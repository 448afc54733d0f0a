// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit;

/**
 * A place in a world.
 */
public class Location {

    private final World world;
    private final double x;
    private final double y;
    private final double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    /**
     * Block coordinates are floored: -3.7 is in block -4.
     */
    public int getBlockX() {
        return (int) Math.floor(x);
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    public int getBlockZ() {
        return (int) Math.floor(z);
    }

    @Override
    public String toString() {
        // Unlike Bukkit's Location{...} form; the tests compare this text.
        return world.getName() + " " + x + " " + y + " " + z;
    }
}
