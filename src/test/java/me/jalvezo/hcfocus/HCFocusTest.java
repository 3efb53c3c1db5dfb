/*
 * Starts the plugin built in target/classes on the stub server with four players, two sharing one
 * faction, one in another and one in none, and checks the focus command through each sender's last
 * message and every player's focus team. Each test calls start first, which clears config.yml or
 * writes its use-faction-system value before the plugin enables; the After hook deletes it again.
 */
package me.jalvezo.hcfocus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Team;
import org.junit.After;
import org.junit.Test;

public class HCFocusTest {

	private final File config = new File("target/HCFocus/config.yml");
	private Server server;

	private void start(String useFactions, String factionPlugin) throws Exception {
		config.delete();
		config.getParentFile().mkdirs();
		if (useFactions != null) Files.write(config.toPath(), ("use-faction-system: " + useFactions).getBytes());
		// Splitting on runs of spaces drops the gap an empty factionPlugin leaves, so no empty
		// argument reaches the server.
		server = Server.start(("target/classes " + factionPlugin + " Alice:red Bob:red Carol:blue Dave").split(" +"));
	}

	@After
	public void deleteConfig() {
		config.delete();
	}

	private String run(String line) {
		server.command(line);
		// The first word names the sender, whose lastMessage holds the plugin's latest reply.
		return Bukkit.getPlayer(line.split(" ")[0]).lastMessage;
	}

	private String focusTeams() {
		String teams = "";
		for (Player player : Bukkit.getOnlinePlayers()) {
			Team team = player.getScoreboard().getTeam("focus");
			// Gives one bracket per online player in name order, since the server keeps players in
			// a TreeMap; for example [Bob][][][] means only the first player's board focuses Bob.
			teams += team == null ? "[]" : team.getEntries();
		}
		return teams;
	}

	@Test
	public void enableWritesConfigAndRegistersFocus() throws Exception {
		start(null, "");
		assertEquals("use-faction-system: false\n", new String(Files.readAllBytes(config.toPath())));
		assertTrue(run("Alice focus Bob").contains("has been focused"));
	}

	@Test
	public void focusWithoutFactions() throws Exception {
		start(null, "");
		assertTrue(run("Alice focus").contains("Usage"));
		assertTrue(run("Alice focus Zed").contains("not online"));
		assertTrue(run("Alice focus Alice").contains("yourself"));
		run("Alice focus Bob");
		assertEquals("[Bob][][][]", focusTeams());
		assertTrue(run("Alice focus Carol").contains("cooldown"));
		server.tick(35999);
		assertTrue(run("Alice focus Bob").contains("unfocused"));
		server.tick(50);
		run("Alice focus Bob");
		server.tick(50);
		run("Alice focus Carol");
		assertEquals("[Carol][][][]", focusTeams());
		server.tick(36000);
		assertEquals("[][][][]", focusTeams());
	}

	/**
	 * Shared by the three faction tests, which differ only in the faction plugin class the server
	 * enables before the focus plugin.
	 */
	private void focusForFaction(String factionPlugin) throws Exception {
		start("true", factionPlugin);
		run("Alice focus Carol");
		assertEquals("[Carol][Carol][][]", focusTeams());
		assertTrue(run("Dave focus Carol").contains("must be in a faction"));
		server.tick(50);
		assertTrue(run("Alice focus Bob").contains("on your team"));
	}

	@Test
	public void factionsUUID() throws Exception {
		focusForFaction("com.massivecraft.factions.P");
	}

	@Test
	public void iranFactions() throws Exception {
		focusForFaction("me.iran.factions.Factions");
	}

	@Test
	public void mango() throws Exception {
		focusForFaction("org.zencode.mango.Mango");
	}

	@Test
	public void noFactionPlugin() throws Exception {
		start("true", "");
		assertTrue(run("Alice focus Bob").contains("HCFocus is disabled"));
	}
}
