// Stand-in for the Mango plugin and its faction manager.
package org.zencode.mango;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.zencode.mango.factions.types.PlayerFaction;

public class Mango extends JavaPlugin {

	private static Mango instance;

	public Mango() { instance = this; }
	public static Mango getInstance() { return instance; }
	public Mango getFactionManager() { return this; }
	public PlayerFaction getFaction(Player player) { return player.faction == null ? null : new PlayerFaction(player.faction); }
}
