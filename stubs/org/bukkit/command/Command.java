// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.command;

/**
 * A command with the usage that is shown when its executor returns false.
 */
public class Command {

    private final String name;
    private final String usage;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public String getName() {
        return name;
    }

    public String getUsage() {
        return usage;
    }
}
