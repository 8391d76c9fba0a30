// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit.profile;

import java.net.URL;

public class PlayerTextures {
    private URL skin;

    public void setSkin(URL skin) { this.skin = skin; }
}
