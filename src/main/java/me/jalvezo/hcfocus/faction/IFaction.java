/*
 * Adapter contract that lets HCFocus query faction membership and online teammates without
 * depending on one faction plugin.
 */
package me.jalvezo.hcfocus.faction;

import java.util.List;

import org.bukkit.entity.Player;

public interface IFaction {

    boolean hasFaction(Player player);

    Object getFactionByPlayer(Player player);

    List<Player> getFactionPlayers(Player player);

}
