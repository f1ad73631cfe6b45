package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;

/** Stand-in for the Bukkit server API: a player crafting a recipe. */
public class CraftItemEvent {

    private final Recipe recipe;
    private final Player whoClicked;
    private boolean cancelled;

    /**
     * Bukkit's constructor takes an inventory view and slot, not a player.
     */
    public CraftItemEvent(Recipe recipe, Player whoClicked) {
        this.recipe = recipe;
        this.whoClicked = whoClicked;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
