package me.drarono.lifesteal;

import org.bukkit.GameMode;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        //Command Executor class registration
        Commands commands = new Commands(this);
        //Default config generator
        saveDefaultConfig();

        PluginManager pluginManager = getServer().getPluginManager();
        //EventListener registrations
        pluginManager.registerEvents(new HeartLogic(), this);
        pluginManager.registerEvents(new DeathManager(this), this);
        pluginManager.registerEvents(new HealthTags(), this);
        //Recipe registrations
        ItemManager.init();

        SeaPickle.init(); //Add seapickle recipe into the game

        //Command registrations
        getCommand("withdraw").setExecutor(commands);
        getCommand("watch").setExecutor(commands);
        getCommand("return").setExecutor(commands);
        getCommand("giveheart").setExecutor(commands);
        getCommand("resethp").setExecutor(commands);
        getCommand("fixhealthtags").setExecutor(commands);
        getCommand("sethp").setExecutor(commands);
        getLogger().info("Plugin has not crashed... Good I guess?");
    }

    public static class HealthTags implements Listener {
        @EventHandler
        public void onPlayerJoin(PlayerJoinEvent e) {
            if(!e.getPlayer().getGameMode().equals(GameMode.SPECTATOR)) { //Don't touch health tags if they aren't in the game attm
                PlayerManager.setHealth(e.getPlayer(), (int) e.getPlayer().getMaxHealth()); //Set health based on current maxhealth attribute
            }
        }
    }
}
