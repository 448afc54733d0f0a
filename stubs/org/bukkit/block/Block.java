// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.block;

import org.bukkit.Material;

/**
 * A placed block and its state.
 */
public class Block {

    private final Material type;
    private final BlockState state;

    public Block(Material type, BlockState state) {
        this.type = type;
        this.state = state;
    }

    public Material getType() {
        return type;
    }

    public BlockState getState() {
        // The same state each call; Bukkit gives a new snapshot.
        return state;
    }
}
