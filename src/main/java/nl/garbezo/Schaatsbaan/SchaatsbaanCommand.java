/*
 * Handles /schaatsbaan with three subcommands: help prints the setup steps, verandernaam sets and
 * saves the name, and config opens the shared config menu. The last two need schaatsbaan.admin;
 * without it the sender falls through to the final return false.
 */
package nl.garbezo.Schaatsbaan;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SchaatsbaanCommand implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Checked first, so args[0] below always exists.
        if (args.length == 0) {
            sender.sendMessage(ChatColor.BLUE + "Unknown Argument. /schaatsbaan help");
            return false;
        }



        if (args[0].equalsIgnoreCase("help")) {
            sender.sendMessage(ChatColor.BLUE + "1. Pas de locatie's en de namen aan in de config of met /schaatsbaan config");
            sender.sendMessage(ChatColor.BLUE + "2. Maak een sign met op de eerste regel [Schaatsbaan] en op de tweede regel Shop, in de schaatsbaan");
            sender.sendMessage(ChatColor.BLUE + "3. Maak een sign met op de eerste regel [Schaatsbaan] en op de tweede regel Join, in de Lobby");
            sender.sendMessage(ChatColor.BLUE + "4. Maak een sign met op de eerste regel [Schaatsbaan] en op de tweede regel Leave, in de lobby");
            sender.sendMessage(ChatColor.BLUE + "5. De schaatsbaan is klaar voor gebruik");
            return true;
        }

        // Without the admin permission this block is skipped and the method ends at the final
        // return false.
        if (args[0].equalsIgnoreCase("verandernaam") ) {
            if (sender.hasPermission("schaatsbaan.admin")) {

                // Expects the new name in args[1], and only one word is used.
                if (args.length < 2) {
                    sender.sendMessage(ChatColor.BLUE + "Gebruik /schaatsbaan verandernaam (Naam)");
                    return true;
                }
                // Unlike the menu, this saves right away; ConfigMenu's Naam lore shows the new
                // name only after the next new ConfigMenu() call.
                Main.pl.getConfig().set("SchaatsbaanNaam", args[1]);
                sender.sendMessage(ChatColor.BLUE + "De naam van de schaatsbaan is succesvol geupdate naar '" + args[1] + "'.");


                try {
                    // save writes the whole in-memory config, so coordinate edits made in the menu
                    // and not yet saved with Update are written too; the path is relative to the
                    // server's working directory.
                    Main.pl.getConfig().save("plugins/Schaatsbaan/config.yml");
                } catch (IOException ex) {
                    sender.sendMessage(ChatColor.BLUE + "Er is iets mis gegaan: " + ex);

                }
                return true;
            }
        }



        if (args[0].equalsIgnoreCase("config")) {
            if (sender.hasPermission("schaatsbaan.admin")) {
            // Only a player can have an inventory opened, so the console gets a message instead.
            if (!(sender instanceof Player)) {
                sender.sendMessage(ChatColor.BLUE + "Alleen een speler kan het config menu openen.");
                return true;
            }
            Player player = (Player) sender;
            // Opens the single static inventory that all players share.
            player.openInventory(ConfigMenu.inv);
            return true;
            }
        }

    // Returns false when no subcommand was done, so Bukkit also sends the usage message.
    return false;
    }
}
