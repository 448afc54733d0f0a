// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * A loaded plug-in.
 */
public interface Plugin {

    FileConfiguration getConfig();
}
