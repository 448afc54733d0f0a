// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A plug-in whose jar holds plugin.yml and config.yml; its config lives in plugins/NAME/config.yml
 * under the working directory, as on a server.
 */
public abstract class JavaPlugin implements Plugin {

    private final File configFile = new File("plugins/" + resource("plugin.yml").get("name") + "/config.yml");
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * Loaded once; the jar's config.yml gives the defaults for keys the file lacks or when there
     * is no file yet.
     */
    @Override
    public FileConfiguration getConfig() {
        if (config == null) {
            Map<String, Object> values = null;
            if (configFile.exists()) {
                try (InputStream in = Files.newInputStream(configFile.toPath())) {
                    values = new Yaml().load(in);
                } catch (IOException ex) {
                    // A read error throws here; Bukkit logs it and keeps an empty config.
                    throw new UncheckedIOException(ex);
                }
            }
            config = new FileConfiguration(values, resource("config.yml"));
        }
        return config;
    }

    /**
     * Copies the jar's config.yml to the config file when there is none yet.
     */
    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        configFile.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, configFile.toPath());
        } catch (IOException ex) {
            // A write error throws here; Bukkit logs it instead.
            throw new UncheckedIOException(ex);
        }
    }

    public PluginCommand getCommand(String name) {
        return Bukkit.getServer().getPluginCommand(name);
    }

    private Map<String, Object> resource(String name) {
        try (InputStream in = getClass().getResourceAsStream("/" + name)) {
            return new Yaml().load(in);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
