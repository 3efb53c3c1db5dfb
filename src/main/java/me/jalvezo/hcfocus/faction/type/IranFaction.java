/*
 * Adapts the me.iran factions API by resolving each Bukkit player to an OfflinePlayer by name and
 * querying its FactionManager singleton.
 */
package me.jalvezo.hcfocus.faction.type;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.jalvezo.hcfocus.faction.IFaction;
import me.iran.factions.faction.Faction;
import me.iran.factions.faction.FactionManager;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class IranFaction implements IFaction {

	@Override
	public boolean hasFaction(Player player) {
		OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(player.getName());
		return FactionManager.getManager().isPlayerInFaction(offlinePlayer);
	}

	@Override
	public Object getFactionByPlayer(Player player) {
		OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(player.getName());
		return FactionManager.getManager().getFactionByPlayer(offlinePlayer);
	}

	@Override
	public List<Player> getFactionPlayers(Player player) {
		// The cast relies on the sender having a faction; onCommand reaches this only after
		// hasFaction returned true.
		Faction faction = (Faction) getFactionByPlayer(player);
		List<Player> players = new ArrayList<>();
		// The member list holds UUID strings; each one is parsed and kept only if that player is
		// online, in which case the OfflinePlayer is cast to Player.
		for (String uuid : faction.getMemberList()) {
			OfflinePlayer ply = Bukkit.getOfflinePlayer(UUID.fromString(uuid));
			if (ply.isOnline()) {
				players.add((Player) ply);
			}
		}

		return players;
	}

}
