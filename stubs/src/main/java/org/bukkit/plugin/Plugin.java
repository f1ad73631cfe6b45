package org.bukkit.plugin;

import java.util.logging.Logger;

/** Stand-in for the Bukkit server API: a plug-in as the server and libraries see it. */
public interface Plugin {

    String getName();

    PluginDescriptionFile getDescription();

    Logger getLogger();
}
