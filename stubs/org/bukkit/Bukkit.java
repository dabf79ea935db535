package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/** Stand-in of the Bukkit class. */
public class Bukkit {
	static Server server;

	public static Logger getLogger() { return Logger.getLogger("Minecraft"); }

	public static Server getServer() { return server; }

	public static PluginManager getPluginManager() { return server.pluginManager; }

	/**
	 * Exact-name lookup here; Bukkit also matches ignoring case and by prefix.
	 */
	public static Player getPlayer(String name) { return server.online.get(name); }

	public static Collection<Player> getOnlinePlayers() { return server.online.values(); }

	public static void broadcastMessage(String message) {
		for (Player player : getOnlinePlayers())
			player.sendMessage(message);
		server.console.sendMessage(message);
	}
}
