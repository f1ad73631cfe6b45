/*
 * Runs when the server enables the plugin: prints a startup banner to the console, then compares
 * the plugin descriptor's version with the version that UpdateChecker supplies to a callback. It
 * then writes and reloads the config, calls each crafting method on a NormalItems and a MobEggs
 * object built with this plugin, and finally creates Metrics. Every console line starts with the
 * shared prefix field.
 */
package me.Ghoul.Uncraftables;

import Crafting.MobEggs;
import Crafting.NormalItems;

import Utils.Metrics;
import Utils.UpdateChecker;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Put in front of every console message below; the brackets are white and the text inside them
     * is aqua.
     */
    public String prefix = ChatColor.WHITE + "[" + ChatColor.AQUA + "UCraft" + ChatColor.WHITE + "]";

    /**
     * Shown as the plugin version in the banner; the update check below uses the descriptor's
     * version, so the two values are separate.
     */
    public int v = 1;

    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.RED  + "[-------------------------]");
        Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.RED  + this.getName() + ":" + " " + ChatColor.AQUA + "Was Enabled!");
        Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.RED  + "Plugin Version" + ":" + " " +  ChatColor.AQUA + v);
        Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.RED  + "Author:" + " " + ChatColor.AQUA + "ExampleAuthor");
        Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.RED  +"[-------------------------]");

        new UpdateChecker(this, 110348).getVersion(version -> {
            // Only a case-insensitive exact match with the fetched version counts as up to date;
            // any other string, newer or older, takes the out-of-date branch.
            if (this.getDescription().getVersion().equalsIgnoreCase(version)) {
                Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.GOLD + "[---------------------------]");
                Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.AQUA + " ");
                Bukkit.getConsoleSender().sendMessage(prefix + " " + ChatColor.GRAY + "[" + ChatColor.GREEN + "SUCCESS" + ChatColor.GRAY + "]" + " " + ChatColor.GOLD + this.getName() + ChatColor.AQUA +  " " + "Is Up To Date!");
                Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.AQUA + " ");
                Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.GOLD  + "[---------------------------]");
            }
            else {
                Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.GOLD + "[---------------------------]");
                Bukkit.getConsoleSender().sendMessage(prefix + " " + ChatColor.GRAY + "[" + ChatColor.RED + "ERROR" + ChatColor.GRAY + "]" + " " + ChatColor.GOLD + this.getName() + ChatColor.AQUA + " " + "Is Out Of Date, Head To Spigot To Update");
                Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.GOLD  + "[---------------------------]");
            }
        });

        // Config
        this.getConfig().options().copyDefaults(true);
        // copyDefaults must come first so that saving writes the default values into the config
        // file; reloading then reads that file back before the item classes are built with this
        // plugin.
        saveConfig();
        reloadConfig();

        // Items
        NormalItems nItems = new NormalItems(this);
        nItems.onSaddleCraft();
        nItems.onGappleCraft();
        nItems.onChainCraft();
        nItems.onNameTagCraft();
        nItems.onTotemCraft();
        nItems.onHorseArmourCraft();
        nItems.onTridentCraft();
        nItems.onElytraCraft();
        nItems.onDragonEggCraft();
        nItems.onSpongeCraft();
        nItems.onHeartOfTheSeaCraft();



        // Spawn Eggs
        MobEggs mobEggs = new MobEggs(this);
        mobEggs.onChickenCraft();
        mobEggs.onPigCraft();
        mobEggs.onCowCraft();
        mobEggs.onSheepCraft();
        mobEggs.onCreeperCraft();
        mobEggs.onSkeleCraft();
        mobEggs.onZombieCraft();
        mobEggs.onSpiderCraft();


        int pluginId = 18696;
        new Metrics(this, pluginId);


    }

}
