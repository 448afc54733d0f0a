// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.entity;

/**
 * The kinds of entity the plug-in and the console use.
 */
public enum EntityType {
    BOAT, PLAYER
}
