package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Bukkit server API: a player with the given permissions. */
public class Player {

    private final List<String> permissions;
    private final List<String> messages = new ArrayList<>();
    private boolean inventoryClosed;

    public Player(String... permissions) {
        this.permissions = List.of(permissions);
    }

    /**
     * Only listed permissions count here; Bukkit also grants ops and permission defaults.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public void closeInventory() {
        inventoryClosed = true;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    public boolean isInventoryClosed() {
        return inventoryClosed;
    }
}
