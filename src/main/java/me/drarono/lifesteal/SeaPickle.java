/*
 * Registers a shaped crafting recipe in which eight kelp around one glowstone dust, laid out in a
 * 3x3 grid, make a single sea pickle.
 */
package me.drarono.lifesteal;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class SeaPickle {
    public static void init() {
        ShapedRecipe recipe = new ShapedRecipe(new ItemStack(Material.SEA_PICKLE, 1));
        recipe.shape("KKK", "KGK", "KKK");
        recipe.setIngredient('K', Material.KELP);
        recipe.setIngredient('G', Material.GLOWSTONE_DUST);
        Bukkit.addRecipe(recipe);
    }
}
