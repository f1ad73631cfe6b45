package org.bukkit;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** Stand-in for the Bukkit server API: the static entry point, answering for the running stand-in {@link Server}. */
public final class Bukkit {

    static Server server;

    private static final BukkitScheduler scheduler = new BukkitScheduler() {};

    public static String getName() {
        return "Bukkit stand-in";
    }

    public static String getVersion() {
        return "stand-in";
    }

    /**
     * Always false here, whereas Bukkit reports the server's online-mode setting.
     */
    public static boolean getOnlineMode() {
        return false;
    }

    /**
     * Always empty here, unlike Bukkit, which lists connected players.
     */
    public static Collection<? extends Player> getOnlinePlayers() {
        return Collections.emptyList();
    }

    public static ConsoleCommandSender getConsoleSender() {
        return server.console;
    }

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

    public static boolean addRecipe(Recipe recipe) {
        return server.recipes.add(recipe);
    }

    public static Iterator<Recipe> recipeIterator() {
        return server.recipes.iterator();
    }
}
