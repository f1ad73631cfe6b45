package org.bukkit.scheduler;

/** Stand-in for the Bukkit server API: a task handed to the scheduler. */
public interface BukkitTask {
}
