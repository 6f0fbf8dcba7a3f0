// Bukkit API stand-in.
package org.bukkit;

public class ChatColor {
    public static final String RED = "\u00a7c", GRAY = "\u00a77", ITALIC = "\u00a7o";
}
