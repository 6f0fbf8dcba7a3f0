// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.*;

public class World {
    public void strikeLightningEffect(Location location) { Bukkit.server.say("lightning at " + location); }

    /**
     * This always returns a Firework, whatever the type asked for.
     */
    public Firework spawnEntity(Location location, EntityType type) {
        Bukkit.server.say(type + " at " + location);
        return new Firework();
    }
}
