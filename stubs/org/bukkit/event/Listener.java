// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.event;

/**
 * A class whose @EventHandler methods get events.
 */
public interface Listener {
}
