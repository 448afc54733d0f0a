/*
 * Handles every inventory click and routes it by the clicked inventory's title. The shop gives
 * skates or spawns a boat, the seven submenus write a join, leave or name value into the in-memory
 * config, and the main config menu opens a submenu or saves the config to disk. After each value
 * change it runs new ConfigMenu() to refresh the lore of the shared menu items, then reopens the
 * main menu. Titles and display names are compared as full strings that include the blue color
 * code, so they must match ConfigMenu, ShopMenu and MenuBuilder.
 */
package nl.garbezo.Schaatsbaan;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class SListener implements Listener {


    /**
     * Routes clicks by inventory title. Each matched menu cancels the click, so items cannot be
     * taken out of it, and a shift-click in the player's own inventory below a menu is cancelled,
     * so no item is moved into it.
     */
    @EventHandler
    public void onClick(InventoryClickEvent e) {

        // Clicks outside any inventory have no clicked inventory
        if (e.getClickedInventory() == null) {
            return;
        }

        // getInventory is the top inventory of the open view and getClickedInventory is the part
        // that was clicked, so the two differ when the click lands in the player's own inventory;
        // the two prefixes cover the shop, the main menu and all seven submenus.
        if (e.isShiftClick() && e.getClickedInventory() != e.getInventory()
                && (e.getInventory().getTitle().startsWith(ChatColor.BLUE + "Schaatsbaan ")
                || e.getInventory().getTitle().startsWith(ChatColor.BLUE + "Verander "))) {
            e.setCancelled(true);
        }

        // The shop's block closes before the config menu checks below, so each menu is matched
        // by its own title, whatever the shop's title check gives.
        if (e.getClickedInventory().getTitle().equals(ChatColor.BLUE + "Schaatsbaan Shop")) {
            // A null item ends handling before the cancel, so that click is not cancelled.
            if (e.getCurrentItem() == null) {
                return;
            }

            // Cancelled before the switch, so no shop item can be taken out, whether its type is
            // handled or not.
            e.setCancelled(true);



                switch (e.getCurrentItem().getType()) {
                    case IRON_BOOTS:
                        // getWhoClicked returns a HumanEntity, and giveschaats needs a Player.
                        Player player = (Player) e.getWhoClicked();
                        Schaatsen.giveschaats(player);
                        break;

                    case STICK:
                        // Reuses the variable declared in the IRON_BOOTS case; it is in scope
                        // across the switch but must be assigned again here.
                        player = (Player) e.getWhoClicked();
                        // The boat appears at the player's position and the shop stays open.
                        player.getWorld().spawnEntity(player.getLocation(), EntityType.BOAT);
                        break;




                }
            }

            // The title must equal ConfigMenu.spawnxconfig's title exactly for this block to run.
            if (e.getClickedInventory().getTitle().equals(ChatColor.BLUE + "Verander Spawn X naar: ")) {
                if (e.getCurrentItem() == null) {
                    return;
                }

                e.setCancelled(true);

                switch (e.getCurrentItem().getType()) {
                    case LEATHER_BOOTS:
                        // getBlockX floors the position, e.g. standing at X = -3.4 stores -4; this
                        // only changes the config in memory until Update is clicked in the main
                        // menu.
                        Main.pl.getConfig().set("joinx", e.getWhoClicked().getLocation().getBlockX());
                        // Rebuilds the items in ConfigMenu.inv from the config, so the reopened
                        // menu shows the new value in its lore.
                        new ConfigMenu();
                        e.getWhoClicked().openInventory(ConfigMenu.inv);
                        break;
                    case BARRIER:
                        // Reset writes 0 instead of removing the key.
                        Main.pl.getConfig().set("joinx", 0);
                        new ConfigMenu();
                        e.getWhoClicked().openInventory(ConfigMenu.inv);
                        break;
                }
            }

            // The Y and Z blocks, and the three leave blocks after them, repeat the Spawn X
            // pattern, each with its own title, config key and block coordinate.
            if (e.getClickedInventory().getTitle().equals(ChatColor.BLUE + "Verander Spawn Y naar: ")) {
                if (e.getCurrentItem() == null) {
                    return;
                }

                e.setCancelled(true);

                switch (e.getCurrentItem().getType()) {
                    case LEATHER_BOOTS:
                        Main.pl.getConfig().set("joiny", e.getWhoClicked().getLocation().getBlockY());
                        new ConfigMenu();
                        e.getWhoClicked().openInventory(ConfigMenu.inv);
                        break;
                    case BARRIER:
                        Main.pl.getConfig().set("joiny", 0);
                        new ConfigMenu();
                        e.getWhoClicked().openInventory(ConfigMenu.inv);
                        break;
                }
            }

            if (e.getClickedInventory().getTitle().equals(ChatColor.BLUE + "Verander Spawn Z naar: ")) {
                if (e.getCurrentItem() == null) {
                    return;
                }

                e.setCancelled(true);

                switch (e.getCurrentItem().getType()) {
                    case LEATHER_BOOTS:
                        Main.pl.getConfig().set("joinz", e.getWhoClicked().getLocation().getBlockZ());
                        new ConfigMenu();
                        e.getWhoClicked().openInventory(ConfigMenu.inv);
                        break;
                    case BARRIER:
                        Main.pl.getConfig().set("joinz", 0);
                        new ConfigMenu();
                        e.getWhoClicked().openInventory(ConfigMenu.inv);
                        break;
                }
            }

            // The leave keys leavex, leavey and leavez are the ones ConfigMenu reads into its
            // leave fields.
            if (e.getClickedInventory().getTitle().equals(ChatColor.BLUE + "Verander Leave X naar: ")) {
                if (e.getCurrentItem() == null) {
                    return;
                }

                e.setCancelled(true);

                switch (e.getCurrentItem().getType()) {
                    case LEATHER_BOOTS:
                        Main.pl.getConfig().set("leavex", e.getWhoClicked().getLocation().getBlockX());
                        new ConfigMenu();
                        e.getWhoClicked().openInventory(ConfigMenu.inv);
                        break;
                    case BARRIER:
                        Main.pl.getConfig().set("leavex", 0);
                        new ConfigMenu();
                        e.getWhoClicked().openInventory(ConfigMenu.inv);
                        break;
                }
            }

            if (e.getClickedInventory().getTitle().equals(ChatColor.BLUE + "Verander Leave Y naar: ")) {
                if (e.getCurrentItem() == null) {
                    return;
                }

                e.setCancelled(true);

                switch (e.getCurrentItem().getType()) {
                    case LEATHER_BOOTS:
                        Main.pl.getConfig().set("leavey", e.getWhoClicked().getLocation().getBlockY());
                        new ConfigMenu();
                        e.getWhoClicked().openInventory(ConfigMenu.inv);
                        break;
                    case BARRIER:
                        Main.pl.getConfig().set("leavey", 0);
                        new ConfigMenu();
                        e.getWhoClicked().openInventory(ConfigMenu.inv);
                        break;
                }
            }

            if (e.getClickedInventory().getTitle().equals(ChatColor.BLUE + "Verander Leave Z naar: ")) {
                if (e.getCurrentItem() == null) {
                    return;
                }

                e.setCancelled(true);

                switch (e.getCurrentItem().getType()) {
                    case LEATHER_BOOTS:
                        Main.pl.getConfig().set("leavez", e.getWhoClicked().getLocation().getBlockZ());
                        new ConfigMenu();
                        e.getWhoClicked().openInventory(ConfigMenu.inv);
                        break;
                    case BARRIER:
                        Main.pl.getConfig().set("leavez", 0);
                        new ConfigMenu();
                        e.getWhoClicked().openInventory(ConfigMenu.inv);
                        break;
                }
            }

            // The name submenu has no location item: its slot-0 item is a NAME_TAG.
            if (e.getClickedInventory().getTitle().equals(ChatColor.BLUE + "Verander de naam naar: ")) {
                if (e.getCurrentItem() == null) {
                    return;
                }

                e.setCancelled(true);

                switch (e.getCurrentItem().getType()) {
                    case NAME_TAG:
                        // Names are set by the verandernaam command, so this item only sends the
                        // usage text and closes the menu.
                        e.getWhoClicked().sendMessage(ChatColor.BLUE + "Gebruik /schaatsbaan verandernaam (Naam)");
                        e.getWhoClicked().closeInventory();
                        break;
                    case BARRIER:
                        // Sets the name back to "Test" in memory only; Enum.SCHAATSBAAN keeps the
                        // name it read when it was loaded.
                        Main.pl.getConfig().set("SchaatsbaanNaam", "Test");
                        new ConfigMenu();
                        e.getWhoClicked().openInventory(ConfigMenu.inv);
                        break;
                }
            }

            // Main menu: PAPER opens a submenu and GREEN_SHULKER_BOX saves; other item types are
            // only cancelled.
            if (e.getClickedInventory().getTitle().equals(ChatColor.BLUE + "Schaatsbaan Configuratie")) {
                if (e.getCurrentItem() == null) {
                    return;
                }

                e.setCancelled(true);

                switch (e.getCurrentItem().getType()) {

                    case PAPER:
                        // Each display name is checked in turn against the blue-prefixed label,
                        // ignoring case, and the matching submenu opens; e.g. the slot-1 paper,
                        // named BLUE + "Spawn X", opens spawnxconfig.
                        Player player = (Player) e.getWhoClicked();
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.BLUE + "Spawn X")) {
                            player.openInventory(ConfigMenu.spawnxconfig);
                        }

                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.BLUE + "Spawn Y")) {
                            player.openInventory(ConfigMenu.spawnyconfig);
                        }

                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.BLUE + "Spawn Z")) {
                            player.openInventory(ConfigMenu.spawnzconfig);
                        }

                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.BLUE + "Leave X")) {
                            player.openInventory(ConfigMenu.leavexconfig);
                        }

                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.BLUE + "Leave Y")) {
                            player.openInventory(ConfigMenu.leaveyconfig);
                        }

                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.BLUE + "Leave Z")) {
                            player.openInventory(ConfigMenu.leavezconfig);
                        }

                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.BLUE + "Naam")) {
                            player.openInventory(ConfigMenu.naamconfig);
                        }

                        break;

                    case GREEN_SHULKER_BOX:
                        try {
                            // Writes the whole in-memory config, including every submenu change
                            // since the last save, to a path relative to the server's working
                            // directory; a failure is reported to the clicker rather than thrown.
                            Main.pl.getConfig().save("plugins/Schaatsbaan/config.yml");
                        } catch (IOException ex) {
                            e.getWhoClicked().sendMessage(ChatColor.BLUE + "Er is iets mis gegaan: " + ex);
                        }
                        break;

                }
            }
        }
    }
