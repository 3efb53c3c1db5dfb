// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	AQUA, LIGHT_PURPLE, RED, WHITE;

	public String toString() { return "\u00a7" + "bdcf".charAt(ordinal()); }
}
