package me.drarono.lifesteal;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathManager implements Listener {
    private final Main plugin;

    public DeathManager(Main plugin) {
        this.plugin = plugin;
    }
    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        Player player = e.getEntity();
        if (plugin.getConfig().getBoolean("loseHeartsToOnlyPlayers")) { //Check if we want heart drop to be player kills only
            if (!(player.getKiller() instanceof Player) || player.getKiller() == null) { //Not killed by a player
                return; //End event function
            }
        }
        PlayerManager.setHealth(player, (int) (player.getMaxHealth() - 2)); //Drop a heart
        if (player.getKiller() != null) try {
            PlayerManager.setHealth(e.getEntity().getKiller(), (int) (e.getEntity().getKiller().getMaxHealth() + 2)); //Add a heart
        } catch(NullPointerException npex) {
            npex.printStackTrace();
        }
    }
}
