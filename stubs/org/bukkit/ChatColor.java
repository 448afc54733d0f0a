// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit;

/**
 * Colour codes for chat text, written as the section sign and the colour's code.
 */
public enum ChatColor {
    BLUE('9');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
