package org.bukkit.inventory;

import org.bukkit.Material;

/** Stand-in for the Bukkit server API: an amount of one item type. */
public class ItemStack {

    private final Material type;
    private final int amount;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    @Override
    public String toString() {
        return type + " x" + amount;
    }
}
