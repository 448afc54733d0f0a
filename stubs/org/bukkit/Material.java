// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit;

/**
 * The materials the plug-in names, and the sign.
 */
public enum Material {
    BARRIER, COMPASS, GREEN_SHULKER_BOX, IRON_BOOTS, LEATHER_BOOTS, NAME_TAG, PAPER, SIGN, STICK
}
