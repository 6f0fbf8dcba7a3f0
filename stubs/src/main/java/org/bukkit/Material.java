// Bukkit API stand-in.
package org.bukkit;

public enum Material { AIR, DIAMOND_BLOCK, FIREWORK_STAR, GLOWSTONE_DUST, KELP, SEA_PICKLE, TOTEM_OF_UNDYING }
