// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.command;

/**
 * A command declared in a plugin.yml, run by the executor that the plug-in sets.
 */
public class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String name, String usage) {
        super(name, usage);
    }

    public CommandExecutor getExecutor() {
        // Null until set; Bukkit falls back on the owning plug-in.
        return executor;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
