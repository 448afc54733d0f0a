package nl.garbezo.Schaatsbaan;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Counts the blocks skated: while a player wears the skates from the shop, each step into another
 * block raises the player's level by one. The Leave sign sets the level back to 0.
 */
public class Distance implements Listener {

    /**
     * A move that enters a new block in both X and Z at once still adds only one level.
     */
    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player player = e.getPlayer();
        ItemStack boots = player.getInventory().getBoots();

        // Only the boots named like the ones Schaatsen.giveschaats puts on count as skates.
        if (boots == null || !(ChatColor.BLUE + "Schaatsen").equals(boots.getItemMeta().getDisplayName())) {
            return;
        }

        // A step within one block, or only up or down, is not counted.
        if (e.getFrom().getBlockX() != e.getTo().getBlockX() || e.getFrom().getBlockZ() != e.getTo().getBlockZ()) {
            player.setLevel(player.getLevel() + 1);
        }
    }
}
