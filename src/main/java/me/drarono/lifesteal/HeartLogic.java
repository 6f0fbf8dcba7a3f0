/*
 * Lets a player right-click with a heart item in the main hand to gain one heart. Max health rises
 * by 2 through PlayerManager, one heart is taken from the inventory, and a firework is spawned at
 * the player as a visual cue. A heart is matched by the firework star type and the red Heart name,
 * compared without regard to case, so the lowercase literal below still matches the name Commands
 * sets.
 */
package me.drarono.lifesteal;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;

public class HeartLogic implements Listener {
    @EventHandler
    public void onPlayerUseHeart(PlayerInteractEvent e) {
        if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
            try {
                if (e.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.FIREWORK_STAR) && e.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "heart")) { //They are using their main hand item and it's a heart
                    PlayerManager.setHealth(e.getPlayer(), (int) (e.getPlayer().getMaxHealth() + 2)); //They gain a heart
                    // Takes from the first stack named Heart in inventory order. A stack with an
                    // amount of 1 drops to 0 and is emptied.
                    for (ItemStack i : e.getPlayer().getInventory()) {
                        //Empty slots and items without meta are skipped
                        if (i != null && i.getItemMeta() != null && i.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Heart")) {
                            i.setAmount(i.getAmount() - 1); //Take heart item n shiz
                            break;
                        }
                    }
                    // The rocket spawns at the player's own location with the red, orange and
                    // yellow large-ball effect built below.
                    Firework fw = (Firework) e.getPlayer().getLocation().getWorld().spawnEntity(e.getPlayer().getLocation(), EntityType.FIREWORK);
                    FireworkMeta fwm = fw.getFireworkMeta();

                    FireworkEffect fwe = FireworkEffect.builder().withColor(Color.RED).withColor(Color.ORANGE).withColor(Color.YELLOW).withFade(Color.BLACK).with(FireworkEffect.Type.BALL_LARGE).trail(true).build();

                    fwm.addEffect(fwe);
                    // Power 1 gives a short flight before the burst.
                    fwm.setPower(1);
                    fw.setFireworkMeta(fwm);
                }
            } catch(NullPointerException ex) {
                ex.printStackTrace();
            }
        }
    }

}
