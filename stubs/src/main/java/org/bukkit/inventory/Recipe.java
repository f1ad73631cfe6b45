package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

/** Stand-in for the Bukkit server API: a crafting recipe under its key. */
public interface Recipe {

    ItemStack getResult();

    NamespacedKey getKey();
}
