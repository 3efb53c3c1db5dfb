/*
 * Adapts the com.massivecraft.factions API, looking up the FPlayer wrapper for the Bukkit player
 * again on every call.
 */
package me.jalvezo.hcfocus.faction.type;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import java.util.List;

import me.jalvezo.hcfocus.faction.IFaction;

import org.bukkit.entity.Player;

public class ShockFaction implements IFaction{


	@Override
	public boolean hasFaction(Player player) {
		FPlayer fplayer = FPlayers.getInstance().getByPlayer(player);
		return fplayer.hasFaction();
	}

	@Override
	public Object getFactionByPlayer(Player player) {
		FPlayer fplayer = FPlayers.getInstance().getByPlayer(player);
		return fplayer.getFaction();
	}

	@Override
	public List<Player> getFactionPlayers(Player player) {
		FPlayer fplayer = FPlayers.getInstance().getByPlayer(player);
		// The faction's online members are returned here, and handleFocus iterates over them to
		// update each member's scoreboard.
		return fplayer.getFaction().getOnlinePlayers();
	}

}
