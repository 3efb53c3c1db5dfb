package me.jalvezo.hcfocus.faction.type;

import java.util.List;

import me.jalvezo.hcfocus.faction.IFaction;

import org.bukkit.entity.Player;
import org.zencode.mango.Mango;
import org.zencode.mango.factions.types.PlayerFaction;

public class MangoFaction implements IFaction{

	@Override
	public boolean hasFaction(Player player) {
		PlayerFaction faction = (PlayerFaction) getFactionByPlayer(player);
		if(faction != null) return true;
		return false;
	}

	@Override
	public Object getFactionByPlayer(Player player) {
		PlayerFaction faction = Mango.getInstance().getFactionManager().getFaction(player);
		return faction != null ? faction : null;
	}

	@Override
	public List<Player> getFactionPlayers(Player player) {
		PlayerFaction faction = (PlayerFaction) getFactionByPlayer(player);
		return faction.getOnlinePlayers();
	}

}
