/*
 * Checks the plugin end to end through the org.bukkit Server class, which before each test loads
 * it from plugin.yml into a fresh temporary folder and then runs console lines such as "ann join"
 * or "ann /withdraw". Each check reads the text printed for the last line: messages, then one line
 * per player giving list name, max health, game mode, location and inventory. Players stand 10
 * blocks apart in join order.
 */
package me.drarono.lifesteal;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class LifeStealTest {
    /**
     * This is how an inventory prints one Heart item: the amount, the material, then the red
     * display name.
     */
    private static final String RED = ChatColor.RED, HEART = "[1 FIREWORK_STAR " + RED + "Heart]";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Server server;

    @Before
    public void start() throws Exception {
        // A new Server resets the static Bukkit.server, so players and recipes from the previous
        // test are gone.
        server = new Server(folder.getRoot());
    }

    private void config(String text) throws Exception {
        // The config is written mid-test, and JavaPlugin's getConfig here rereads the file on each
        // call, so later lines see the change.
        Files.writeString(new File(server.dataFolder, "config.yml").toPath(), text);
    }

    // Runs the lines split at ", "; the last one's output must hold each part.
    private void run(String lines, String... parts) {
        String out = "";
        for (String line : lines.split(", ")) out = server.handle(line);
        for (String part : parts) assertTrue(out, out.contains(part));
    }

    @Test
    public void startEnablesThePluginFromPluginYml() {
        // Withdrawing takes 2 from the default max health of 20, which gives 18 and one Heart; the
        // list name then reads "[18] ann".
        run("ann join, ann /withdraw", "[18] ann 18.0 SURVIVAL 0.0,64.0,0.0 " + HEART);
    }

    @Test
    public void joinShowsMaxHealthButLeavesSpectatorsAlone() {
        run("ann join, ann op, ann /sethp ann 6", "[20] ann 6.0");
        Bukkit.getOnlinePlayers().iterator().next().setGameMode(GameMode.SPECTATOR);
        // Had this join updated the tag, it would read [6], but the spectator keeps the old [20].
        run("ann join", "[20] ann 6.0 SPECTATOR");
    }

    @Test
    public void withdrawingTheLastHeartEliminatesAndWithdrawCanBeDisabled() throws Exception {
        // A max health of 2 minus the withdrawn 2 reaches 0, so ann is eliminated into spectator
        // mode with a [0] tag.
        run("ann join, ann op, ann /sethp ann 2, ann /withdraw", RED + "ann has been eliminated", "[0] ann 2.0 SPECTATOR");
        config("disableWithdraw: true");
        run("bob join, bob /withdraw", RED + "Withdrawing is disabled", "[20] bob 20.0 SURVIVAL 10.0,64.0,0.0 []");
    }

    @Test
    public void onlyAHeartAddsAHeartWhenUsed() {
        run("ann join, ann /withdraw, ann use", "FIREWORK at", "ann 20.0 SURVIVAL 0.0,64.0,0.0 []");
        Bukkit.getOnlinePlayers().iterator().next().getInventory().addItem(new ItemStack(Material.FIREWORK_STAR, 1));
        run("ann use", "ann 20.0 SURVIVAL 0.0,64.0,0.0 [1 FIREWORK_STAR ]");
    }

    @Test
    public void deathMovesAHeartToTheKiller() throws Exception {
        // When ann kills bob, one heart moves between them: ann goes from 20 + 2 to 22, and bob
        // goes from 20 - 2 to 18.
        run("ann join, bob join, bob die ann", "[22] ann 22.0", "[18] bob 18.0");
        config("loseHeartsToOnlyPlayers: true");
        run("ann die", "[22] ann 22.0");
    }

    @Test
    public void watchAndReturnAreForOperators() {
        run("ann join, bob join, ann /watch bob", RED + "No permissions");
        run("ann op, ann /watch bob, ann /watch bob", "SPECTATOR 10.0,64.0,0.0");
        run("bob /return", RED + "No permissions");
        run("ann /return", "SURVIVAL 0.0,64.0,0.0");
    }

    @Test
    public void giveHeartIsForOperators() {
        run("ann join, bob join, bob /giveheart bob", RED + "No permissions");
        run("ann op, ann /giveheart bob", "bob 20.0 SURVIVAL 10.0,64.0,0.0 " + HEART);
    }

    @Test
    public void resetHpGivesTwentyAgain() {
        run("ann join, ann /withdraw, ann op, ann /resethp ann", "ann 20.0");
    }

    @Test
    public void fixHealthTagsShowsMaxHealthAgain() {
        run("ann join, ann op, ann /sethp ann 7, ann /fixhealthtags", "[7] ann 7.0");
    }

    @Test
    public void setHpTakesOnlyANumber() {
        run("ann join, ann op, ann /sethp ann 7, ann /sethp ann many", RED + "<hp> must be a number", "[20] ann 7.0");
    }

    @Test
    public void recipesCraftAHeartAndASeaPickleOnly() {
        run("ann join, ann craft KELP KELP KELP KELP GLOWSTONE_DUST KELP KELP KELP KELP", "[1 SEA_PICKLE ]");
        // Nine kelp match no recipe, so the inventory still holds just the one pickle.
        run("ann craft " + "KELP ".repeat(9), "[1 SEA_PICKLE ]");
        // The expected inventory is the earlier pickle followed by the new Heart.
        run("ann craft " + "DIAMOND_BLOCK ".repeat(4) + "TOTEM_OF_UNDYING" + " DIAMOND_BLOCK".repeat(4), HEART.replace("[", "[1 SEA_PICKLE , "));
    }

    @Test
    public void consoleCommandsAreRefused() {
        run("/withdraw", "This command must be run as a player.");
    }
}
