/*
 * Builds a new nine-slot shop inventory on each call, with named iron boots in slot 2 and a stick
 * in slot 4, and opens it for the player. SListener matches the title exactly and acts on the item
 * type: IRON_BOOTS gives skates, and STICK spawns a boat.
 */
package nl.garbezo.Schaatsbaan;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ShopMenu {

    public static void open(Player player) {

        // A new inventory per call gives each player their own copy, unlike the static config
        // menus.
        Inventory shop = Bukkit.createInventory(null, 9, ChatColor.BLUE + "Schaatsbaan Shop");

        ItemStack schaats = new ItemStack(Material.IRON_BOOTS, 1);
        ItemMeta schaatsMeta = schaats.getItemMeta();
        schaatsMeta.setDisplayName(ChatColor.BLUE + "Schaatsen");

        schaats.setItemMeta(schaatsMeta);

        ItemStack slee = new ItemStack(Material.STICK, 1);
        ItemMeta sleeMeta = schaats.getItemMeta();

        sleeMeta.setDisplayName(ChatColor.BLUE + "Slee");
        slee.setItemMeta(sleeMeta);

        // Only the slot numbers and item types matter to SListener; the display names are for the
        // player.
        shop.setItem(2, schaats);
        shop.setItem(4, slee);




        player.openInventory(shop);



    }
}
