// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PotionMeta extends ItemMeta {
    private final List<PotionEffect> customEffects = new ArrayList<>();
    private PotionEffectType mainEffect;

    public List<PotionEffect> getCustomEffects() { return customEffects; }

    /** Adds the effect in the place of one of the same type. */
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        customEffects.removeIf(e -> e.type() == effect.type());
        return customEffects.add(effect);
    }

    public void setMainEffect(PotionEffectType type) { this.mainEffect = type; }
}
