// Stand-in for FactionsUUID's FPlayer and its faction.
package com.massivecraft.factions;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class FPlayer {

	private final String faction;

	FPlayer(Player player) { faction = player.faction; }
	public boolean hasFaction() { return faction != null; }
	public FPlayer getFaction() { return this; }

	public List<Player> getOnlinePlayers() {
		return Bukkit.getOnlinePlayers().stream().filter(player -> faction.equals(player.faction)).collect(Collectors.toList());
	}
}
