// Minecraft server stand-in: loads the plug-in as a real one does, and runs console lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final Map<String, Command> commands = new HashMap<>();
    public final File dataFolder;
    final Map<String, Player> players = new LinkedHashMap<>();
    final List<ShapedRecipe> recipes = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final Logger logger = Logger.getAnonymousLogger();
    private final StringBuilder out = new StringBuilder();

    public Server(File folder) throws Exception {
        Bukkit.server = this;
        // Every log record goes into the captured output, and returning false stops the logger
        // from printing it itself.
        logger.setFilter(record -> {
            say(record.getMessage());
            return false;
        });
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        dataFolder = new File(folder, "plugins/" + description.get("name"));
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        ((JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance()).onEnable();
    }

    public Logger getLogger() { return logger; }
    public PluginManager getPluginManager() { return pluginManager; }
    public void say(String line) { out.append(line).append('\n'); }

    // Runs a console line; gives what it printed, and every player.
    public String handle(String line) {
        String[] words = line.trim().split(" +");
        try {
            if (words[0].startsWith("/")) {
                command(message -> say("to console: " + message), words);
            } else {
                // Players spawn 10 blocks apart in join order, and a repeat join refires the event
                // for the same player.
                if (words[1].equals("join")) players.computeIfAbsent(words[0], name -> new Player(name, new Location(new World(), 10 * players.size(), 64, 0)));
                Player player = players.get(words[0]);
                switch (words[1]) {
                    case "join" -> pluginManager.callEvent(new PlayerJoinEvent(player));
                    case "op" -> player.op = true;
                    case "use" -> pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
                    case "die" -> {
                        player.killer = words.length > 2 ? players.get(words[2]) : null;
                        pluginManager.callEvent(new PlayerDeathEvent(player));
                    }
                    // Every matching result goes straight into the inventory and nothing is
                    // consumed, unlike a real crafting table.
                    case "craft" -> recipes.stream().filter(recipe -> recipe.matches(Arrays.asList(words).subList(2, words.length)))
                            .forEach(recipe -> player.getInventory().addItem(recipe.result));
                    default -> command(player, Arrays.copyOfRange(words, 1, words.length));
                }
            }
        } catch (Exception e) {
            say("error: " + e);
        }
        players.values().forEach(player -> say(player.toString()));
        String text = out.toString();
        out.setLength(0);
        return text;
    }

    private void command(CommandSender sender, String[] words) {
        String label = words[0].substring(1);
        Command command = commands.get(label);
        // The returned boolean is ignored here, whereas Bukkit sends the command's usage text when
        // it is false.
        command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.print(server.handle(in.nextLine()));
    }
}
