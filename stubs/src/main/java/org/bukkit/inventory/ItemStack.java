// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private String displayName = "";

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }
    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public ItemMeta getItemMeta() { return type == Material.AIR ? null : new ItemMeta(displayName); }
    /**
     * Only the display name is kept here; Bukkit returns a boolean and clears the meta when given
     * null.
     */
    public void setItemMeta(ItemMeta meta) { displayName = meta.getDisplayName(); }

    @Override
    public String toString() { return amount + " " + type + " " + displayName; }
}
