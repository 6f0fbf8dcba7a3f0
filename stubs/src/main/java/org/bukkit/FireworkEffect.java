// Bukkit API stand-in. Fireworks are visual only.
package org.bukkit;

public class FireworkEffect {
    public enum Type { BALL_LARGE }

    /**
     * This builder keeps no settings, while Bukkit's builder records each effect option.
     */
    public static FireworkEffect builder() { return new FireworkEffect(); }
    public FireworkEffect withColor(Color color) { return this; }
    public FireworkEffect withFade(Color color) { return this; }
    public FireworkEffect with(Type type) { return this; }
    public FireworkEffect trail(boolean trail) { return this; }
    public FireworkEffect build() { return this; }
}
