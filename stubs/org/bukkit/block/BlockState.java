// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.block;

/**
 * What a block holds beyond its material.
 */
public class BlockState {
}
