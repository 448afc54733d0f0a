// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * A player has placed a block.
 */
public class BlockPlaceEvent {

    private final Block block;
    private final Player player;

    /**
     * Not cancellable here, unlike Bukkit's.
     */
    public BlockPlaceEvent(Block block, Player player) {
        this.block = block;
        this.player = player;
    }

    public Block getBlock() {
        return block;
    }

    public Player getPlayer() {
        return player;
    }
}
