/*
 * Builds the plugin's config GUI: a 27-slot main menu and seven 9-slot submenus, kept in static
 * fields and shared by all players. The inventories are created once, when the class loads. Each
 * constructor call reads the join, leave and name values from the config and rewrites the items in
 * those inventories, so their lore shows the current values. SListener calls new ConfigMenu()
 * after each change for that reason, then reopens inv.
 */
package nl.garbezo.Schaatsbaan;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class ConfigMenu {

    public MenuBuilder menuBuilder;

    /**
     * Slots follow rows of nine: the spawn group uses 0 to 3, the leave group 9 to 12, the other
     * settings 18 and 19, and the save button 26, so each group sits on its own row of this
     * 27-slot menu.
     */
    public static Inventory inv = Bukkit.createInventory(null, 27, ChatColor.BLUE + "Schaatsbaan Configuratie");
    /**
     * SListener matches each submenu title exactly, color code and trailing space included, so a
     * title changed here must also change there.
     */
    public static Inventory spawnxconfig = Bukkit.createInventory(null, 9, ChatColor.BLUE + "Verander Spawn X naar: ");
    public static Inventory spawnyconfig = Bukkit.createInventory(null, 9, ChatColor.BLUE + "Verander Spawn Y naar: ");
    public static Inventory spawnzconfig = Bukkit.createInventory(null, 9, ChatColor.BLUE + "Verander Spawn Z naar: ");
    public static Inventory leavexconfig = Bukkit.createInventory(null, 9, ChatColor.BLUE + "Verander Leave X naar: ");
    public static Inventory leaveyconfig = Bukkit.createInventory(null, 9, ChatColor.BLUE + "Verander Leave Y naar: ");
    public static Inventory leavezconfig = Bukkit.createInventory(null, 9, ChatColor.BLUE + "Verander Leave Z naar: ");
    public static Inventory naamconfig = Bukkit.createInventory(null, 9, ChatColor.BLUE + "Verander de naam naar: ");

    /**
     * Field initializers run at the start of each constructor call, so every new ConfigMenu reads
     * the values that are in the config at that moment; getInt gives 0 for a missing key.
     */
    int x = Main.pl.getConfig().getInt("joinx");
    int y = Main.pl.getConfig().getInt("joiny");
    int z = Main.pl.getConfig().getInt("joinz");

    int leavex = Main.pl.getConfig().getInt("leavex");
    int leavey = Main.pl.getConfig().getInt("leavey");
    int leavez = Main.pl.getConfig().getInt("leavez");


    public ConfigMenu() {
        
        // These are headers only: SListener's main-menu switch handles PAPER and
        // GREEN_SHULKER_BOX, so a click on a COMPASS or the NAME_TAG here does nothing beyond
        // being cancelled.
        MenuBuilder.create(inv, Material.COMPASS, "Spawn Locatie's", 0, "Pas de Spawn locaties aan", "");
        // SListener compares these display names to choose a submenu, e.g. the paper named "Spawn
        // X" opens spawnxconfig.
        MenuBuilder.create(inv, Material.PAPER, "Spawn X", 1, "Dit is de X Coordinaat waar je spawnt.", "Momenteel: " + this.x);
        MenuBuilder.create(inv, Material.PAPER, "Spawn Y", 2, "Dit is de Y Coordinaat waar je spawnt.", "Momenteel: " + this.y);
        MenuBuilder.create(inv, Material.PAPER, "Spawn Z", 3, "Dit is de Z Coordinaat waar je spawnt.", "Momenteel: " + this.z);

        MenuBuilder.create(inv, Material.COMPASS, "Leave Locatie's", 9, "Pas de leave locaties aan", "");
        MenuBuilder.create(inv, Material.PAPER, "Leave X", 10, "Dit is de X Coordinaat waar je komt als je leaved", "Momenteel: " + this.leavex);
        MenuBuilder.create(inv, Material.PAPER, "Leave Y", 11, "Dit is de Y Coordinaat waar je komt als je leaved", "Momenteel: " + this.leavey);
        MenuBuilder.create(inv, Material.PAPER, "Leave Z", 12, "Dit is de Z Coordinaat waar je komt als je leaved", "Momenteel: " + this.leavez);

        MenuBuilder.create(inv, Material.NAME_TAG, "Overige", 18, "Pas de overige configuratie aan", ".");
        // Uses get rather than getInt because the name is text; it is joined as a string, so a
        // missing key shows as "Momenteel: null".
        MenuBuilder.create(inv, Material.PAPER, "Naam", 19, "Dit is de naam van de schaatsbaan", "Momenteel: " + Main.pl.getConfig().get("SchaatsbaanNaam"));

        // Submenu edits only change the config in memory; clicking this item is what writes them
        // to disk.
        MenuBuilder.create(inv, Material.GREEN_SHULKER_BOX, "Update", 26, "Laat de config updaten met de aangepaste dingen", "");



        //Spawn X CONFIG
        MenuBuilder.create(spawnxconfig, Material.LEATHER_BOOTS, "Jouw Locatie", 0, "Verander de X waar je spawnt naar jouw locatie", "Klik hier");
        // Every submenu puts its set item in slot 0 and a BARRIER in slot 8. SListener acts on the
        // item type: LEATHER_BOOTS stores the player's block coordinate and BARRIER stores 0.
        MenuBuilder.create(spawnxconfig, Material.BARRIER, "Reset", 8, "Verander de X waar je spawnt weer naar 0", "Klik hier");

        //Spawn Y CONFIG
        MenuBuilder.create(spawnyconfig, Material.LEATHER_BOOTS, "Jouw Locatie", 0, "Verander de Y waar je spawnt naar jouw locatie", "Klik hier");
        MenuBuilder.create(spawnyconfig, Material.BARRIER, "Reset", 8, "Verander de Y waar je spawnt weer naar 0", "Klik hier");

        //Spawn Z CONFIG
        MenuBuilder.create(spawnzconfig, Material.LEATHER_BOOTS, "Jouw Locatie", 0, "Verander de Z waar je spawnt naar jouw locatie", "Klik hier");
        MenuBuilder.create(spawnzconfig, Material.BARRIER, "Reset", 8, "Verander de Z waar je spawnt weer naar 0", "Klik hier");


        //Leave X CONFIG
        MenuBuilder.create(leavexconfig, Material.LEATHER_BOOTS, "Jouw Locatie", 0, "Verander de X waar je komt als je leaved naar jouw locatie", "Klik hier");
        MenuBuilder.create(leavexconfig, Material.BARRIER, "Reset", 8, "Verander de X waar je spawnt weer naar 0", "Klik hier");

        //Leave Y CONFIG
        MenuBuilder.create(leaveyconfig, Material.LEATHER_BOOTS, "Jouw Locatie", 0, "Verander de Y waar je komt als je leaved naar jouw locatie", "Klik hier");
        MenuBuilder.create(leaveyconfig, Material.BARRIER, "Reset", 8, "Verander de Y waar je spawnt weer naar 0", "Klik hier");

        //Leave Z CONFIG
        MenuBuilder.create(leavezconfig, Material.LEATHER_BOOTS, "Jouw Locatie", 0, "Verander de Z waar je komt als je leaved naar jouw locatie", "Klik hier");
        MenuBuilder.create(leavezconfig, Material.BARRIER, "Reset", 8, "Verander de Z waar je spawnt weer naar 0", "Klik hier");

        //Naam CONFIG
        MenuBuilder.create(naamconfig, Material.NAME_TAG, "Verander Naam", 0, "Verander de naam van de Schaatsbaan", "Klik hier");
        MenuBuilder.create(naamconfig, Material.BARRIER, "Reset", 8, "Verander de naam van de Schaatsbaan terug naar Test", "Klik hier");

    }
}
