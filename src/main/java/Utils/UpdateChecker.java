package Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Asks Spigot for the latest published version of a resource. The system property
 * "ucraft.updateUrl" replaces the part of the address before the resource id.
 */
public class UpdateChecker {

	private final JavaPlugin plugin;
	private final int resourceId;

	public UpdateChecker(JavaPlugin plugin, int resourceId) {
		this.plugin = plugin;
		this.resourceId = resourceId;
	}

	/** Off the main thread, hands the published version to the consumer; if it can't be read, logs a warning instead. */
	public void getVersion(final Consumer<String> consumer) {
		String url = System.getProperty("ucraft.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId;
		Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
			try (InputStream in = new URL(url).openStream(); Scanner scanner = new Scanner(in)) {
				if (scanner.hasNext()) {
					consumer.accept(scanner.next());
				}
			} catch (IOException e) {
				plugin.getLogger().warning("Unable to check for updates: " + e);
			}
		});
	}
}
