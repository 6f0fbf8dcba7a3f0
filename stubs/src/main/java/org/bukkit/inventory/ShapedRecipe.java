// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;

public class ShapedRecipe {
    public final ItemStack result;
    private final Map<Character, Material> ingredients = new HashMap<>();
    private String[] shape;

    public ShapedRecipe(ItemStack result) { this.result = result; }
    public void shape(String... rows) { shape = rows; }
    public void setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); }

    /**
     * Only an exact match in row order counts, whereas the game also accepts mirrored layouts.
     */
    public boolean matches(List<String> grid) {
        return String.join("", shape).chars().mapToObj(key -> ingredients.get((char) key).name()).toList().equals(grid);
    }
}
