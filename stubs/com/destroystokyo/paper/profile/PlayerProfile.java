// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package com.destroystokyo.paper.profile;

import org.bukkit.profile.PlayerTextures;

public class PlayerProfile {
    private PlayerTextures textures = new PlayerTextures();

    public PlayerTextures getTextures() { return textures; }
    public void setTextures(PlayerTextures textures) { this.textures = textures; }
}
