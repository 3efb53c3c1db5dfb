// Stand-in for Bukkit's Player, with a faction name.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements OfflinePlayer, CommandSender {

	private final String name;
	private final UUID uuid = UUID.randomUUID();
	private final Scoreboard scoreboard = new Scoreboard();
	public String faction;
	public String lastMessage;

	public Player(String name, String faction) {
		this.name = name;
		this.faction = faction;
	}

	public String getName() { return name; }
	public UUID getUniqueId() { return uuid; }
	public boolean isOnline() { return Bukkit.getPlayer(name) == this; }
	public Scoreboard getScoreboard() { return scoreboard; }

	/**
	 * Records and prints it, colors stripped; Bukkit sends to the client.
	 */
	public void sendMessage(String message) {
		lastMessage = message;
		System.out.println(name + ": " + message.replaceAll("\u00a7.", ""));
	}
}
