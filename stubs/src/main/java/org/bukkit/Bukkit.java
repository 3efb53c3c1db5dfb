// Stand-in for Bukkit's server access.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

	static Server server;

	public static Server getServer() { return server; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
	/**
	 * Exact match only; Bukkit also matches prefixes.
	 */
	public static Player getPlayer(String name) { return server.players.get(name); }
	/**
	 * Unlike Bukkit, null for unknown names.
	 */
	public static OfflinePlayer getOfflinePlayer(String name) { return getPlayer(name); }

	public static OfflinePlayer getOfflinePlayer(UUID uuid) {
		return getOnlinePlayers().stream().filter(player -> player.getUniqueId().equals(uuid)).findFirst().orElse(null);
	}
}
