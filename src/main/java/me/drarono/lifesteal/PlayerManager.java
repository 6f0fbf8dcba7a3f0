/*
 * Applies a new max health and writes it into the tab-list name; for example, 18 gives "[18]
 * Name". When setMaxHealth rejects the value, such as 0 after losing the last heart, the player is
 * eliminated with a lightning effect, spectator mode, a broadcast and a grey "[0]" tag.
 */
package me.drarono.lifesteal;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class PlayerManager {
    public static void setHealth(Player p, int hp) {
        try {
            p.setMaxHealth(hp);
            p.setPlayerListName("[" + hp + "] " + p.getName());
        } catch(IllegalArgumentException r) { //If they are too low they are fully out.
            p.getLocation().getWorld().strikeLightningEffect(p.getLocation());
            p.setGameMode(GameMode.SPECTATOR);
            Bukkit.broadcastMessage(ChatColor.RED + p.getName() + " has been eliminated.");
            p.setPlayerListName(ChatColor.GRAY + "" + ChatColor.ITALIC + "[0] " + p.getName());
        }
    }
}
