/*
 * Puts one named item with two lore lines into a given slot of an inventory; every menu item in
 * ConfigMenu is made this way.
 */
package nl.garbezo.Schaatsbaan;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MenuBuilder {

    public static void create(Inventory inv, Material mat, String name, int placeininv, String lore1, String lore2) {
        ItemStack item = new ItemStack(mat, 1);
        ItemMeta meta = item.getItemMeta();

        // The blue prefix becomes part of the display name, and SListener compares against
        // ChatColor.BLUE + name when it routes clicks.
        meta.setDisplayName(ChatColor.BLUE + name);
        meta.setLore(Arrays.asList(lore1, lore2));

        item.setItemMeta(meta);
        // This overwrites whatever is in the slot, so calling it again on the same slot just
        // replaces the item.
        inv.setItem(placeininv, item);
    }

}
