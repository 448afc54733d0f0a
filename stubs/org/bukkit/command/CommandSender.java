// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.command;

/**
 * Whoever sends a command and gets messages.
 */
public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String name);
}
