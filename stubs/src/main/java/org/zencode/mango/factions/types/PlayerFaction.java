// Stand-in for Mango's PlayerFaction.
package org.zencode.mango.factions.types;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerFaction {

	private final String name;

	public PlayerFaction(String name) { this.name = name; }

	public List<Player> getOnlinePlayers() {
		return Bukkit.getOnlinePlayers().stream().filter(player -> name.equals(player.faction)).collect(Collectors.toList());
	}
}
