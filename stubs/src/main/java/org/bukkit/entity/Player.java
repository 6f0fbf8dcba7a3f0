// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    public boolean op;
    public Player killer;
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    /**
     * Only max health is kept here, while Bukkit's setMaxHealth also lowers any current health
     * above the new value.
     */
    private double maxHealth = 20;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Location location;
    private String listName;

    public Player(String name, Location location) {
        this.name = listName = name;
        this.location = location;
    }
    public String getName() { return name; }
    public boolean isOp() { return op; }
    public Player getKiller() { return killer; }
    public PlayerInventory getInventory() { return inventory; }
    public double getMaxHealth() { return maxHealth; }
    public void setMaxHealth(double health) {
        if (health <= 0) throw new IllegalArgumentException();
        maxHealth = health;
    }
    public void resetMaxHealth() { maxHealth = 20; }
    public GameMode getGameMode() { return gameMode; }
    public void setGameMode(GameMode mode) { gameMode = mode; }
    public Location getLocation() { return location; }
    /**
     * This returns nothing, while Bukkit's teleport returns whether it succeeded.
     */
    public void teleport(Location to) { location = to; }
    public void setPlayerListName(String name) { listName = name; }

    @Override
    public void sendMessage(String message) { Bukkit.getServer().say("to " + name + ": " + message); }

    @Override
    public String toString() { return listName + " " + maxHealth + " " + gameMode + " " + location + " " + inventory; }
}
