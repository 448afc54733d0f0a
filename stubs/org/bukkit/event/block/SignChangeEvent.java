// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

/**
 * A player has written lines on a sign; the sign holds them only after this event.
 */
public class SignChangeEvent {

    private final Player player;
    private final String[] lines;

    public SignChangeEvent(Player player, String[] lines) {
        this.player = player;
        this.lines = lines;
    }

    public String getLine(int index) {
        return lines[index];
    }

    public Player getPlayer() {
        return player;
    }
}
