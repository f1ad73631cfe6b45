package Utils;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * bStats metrics for the plugin; the bStats library, shaded into the jar, does all the work.
 */
public class Metrics extends org.bstats.bukkit.Metrics {

	public Metrics(JavaPlugin plugin, int serviceId) {
		super(plugin, serviceId);
	}
}
