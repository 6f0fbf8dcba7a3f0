/*
 * Handles the plugin's player-only commands, picking a branch by the typed label. Players withdraw
 * hearts as items. Operators can spectate others, return, give heart items, and reset or set max
 * health, while fixhealthtags re-applies the tab-list tags. Most health changes go through
 * PlayerManager.setHealth so the tab-list tag follows the new max. The watch and return branches
 * share the startMode and startLoc maps, and return restores what an earlier watch stored in them.
 */
package me.drarono.lifesteal;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Commands implements CommandExecutor {
    /**
     * Holds the game mode and location each operator had before their first watch, keyed by
     * player. Watch fills these maps and return clears them.
     */
    public HashMap<Player, GameMode> startMode = new HashMap<>();
    public HashMap<Player, Location> startLoc = new HashMap<>();
    /**
     * One shared heart stack of amount 1, reused by withdraw and giveheart. Its display name is
     * set before each give, and HeartLogic recognises a heart by this star type plus that red
     * name.
     */
    public ItemStack heart = new ItemStack(Material.FIREWORK_STAR, 1);
    private final Main plugin;

    public Commands(Main plugin) {
        this.plugin = plugin;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and command blocks only get a log line, because every branch below casts the
        // sender to Player.
        if(!(sender instanceof Player)) {
            Bukkit.getServer().getLogger().info("This command must be run as a player.");
            return true;
        }
        Player player = (Player) sender;
        if(label.equalsIgnoreCase("withdraw")) {
            if (this.plugin.getConfig().getBoolean("disableWithdraw")) {
                sender.sendMessage(ChatColor.RED + "Withdrawing is disabled on this server.");
                return true;
            }
            // Spectators get no heart. Example: a max health of 20 becomes 18 with tag [18], and
            // one heart item is added. At a max of 2 the new value is 0, which PlayerManager
            // treats as elimination, and the item is still given.
            if(!player.getGameMode().equals(GameMode.SPECTATOR)) {
                try {
                    PlayerManager.setHealth(player, (int) (player.getMaxHealth() - 2d));
                } catch (IllegalArgumentException e) {
                    player.getLocation().getWorld().strikeLightningEffect(player.getLocation());
                    player.setGameMode(GameMode.SPECTATOR);
                    Bukkit.broadcastMessage(ChatColor.RED + player.getName() + " eliminated themselves?");
                    player.setPlayerListName(ChatColor.GRAY + "" + ChatColor.ITALIC + "[0] " + player.getName());
                }
                ItemMeta meta = heart.getItemMeta();
                meta.setDisplayName(ChatColor.RED + "Heart");
                heart.setItemMeta(meta);
                player.getInventory().addItem(heart);
                return true;
            }
        } else if(label.equalsIgnoreCase("watch")) {
            if(!player.isOp()) {
                player.sendMessage(ChatColor.RED + "No permissions");
                return true;
            }
            for(Player p : Bukkit.getOnlinePlayers()) {
                    if (args[0].equalsIgnoreCase(p.getName())) {
                    // putIfAbsent keeps the spot from the first watch, so hopping between targets
                    // still returns the operator to where watching began.
                    startMode.putIfAbsent(player, player.getGameMode());
                    startLoc.putIfAbsent(player, player.getLocation());
                    player.setGameMode(GameMode.SPECTATOR);
                    player.teleport(p.getLocation());
                        return true;
                }
            }
        } else if(label.equalsIgnoreCase("return")) {
            if(player.isOp()) {
                player.teleport(startLoc.get(player));
                player.setGameMode(startMode.get(player));
                // Entries are dropped after restoring so the next watch records a fresh start
                // point.
                startLoc.remove(player);
                startMode.remove(player);
            } else {
                player.sendMessage(ChatColor.RED + "No permissions");
            }
            return true;
        } else if (label.equalsIgnoreCase("giveheart")) {
            if(player.isOp()) {
                for (Player p : Bukkit.getOnlinePlayers()) {
                    // Names are compared case-insensitively against online players, and no match
                    // sends nothing.
                    if (args[0].equalsIgnoreCase(p.getName())) {
                        ItemMeta meta = heart.getItemMeta();
                        meta.setDisplayName(ChatColor.RED + "Heart");
                        heart.setItemMeta(meta);
                        p.getInventory().addItem(heart);
                        return true;
                    }
                }
            } else {
                player.sendMessage(ChatColor.RED + "No permissions");
            }
            return true;
        } else if (label.equalsIgnoreCase("resethp")) {
            if(player.isOp()) {
                for (Player p : Bukkit.getOnlinePlayers()) {
                    if (args[0].equalsIgnoreCase(p.getName())) {
                        // Restores the server default max health directly, so the tab tag keeps
                        // its old number here.
                        p.resetMaxHealth();
                        return true;
                    }
                }
            } else {
                player.sendMessage(ChatColor.RED + "No permissions");
            }
            return true;
        } else if(label.equalsIgnoreCase("fixhealthtags")) {
            for(Player p : Bukkit.getOnlinePlayers()) {
                // Re-applies each online player's current max as both max and tag, truncating
                // fractions; for example, 19.5 becomes 19.
                PlayerManager.setHealth(p, (int) p.getMaxHealth());
            }
        } else if(label.equalsIgnoreCase("sethp") && player.isOp()) {
            for(Player p : Bukkit.getOnlinePlayers()) {
                if(args[0].equalsIgnoreCase(p.getName())) {
                    // An error is reported and the loop moves on, so the matched player keeps
                    // their old max.
                    if(args.length < 2 || args[1].isEmpty()) {
                        player.sendMessage(ChatColor.RED + "Required argument: <hp>");
                        continue;
                    }
                    try {
                        // Sets the max directly, not through PlayerManager, so the tab tag shows
                        // the old number until fixhealthtags runs.
                        p.setMaxHealth(Double.parseDouble(args[1]));
                    } catch(NumberFormatException e) {
                        player.sendMessage(ChatColor.RED + "<hp> must be a number (eg. 17 or 12");
                        continue;
                    }
                }
            }
        }
        return true;
    }
}
