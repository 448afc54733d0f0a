/*
 * Builds iron boots named "Schaatsen" in blue and puts them in the player's boots slot; SListener
 * calls this when the shop's boots are clicked.
 */
package nl.garbezo.Schaatsbaan;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Schaatsen {

    public static void giveschaats (Player player) {

        ItemStack schaats = new ItemStack(Material.IRON_BOOTS, 1);
        ItemMeta schaatsMeta = schaats.getItemMeta();
        schaatsMeta.setDisplayName(ChatColor.BLUE + "Schaatsen");
        schaats.setItemMeta(schaatsMeta);

        // setBoots overwrites whatever the player is wearing in that slot.
        player.getInventory().setBoots(schaats);

    }
}
