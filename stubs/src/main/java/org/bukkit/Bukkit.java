// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapedRecipe;

public class Bukkit {
    static Server server;

    public static Server getServer() { return server; }
    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
    public static void broadcastMessage(String message) { server.say("broadcast: " + message); }
    /**
     * Bukkit's version returns a boolean, but this one returns nothing.
     */
    public static void addRecipe(ShapedRecipe recipe) { server.recipes.add(recipe); }
}
