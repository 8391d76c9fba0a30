// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit;

public class World {
    private final String name;
    private final Location spawn;

    public World(String name) {
        this.name = name;
        this.spawn = new Location(this, 0, 64, 0);
    }

    public String getName() { return name; }
    public Location getSpawnLocation() { return spawn; }

    public <T> T spawn(Location location, Class<T> type) {
        Bukkit.print("[" + name + "] " + type.getSimpleName() + " at " + Bukkit.place(location));
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
