package org.bukkit.event;

/** Stand-in for the Bukkit server API: a class whose @EventHandler methods take events. */
public interface Listener {
}
