// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
// The plug-in's config.yml as nested maps, read and written with SnakeYAML.
package org.bukkit.configuration;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class ConfigurationSection {
    private final Map<String, Object> values;

    private ConfigurationSection(Map<String, Object> values) { this.values = values; }

    public static ConfigurationSection load(InputStream in) {
        Map<String, Object> values = new Yaml().load(in);
        return new ConfigurationSection(values == null ? new LinkedHashMap<>() : values);
    }

    public void save(Path file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        options.setDereferenceAliases(true);
        Files.writeString(file, new Yaml(options).dump(values));
    }

    @SuppressWarnings("unchecked")
    public Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) return null;
            value = ((Map<String, Object>) value).get(key);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        Map<String, Object> map = values;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            map = (Map<String, Object>) map.compute(keys[i], (k, v) -> v instanceof Map ? v : new LinkedHashMap<>());
        }
        map.put(keys[keys.length - 1], value);
    }

    public boolean contains(String path) { return get(path) != null; }

    public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }

    public double getDouble(String path) { return get(path) instanceof Number n ? n.doubleValue() : 0; }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public List<Integer> getIntegerList(String path) {
        List<Integer> list = new ArrayList<>();
        if (get(path) instanceof List<?> values) {
            for (Object value : values) {
                if (value instanceof Number n) list.add(n.intValue());
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map ? new ConfigurationSection((Map<String, Object>) get(path)) : null;
    }

    public Set<String> getKeys(boolean deep) { return values.keySet(); }
}
