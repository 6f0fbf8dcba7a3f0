// Bukkit API stand-in. The main hand holds the first item.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;

public class PlayerInventory implements Iterable<ItemStack> {
    private final List<ItemStack> items = new ArrayList<>();

    /**
     * Items never stack and the inventory never fills up; Bukkit merges stacks and returns the
     * leftovers.
     */
    public void addItem(ItemStack item) {
        ItemStack copy = new ItemStack(item.getType(), item.getAmount());
        copy.setItemMeta(item.getItemMeta());
        items.add(copy);
    }
    public ItemStack getItemInMainHand() { return iterator().hasNext() ? items.get(0) : new ItemStack(Material.AIR, 0); }

    @Override
    public Iterator<ItemStack> iterator() {
        items.removeIf(item -> item.getAmount() < 1);
        return items.iterator();
    }

    @Override
    public String toString() { iterator(); return items.toString(); }
}
