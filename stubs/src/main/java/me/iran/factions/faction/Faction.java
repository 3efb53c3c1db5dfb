// Stand-in for iran's Faction.
package me.iran.factions.faction;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;

public class Faction {

	private final String name;

	Faction(String name) { this.name = name; }

	public List<String> getMemberList() {
		return Bukkit.getOnlinePlayers().stream().filter(player -> name.equals(player.faction))
				.map(player -> player.getUniqueId().toString()).collect(Collectors.toList());
	}
}
