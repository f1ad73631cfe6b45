/*
 * Adds crafting recipes for eight mob spawn eggs and blocks the four hostile ones for players
 * without a permission. The constructor registers the instance as an event listener, so the craft
 * check is live as soon as the object exists. Each recipe method adds its recipe to the server
 * only when it is called. All eight recipes share one grid: six of the mob's drop in the side
 * columns, nether stars at top and bottom centre, and a phantom membrane in the middle.
 */
package Crafting;

import me.Ghoul.Uncraftables.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class MobEggs implements Listener{
	
	/**
	 * Owning plugin: the namespace for every recipe key and the source of the chat prefix in the
	 * denial message.
	 */
	Main plugin;
	
	/**
	 * Registering here is what makes the permission check below fire at all.
	 */
	public MobEggs(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	/**
	 * Players lacking ucraft.hostile cannot craft creeper, skeleton, spider or zombie eggs: the
	 * craft is cancelled, the inventory closed and a notice sent. The test goes by the result's
	 * material, not by recipe key, so any recipe yielding one of those eggs is blocked. Pig, cow,
	 * chicken and sheep eggs pass for everyone.
	 */
	@EventHandler
	public void onNoPerms(CraftItemEvent e) {
		Player p = (Player) e.getWhoClicked();
		if(!p.hasPermission("ucraft.hostile")) {
			if(e.getRecipe().getResult().getType() == Material.CREEPER_SPAWN_EGG) {
				e.setCancelled(true);
				p.closeInventory();
				p.sendMessage(plugin.prefix + " " + ChatColor.GOLD + "Sorry, You Do Not Have Permission For That.");
			}else if(e.getRecipe().getResult().getType() == Material.SKELETON_SPAWN_EGG) {
				e.setCancelled(true);
				p.closeInventory();
				p.sendMessage(plugin.prefix + " " + ChatColor.GOLD + "Sorry, You Do Not Have Permission For That.");
			}else if(e.getRecipe().getResult().getType() == Material.SPIDER_SPAWN_EGG) {
				e.setCancelled(true);
				p.closeInventory();
				p.sendMessage(plugin.prefix + " " + ChatColor.GOLD + "Sorry, You Do Not Have Permission For That.");
			}else if(e.getRecipe().getResult().getType() == Material.ZOMBIE_SPAWN_EGG) {
				e.setCancelled(true);
				p.closeInventory();
				p.sendMessage(plugin.prefix + " " + ChatColor.GOLD + "Sorry, You Do Not Have Permission For That.");
			}
		}
	}
	
	public void onPigCraft() {
		// Passive eggs give four per craft; the hostile recipes below give one.
		ItemStack is = new ItemStack(Material.PIG_SPAWN_EGG,4);
		// Keys must differ across all recipes this plugin adds, since the server tells recipes
		// apart by namespace and key.
		NamespacedKey key = new NamespacedKey(plugin, "Pig1");
		ShapedRecipe r = new ShapedRecipe(key, is);
		// Rows read I S I / I M I / I S I, so one craft uses six porkchops, two nether stars and
		// one phantom membrane.
		r.shape("ISI", "IMI", "ISI");
		r.setIngredient('I', Material.PORKCHOP);
		r.setIngredient('M', Material.PHANTOM_MEMBRANE);
		r.setIngredient('S', Material.NETHER_STAR);
		Bukkit.addRecipe(r);
	}
	
	public void onCowCraft() {
		ItemStack is = new ItemStack(Material.COW_SPAWN_EGG,4);
		NamespacedKey key = new NamespacedKey(plugin, "Cow1");
		ShapedRecipe r = new ShapedRecipe(key, is);
		r.shape("ISI", "IMI", "ISI");
		r.setIngredient('I', Material.BEEF);
		r.setIngredient('M', Material.PHANTOM_MEMBRANE);
		r.setIngredient('S', Material.NETHER_STAR);
		Bukkit.addRecipe(r);
	}
	
	public void onChickenCraft() {
		ItemStack is = new ItemStack(Material.CHICKEN_SPAWN_EGG,4);
		NamespacedKey key = new NamespacedKey(plugin, "Chick1");
		ShapedRecipe r = new ShapedRecipe(key, is);
		r.shape("ISI", "IMI", "ISI");
		r.setIngredient('I', Material.FEATHER);
		r.setIngredient('M', Material.PHANTOM_MEMBRANE);
		r.setIngredient('S', Material.NETHER_STAR);
		Bukkit.addRecipe(r);
	}
	
	public void onSheepCraft() {
		ItemStack is = new ItemStack(Material.SHEEP_SPAWN_EGG,4);
		NamespacedKey key = new NamespacedKey(plugin, "Sheep1");
		ShapedRecipe r = new ShapedRecipe(key, is);
		r.shape("ISI", "IMI", "ISI");
		r.setIngredient('I', Material.MUTTON);
		r.setIngredient('M', Material.PHANTOM_MEMBRANE);
		r.setIngredient('S', Material.NETHER_STAR);
		Bukkit.addRecipe(r);
	}
	
	public void onCreeperCraft() {
		// A single egg, and the permission check above can still cancel the craft.
		ItemStack is = new ItemStack(Material.CREEPER_SPAWN_EGG,1);
		NamespacedKey key = new NamespacedKey(plugin, "Creeper1");
		ShapedRecipe r = new ShapedRecipe(key, is);
		r.shape("ISI", "IMI", "ISI");
		r.setIngredient('I', Material.GUNPOWDER);
		r.setIngredient('M', Material.PHANTOM_MEMBRANE);
		r.setIngredient('S', Material.NETHER_STAR);
		Bukkit.addRecipe(r);
	}
	
	public void onZombieCraft() {
		ItemStack is = new ItemStack(Material.ZOMBIE_SPAWN_EGG,1);
		NamespacedKey key = new NamespacedKey(plugin, "Zombie1");
		ShapedRecipe r = new ShapedRecipe(key, is);
		r.shape("ISI", "IMI", "ISI");
		r.setIngredient('I', Material.ROTTEN_FLESH);
		r.setIngredient('M', Material.PHANTOM_MEMBRANE);
		r.setIngredient('S', Material.NETHER_STAR);
		Bukkit.addRecipe(r);
	}
	
	public void onSkeleCraft() {
		ItemStack is = new ItemStack(Material.SKELETON_SPAWN_EGG,1);
		NamespacedKey key = new NamespacedKey(plugin, "Skele1");
		ShapedRecipe r = new ShapedRecipe(key, is);
		r.shape("ISI", "IMI", "ISI");
		r.setIngredient('I', Material.BONE);
		r.setIngredient('M', Material.PHANTOM_MEMBRANE);
		r.setIngredient('S', Material.NETHER_STAR);
		Bukkit.addRecipe(r);
	}
	
	public void onSpiderCraft() {
		ItemStack is = new ItemStack(Material.SPIDER_SPAWN_EGG, 1);
		NamespacedKey key = new NamespacedKey(plugin, "Spider1");
		ShapedRecipe r = new ShapedRecipe(key, is);
		r.shape("ISI", "IMI", "ISI");
		r.setIngredient('I', Material.FERMENTED_SPIDER_EYE);
		r.setIngredient('M', Material.PHANTOM_MEMBRANE);
		r.setIngredient('S', Material.NETHER_STAR);
		Bukkit.addRecipe(r);
	}
}
