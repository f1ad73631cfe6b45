/*
 * Adds extra crafting recipes to the server. Each method builds a result stack and a key in the
 * plugin's namespace. It then adds either a shaped grid or a shapeless ingredient list and hands
 * the recipe to the server. The constructor registers the instance as a listener, and a recipe
 * exists only once its method has been called; the chainmail and horse armour methods add four
 * recipes each. Some outputs feed other recipes: the horse armour upgrades consume a leather horse
 * armour, and the trident consumes a heart of the sea, both craftable here.
 */
package Crafting;

import me.Ghoul.Uncraftables.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;

public class NormalItems implements Listener{

	/**
	 * Owning plugin, used as the namespace for every recipe key.
	 */
	Main plugin;
	
	public NormalItems(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	/**
	 * Shapeless, so the ingredients may sit anywhere in the grid. Each addIngredient call adds one
	 * required item, so the repeated calls mean three leather, three string and two iron nuggets,
	 * eight in all.
	 */
	public void onSaddleCraft() {
		ItemStack is = new ItemStack(Material.SADDLE);
		NamespacedKey key = new NamespacedKey(plugin, "Saddle1");
		ShapelessRecipe r = new ShapelessRecipe(key, is);
		r.addIngredient(Material.LEATHER);
		r.addIngredient(Material.LEATHER);
		r.addIngredient(Material.LEATHER);
		r.addIngredient(Material.IRON_NUGGET);
		r.addIngredient(Material.STRING);
		r.addIngredient(Material.STRING);
		r.addIngredient(Material.STRING);
		r.addIngredient(Material.IRON_NUGGET);
		Bukkit.addRecipe(r);
	}
	
	public void onGappleCraft() {
		ItemStack is = new ItemStack(Material.ENCHANTED_GOLDEN_APPLE);
		NamespacedKey key = new NamespacedKey(plugin, "Gapple1");
		ShapedRecipe r = new ShapedRecipe(key, is);
		// Four ghast tears in the corners, four gold blocks on the edges and a golden apple in the
		// centre give one enchanted golden apple.
		r.shape("TGT", "GAG", "TGT");
		r.setIngredient('T', Material.GHAST_TEAR);
		r.setIngredient('G', Material.GOLD_BLOCK);
		r.setIngredient('A', Material.GOLDEN_APPLE);
		Bukkit.addRecipe(r);
	}
	
	/**
	 * Adds all four chainmail pieces from iron ingots and chains, each under its own key so none
	 * replaces another.
	 */
	public void onChainCraft() {
		ItemStack is = new ItemStack(Material.CHAINMAIL_HELMET);
		NamespacedKey key = new NamespacedKey(plugin, "ChainHelmet");
		ShapedRecipe r = new ShapedRecipe(key, is);
		// Iron ingots fill the middle row and chains sit below its ends; the top row is blank.
		r.shape("   ","III","C C");
		r.setIngredient('I', Material.IRON_INGOT);
		r.setIngredient('C', Material.CHAIN);
		Bukkit.addRecipe(r);
		
		ItemStack is2 = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
		NamespacedKey key2 = new NamespacedKey(plugin, "ChainChest");
		ShapedRecipe r2 = new ShapedRecipe(key2, is2);
		// Ingots in the top corners and centre, chains on the middle sides and across the bottom:
		// three ingots and five chains.
		r2.shape("I I","CIC","CCC");
		r2.setIngredient('I', Material.IRON_INGOT);
		r2.setIngredient('C', Material.CHAIN);
		Bukkit.addRecipe(r2);
		
		ItemStack is3 = new ItemStack(Material.CHAINMAIL_LEGGINGS);
		NamespacedKey key3 = new NamespacedKey(plugin, "ChainLegs");
		ShapedRecipe r3 = new ShapedRecipe(key3, is3);
		// Three ingots across the top with chains down both sides, four chains in all.
		r3.shape("III","C C","C C");
		r3.setIngredient('I', Material.IRON_INGOT);
		r3.setIngredient('C', Material.CHAIN);
		Bukkit.addRecipe(r3);
		
		ItemStack is4 = new ItemStack(Material.CHAINMAIL_BOOTS);
		NamespacedKey key4 = new NamespacedKey(plugin, "ChainBoots");
		ShapedRecipe r4 = new ShapedRecipe(key4, is4);
		// Two ingots and two chains, one of each in each outer column.
		r4.shape("   ","I I","C C");
		r4.setIngredient('I', Material.IRON_INGOT);
		r4.setIngredient('C', Material.CHAIN);
		Bukkit.addRecipe(r4);
	}
	
	/**
	 * Leather horse armour comes from seven leather. The iron, gold and diamond versions each take
	 * a leather horse armour in the centre, surrounded by six of the upgrade material.
	 */
	public void onHorseArmourCraft() {
		ItemStack is = new ItemStack(Material.LEATHER_HORSE_ARMOR);
		NamespacedKey key = new NamespacedKey(plugin, "LeatherHorse");
		ShapedRecipe r = new ShapedRecipe(key, is);
		r.shape("  L", "LLL", "LLL");
		r.setIngredient('L', Material.LEATHER);
		Bukkit.addRecipe(r);
		
		ItemStack is2 = new ItemStack(Material.IRON_HORSE_ARMOR);
		NamespacedKey key2 = new NamespacedKey(plugin, "IronHorse");
		ShapedRecipe r2 = new ShapedRecipe(key2, is2);
		r2.shape("  I", "ILI", "III");
		r2.setIngredient('L', Material.LEATHER_HORSE_ARMOR);
		r2.setIngredient('I', Material.IRON_INGOT);
		Bukkit.addRecipe(r2);
		
		ItemStack is3 = new ItemStack(Material.GOLDEN_HORSE_ARMOR);
		NamespacedKey key3 = new NamespacedKey(plugin, "GoldHorse");
		ShapedRecipe r3 = new ShapedRecipe(key3, is3);
		r3.shape("  G", "GLG", "GGG");
		r3.setIngredient('G', Material.GOLD_INGOT);
		r3.setIngredient('L', Material.LEATHER_HORSE_ARMOR);
		Bukkit.addRecipe(r3);	
		
		ItemStack is4 = new ItemStack(Material.DIAMOND_HORSE_ARMOR);
		NamespacedKey key4 = new NamespacedKey(plugin, "DiamondHorse");
		ShapedRecipe r4 = new ShapedRecipe(key4, is4);
		r4.shape("  D", "DLD", "DDD");
		r4.setIngredient('D', Material.DIAMOND);
		r4.setIngredient('L', Material.LEATHER_HORSE_ARMOR);
		Bukkit.addRecipe(r4);
	}
	
	
	public void onElytraCraft() {
		ItemStack is = new ItemStack(Material.ELYTRA);
		NamespacedKey key = new NamespacedKey(plugin, "Elytra1");
		ShapedRecipe r = new ShapedRecipe(key, is);
		// Six phantom membranes frame a nether star on top and a leather chestplate in the centre;
		// bottom centre stays empty.
		r.shape("PNP","PLP","P P");
		r.setIngredient('P', Material.PHANTOM_MEMBRANE);
		r.setIngredient('N', Material.NETHER_STAR);
		r.setIngredient('L', Material.LEATHER_CHESTPLATE);
		Bukkit.addRecipe(r);
	}

	public void onNameTagCraft() {
		// Shapeless: one oak sign and one string give three name tags; other sign woods do not
		// match.
		ItemStack is = new ItemStack(Material.NAME_TAG,3);
		NamespacedKey key = new NamespacedKey(plugin, "Tag1");
		ShapelessRecipe r = new ShapelessRecipe(key, is);
		r.addIngredient(Material.OAK_SIGN);
		r.addIngredient(Material.STRING);
		Bukkit.addRecipe(r);
	}
	
	public void onTotemCraft() {
		ItemStack is = new ItemStack(Material.TOTEM_OF_UNDYING);
		NamespacedKey key = new NamespacedKey(plugin, "Totem1");
		ShapedRecipe r = new ShapedRecipe(key, is);
		// Two emeralds in the top corners, four gold blocks and a nether star in the centre; the
		// bottom corners stay empty.
		r.shape("EGE","GNG"," G ");
		r.setIngredient('G', Material.GOLD_BLOCK);
		r.setIngredient('N', Material.NETHER_STAR);
		r.setIngredient('E', Material.EMERALD);
		Bukkit.addRecipe(r);
	}
	
	public void onTridentCraft() {
		ItemStack is = new ItemStack(Material.TRIDENT);
		NamespacedKey key = new NamespacedKey(plugin, "Trident1");
		ShapedRecipe r = new ShapedRecipe(key, is);
		// Diagonal layout: three prismarine shards at top right, the heart of the sea beside them
		// and a diamond in the bottom-left corner.
		r.shape(" PP", " HP", "D  ");
		r.setIngredient('P', Material.PRISMARINE_SHARD);
		r.setIngredient('H', Material.HEART_OF_THE_SEA);
		r.setIngredient('D', Material.DIAMOND);
		Bukkit.addRecipe(r);
	}
	
	public void onSpongeCraft() {
		// Eight sand around one nether star give four sponges.
		ItemStack is = new ItemStack(Material.SPONGE,4);
		NamespacedKey key = new NamespacedKey(plugin, "Sponge1");
		ShapedRecipe r = new ShapedRecipe(key, is);
		r.shape("SSS", "SNS", "SSS");
		r.setIngredient('S', Material.SAND);
		r.setIngredient('N', Material.NETHER_STAR);
		Bukkit.addRecipe(r);
	}

	public void onDragonEggCraft() {
		ItemStack is = new ItemStack(Material.DRAGON_EGG);
		NamespacedKey key = new NamespacedKey(plugin, "Degg1");
		ShapedRecipe r = new ShapedRecipe(key, is);
		// Obsidian in the corners, crying obsidian on the edges and an eye of ender in the centre
		// give one dragon egg.
		r.shape("OCO", "CEC", "OCO");
		r.setIngredient('C', Material.CRYING_OBSIDIAN);
		r.setIngredient('O', Material.OBSIDIAN);
		r.setIngredient('E', Material.ENDER_EYE);
		Bukkit.addRecipe(r);
	}
	
	public void onHeartOfTheSeaCraft() {
		ItemStack is = new ItemStack(Material.HEART_OF_THE_SEA);
		NamespacedKey key = new NamespacedKey(plugin, "Hots1");
		ShapedRecipe r = new ShapedRecipe(key, is);
		// Prismarine crystals in the corners, shards on the edges and a diamond in the centre give
		// the heart that the trident recipe consumes.
		r.shape("CSC", "SDS", "CSC");
		r.setIngredient('C', Material.PRISMARINE_CRYSTALS);
		r.setIngredient('S', Material.PRISMARINE_SHARD);
		r.setIngredient('D',  Material.DIAMOND);
		Bukkit.addRecipe(r);
	}
}
