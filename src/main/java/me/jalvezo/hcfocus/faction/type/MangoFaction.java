/*
 * Adapts Mango's faction manager; a player counts as being in a faction whenever the lookup
 * returns a non-null value.
 */
package me.jalvezo.hcfocus.faction.type;

import java.util.List;

import me.jalvezo.hcfocus.faction.IFaction;

import org.bukkit.entity.Player;
import org.zencode.mango.Mango;
import org.zencode.mango.factions.types.PlayerFaction;

public class MangoFaction implements IFaction{

	@Override
	public boolean hasFaction(Player player) {
		return getFactionByPlayer(player) != null;
	}

	@Override
	public Object getFactionByPlayer(Player player) {
		return Mango.getInstance().getFactionManager().getFaction(player);
	}

	@Override
	public List<Player> getFactionPlayers(Player player) {
		// The lookup result is cast to PlayerFaction, and that faction's online members are
		// returned directly.
		PlayerFaction faction = (PlayerFaction) getFactionByPlayer(player);
		return faction.getOnlinePlayers();
	}

}
