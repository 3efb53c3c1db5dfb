// Stand-in for iran's Factions plugin.
package me.iran.factions;

import org.bukkit.plugin.java.JavaPlugin;

public class Factions extends JavaPlugin {
}
