/*
 * Implements a /focus command that marks one online player by putting their name into a scoreboard
 * team called "focus" with a light-purple prefix. onEnable loads the config and, when
 * use-faction-system is true, builds a FactionSupportManager whose IFaction supplies the sender's
 * online teammates; otherwise only the sender's own scoreboard is changed. onCommand validates the
 * argument and the per-sender cooldown list, then hands off to handleFocus, which toggles the
 * entry and schedules its removal. getTeam creates the team on a given scoreboard on first use.
 */
package me.jalvezo.hcfocus;

import java.util.ArrayList;
import java.util.List;

import me.jalvezo.hcfocus.faction.FactionSupportManager;
import me.jalvezo.hcfocus.faction.IFaction;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class HCFocus extends JavaPlugin implements Listener, CommandExecutor {

	/**
	 * Set to this in onEnable; the delayed tasks in handleFocus are scheduled against it, so it
	 * must be assigned before any command runs.
	 */
	private HCFocus plugin;

	/**
	 * Null when faction support is off; onCommand uses that null to choose the solo branch.
	 */
	private FactionSupportManager factionsManager;
	/**
	 * Holds sender UUID strings while they are on cooldown; an entry is added after each
	 * successful focus and removed by a task 50 ticks later.
	 */
	private List<String> cooldowns;

	// Start Events
	public void onEnable() {
		getLogger().info("Enabling HCFocus v" + this.getDescription().getVersion() + " by ExampleAuthor");
		plugin = this;
		// saveDefaultConfig writes config.yml from the jar only when it is absent, and
		// reloadConfig then rereads the file so use-faction-system reflects what is on disk.
		saveDefaultConfig();
		reloadConfig();
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		plugin.getCommand("focus").setExecutor(this);
		cooldowns = new ArrayList<>();

		// The manager's constructor may disable this plugin when no supported faction system is
		// detected.
		if (plugin.getConfig().getBoolean("use-faction-system") == true) {
			factionsManager = new FactionSupportManager(this);
		} else factionsManager = null;

		getLogger().info("HCFocus has been enabled!");
	}

	// Command Handler
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player) sender;
		if (args.length != 1) {
			player.sendMessage(ChatColor.RED + "Correct Usage: /" + label + " <player>");
			return true;
		}
		// Checked before any player lookup, so a sender on cooldown gets only this message.
		if (cooldowns.contains(player.getUniqueId().toString())) {
			player.sendMessage(ChatColor.RED + "You are still on focus cooldown for 30 seconds.");
			return true;
		}

		if (factionsManager == null) {
			Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				player.sendMessage(ChatColor.RED + "The player " + args[0] + " is not online.");
			} else {
				if (target.getName() == player.getName()) {
					player.sendMessage(ChatColor.RED + "You cannot focus yourself.");
				} else {
					handleFocus(player, target, false);
					String uuid = player.getUniqueId().toString();
					cooldowns.add(uuid);
					// runTaskLater takes a delay in ticks: 50 ticks is about 2.5 seconds at 20
					// ticks per second.
					new BukkitRunnable() {
						public void run() {
							cooldowns.remove(uuid);
						}
					}.runTaskLater(this, 50L);
				}
			}
		} else {
			IFaction faction = factionsManager.getSupportedFaction();
			// Checked before the target lookup, so a sender without a faction is rejected even
			// when the target is offline.
			if (!faction.hasFaction(player)) {
				player.sendMessage(ChatColor.RED + "You must be in a faction to use this command.");
				return true;
			}
			Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				player.sendMessage(ChatColor.RED + "The player " + args[0] + " is not online.");
			} else {
				if (target.getName() == player.getName()) {
					player.sendMessage(ChatColor.RED + "You cannot focus yourself.");
				} else {
					// getFactionPlayers returns only online members, and this list is what decides
					// whether the target counts as a teammate.
					if (faction.getFactionPlayers(player).contains(target)) {
						player.sendMessage(ChatColor.RED + "That player is on your team.");
					} else {
						handleFocus(player, target, true);
						String uuid = player.getUniqueId().toString();
						cooldowns.add(uuid);
						new BukkitRunnable() {
							public void run() {
								cooldowns.remove(uuid);
							}
						}.runTaskLater(this, 50L);
					}
				}
			}
		}
		return true;
	}

	// Methods
	private void handleFocus(Player focuser, Player focus, boolean useFactions) {
		// Each scoreboard is toggled: if the target is already in the focus team it is removed;
		// otherwise the team is emptied and the target becomes its only entry, so a team holds at
		// most one focused name.
		if (useFactions) {
			IFaction faction = factionsManager.getSupportedFaction();
			for (Player player : faction.getFactionPlayers(focuser)) {
				Scoreboard scoreboard = player.getScoreboard();
				Team team = getTeam(scoreboard, "focus", ChatColor.LIGHT_PURPLE);
				if (team.hasEntry(focus.getName())) {
					team.removeEntry(focus.getName());
					focuser.sendMessage(ChatColor.AQUA + focus.getName() + ChatColor.WHITE + " has been unfocused.");
					// continue skips the re-add for this member only; the loop goes on for the
					// remaining members, and the focuser receives one message per member.
					continue;
				}
				for (String name : team.getEntries()) {
					team.removeEntry(name);
				}
				team.addEntry(focus.getName());
				// 20 * 60 * 30 = 36000 ticks, about 30 minutes at 20 ticks per second, after which
				// the target's name is removed from this team.
				new BukkitRunnable() {
					public void run() {
						if (focuser != null) {
							team.removeEntry(focus.getName());
						}
					}
				}.runTaskLater(plugin, 20 * 60 * 30);
				focuser.sendMessage(ChatColor.AQUA + focus.getName() + ChatColor.WHITE + " has been focused.");
			}
		} else {
			// Without factions only the sender's own scoreboard is changed, so nobody else sees
			// the mark.
			Scoreboard scoreboard = focuser.getScoreboard();
			Team team = getTeam(scoreboard, "focus", ChatColor.LIGHT_PURPLE);
			if (!team.hasEntry(focus.getName())) {
				for (String name : team.getEntries()) {
					team.removeEntry(name);
				}
				team.addEntry(focus.getName());
				new BukkitRunnable() {
					public void run() {
						if (focuser != null) {
							team.removeEntry(focus.getName());
						}
					}
				}.runTaskLater(plugin, 20 * 60 * 30);
				focuser.sendMessage(ChatColor.AQUA + focus.getName() + ChatColor.WHITE + " has been focused.");
			}else {
				team.removeEntry(focus.getName());
				focuser.sendMessage(ChatColor.AQUA + focus.getName() + ChatColor.WHITE + " has been unfocused.");
			}
		}
	}

	/**
	 * Returns the existing team with that name or registers a new one; the color prefix is set
	 * only when the team is created, so an existing team keeps its current prefix.
	 */
	private Team getTeam(Scoreboard board, String team, ChatColor color){
		Team newTeam = board.getTeam(team);
		if (newTeam == null) {
			newTeam = board.registerNewTeam(team);
			newTeam.setPrefix(color.toString());
		}
		return newTeam;
	}
}
