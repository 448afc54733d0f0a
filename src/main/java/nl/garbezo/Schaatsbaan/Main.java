/*
 * Plugin entry point: keeps the instance in pl for the other classes, registers three listeners
 * and the command executor, writes the default config and fills the config menu.
 */
package nl.garbezo.Schaatsbaan;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {
    public static Plugin pl;
    @Override
    public void onEnable() {
        // This is set first, because ConfigMenu and Enum read the config through this field.
        pl = this;

        Bukkit.getServer().getPluginManager().registerEvents(new Sign(), pl);
        Bukkit.getServer().getPluginManager().registerEvents(new Distance(), pl);
        Bukkit.getServer().getPluginManager().registerEvents(new SListener(), pl);


        getCommand("Schaatsbaan").setExecutor(new SchaatsbaanCommand());

        getConfig().options().copyDefaults();
        saveDefaultConfig();


        // Runs after the default config is in place, so the menu lore shows the stored values.
        new ConfigMenu();


    }
    @Override
    public void onDisable() {

    }
}
