package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for a Bukkit server: run with java -jar in a server folder, it enables each plug-in jar
 * in plugins/, then reads console commands (recipes, craft, stop) from standard input.
 */
public class Server {

    final ConsoleCommandSender console = new ConsoleCommandSender();
    final PluginManager pluginManager = new PluginManager();
    final List<Recipe> recipes = new ArrayList<>();
    private final File pluginsFolder;

    /** Makes this the running server, keeping plug-in data in pluginsFolder. */
    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        // Each new Server replaces the current one, which the tests rely on; Bukkit's setServer
        // throws once a server is already set.
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        File[] jars = server.pluginsFolder.listFiles((folder, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.enable(jar);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            server.command(line.trim().split("\\s+"));
        }
        System.exit(0);
    }

    /** Loads the plug-in in source (its jar or classes folder) in a class loader of its own and enables it. */
    public JavaPlugin enable(File source) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {source.toURI().toURL()}, Server.class.getClassLoader());
        PluginDescriptionFile description;
        // Without a plugin.yml, findResource gives null and this throws NullPointerException,
        // where Bukkit's loader throws InvalidDescriptionException.
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description, new File(pluginsFolder, description.getName()));
        plugin.setEnabled(true);
        return plugin;
    }

    private void command(String[] words) {
        if (words[0].equals("recipes")) {
            recipes.forEach(recipe -> console.sendMessage(recipe.toString()));
        } else if (words[0].equals("craft") && words.length > 1) {
            Recipe recipe = recipes.stream().filter(r -> r.getKey().getKey().equals(words[1])).findFirst().orElse(null);
            if (recipe == null) {
                console.sendMessage("No recipe " + words[1]);
                return;
            }
            Player player = new Player(Arrays.copyOfRange(words, 2, words.length));
            CraftItemEvent event = new CraftItemEvent(recipe, player);
            pluginManager.callEvent(event);
            player.getMessages().forEach(message -> console.sendMessage("Player was sent: " + message));
            console.sendMessage("Inventory closed: " + player.isInventoryClosed());
            console.sendMessage(event.isCancelled() ? "Craft cancelled" : "Player got " + recipe.getResult());
        } else {
            console.sendMessage("Commands: recipes, craft <recipe-key> [permission ...], stop");
        }
    }
}
