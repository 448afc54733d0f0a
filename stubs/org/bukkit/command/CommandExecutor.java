// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.command;

/**
 * Runs a command; returning false shows its usage.
 */
public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
