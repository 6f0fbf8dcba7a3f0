/*
 * Registers a shaped crafting recipe in which eight diamond blocks around a totem of undying make
 * one firework star with a red "Heart" display name.
 */
package me.drarono.lifesteal;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemManager {
    public static void init() {
        ItemStack heart = new ItemStack(Material.FIREWORK_STAR, 1);
        ItemMeta meta = heart.getItemMeta();
        meta.setDisplayName(ChatColor.RED + "Heart");
        // The name only takes effect once the edited meta is set back on the stack, because
        // Bukkit's getItemMeta hands out a copy.
        heart.setItemMeta(meta);
        ShapedRecipe recipe = new ShapedRecipe(heart);
        recipe.shape("DDD", "DTD", "DDD");
        recipe.setIngredient('D', Material.DIAMOND_BLOCK);
        recipe.setIngredient('T', Material.TOTEM_OF_UNDYING);
        Bukkit.addRecipe(recipe);
    }
}
