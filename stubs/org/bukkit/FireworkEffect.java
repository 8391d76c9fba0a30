// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit;

import java.util.List;

public record FireworkEffect(Type type, List<Color> colors) {
    public enum Type { BURST }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private Type type;
        private List<Color> colors;

        public Builder with(Type type) { this.type = type; return this; }
        public Builder withColor(Color... colors) { this.colors = List.of(colors); return this; }
        public FireworkEffect build() { return new FireworkEffect(type, colors); }
    }
}
