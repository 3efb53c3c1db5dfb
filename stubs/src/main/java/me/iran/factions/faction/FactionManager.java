// Stand-in for iran's FactionManager.
package me.iran.factions.faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class FactionManager {

	public static FactionManager getManager() { return new FactionManager(); }
	public boolean isPlayerInFaction(OfflinePlayer player) { return getFactionByPlayer(player) != null; }

	public Faction getFactionByPlayer(OfflinePlayer player) {
		String name = ((Player) player).faction;
		return name == null ? null : new Faction(name);
	}
}
