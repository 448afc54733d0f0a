// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit;

import org.bukkit.inventory.Inventory;

/**
 * Static access to the one running server.
 */
public final class Bukkit {

    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    /**
     * Set by the console when it starts a server.
     */
    public static void setServer(Server newServer) {
        server = newServer;
    }

    public static World getWorld(String name) {
        return server.getWorld(name);
    }

    /**
     * The owner is not kept: the plug-in makes its menus without one.
     */
    public static Inventory createInventory(Object owner, int size, String title) {
        // No multiple-of-9 size check here, unlike Bukkit.
        return new Inventory(size, title);
    }
}
