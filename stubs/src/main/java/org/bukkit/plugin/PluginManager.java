// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final Map<String, JavaPlugin> plugins = new HashMap<>();

	public JavaPlugin getPlugin(String name) { return plugins.get(name); }
	/**
	 * Empty here: listeners never receive events, unlike Bukkit.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {}
	public void disablePlugin(JavaPlugin plugin) { plugin.enabled = false; }

	public void enable(String name, JavaPlugin plugin) {
		plugins.put(name, plugin);
		plugin.enabled = true;
		plugin.onEnable();
	}
}
