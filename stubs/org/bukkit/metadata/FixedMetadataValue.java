// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue implements MetadataValue {
    private final JavaPlugin plugin;
    private final Object value;

    public FixedMetadataValue(JavaPlugin plugin, Object value) {
        this.plugin = plugin;
        this.value = value;
    }

    public String asString() { return String.valueOf(value); }
    public JavaPlugin getOwningPlugin() { return plugin; }
}
