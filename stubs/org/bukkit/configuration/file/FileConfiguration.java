// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Keys and values read from and saved to a YAML file, falling back on defaults for keys not set.
 */
public class FileConfiguration {

    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults;
    private final Options options = new Options();

    public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
        if (values != null) {
            this.values.putAll(values);
        }
        this.defaults = defaults;
    }

    public Object get(String path) {
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    /**
     * 0 where the value is missing or not a number.
     */
    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    public Options options() {
        return options;
    }

    /**
     * Writes the keys that are set, not the defaults, making the folder if needed.
     */
    public void save(String file) throws IOException {
        File target = new File(file);
        target.getAbsoluteFile().getParentFile().mkdirs();
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer writer = Files.newBufferedWriter(target.toPath(), StandardCharsets.UTF_8)) {
            new Yaml(dumperOptions).dump(values, writer);
        }
    }

    /**
     * How the configuration is kept.
     */
    public static class Options {

        /**
         * Defaults are never copied into the values, so save writes only what is set.
         */
        public boolean copyDefaults() {
            // Always false, with no setter; in Bukkit, copyDefaults(true) makes save write the
            // defaults too.
            return false;
        }
    }
}
