package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/** Stand-in for the Bukkit server API: runs a plug-in's tasks, at once or on a thread of their own. */
public interface BukkitScheduler {

    default BukkitTask runTask(Plugin plugin, Runnable task) {
        task.run();
        return new BukkitTask() {};
    }

    default BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        new Thread(task, plugin.getName() + " task").start();
        return new BukkitTask() {};
    }
}
