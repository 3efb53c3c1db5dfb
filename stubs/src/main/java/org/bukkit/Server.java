// Stand-in for a Bukkit server, with a console.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Team;

public class Server {

	final Map<String, Player> players = new TreeMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<Long, List<Runnable>> tasks = new HashMap<>();
	private long time;

	public Server() { Bukkit.server = this; }
	public PluginManager getPluginManager() { return pluginManager; }
	public void schedule(Runnable task, long delay) { tasks.computeIfAbsent(time + delay, due -> new ArrayList<>()).add(task); }

	/**
	 * Bukkit ticks on its own; here time advances only through this call, running each due task in
	 * scheduling order.
	 */
	public void tick(long ticks) {
		while (ticks-- > 0) {
			List<Runnable> due = tasks.remove(++time);
			if (due != null) due.forEach(Runnable::run);
		}
	}

	public void command(String line) {
		String[] words = line.split(" ");
		Player sender = players.get(words[0]);
		Command command = commands.get(words.length > 1 ? words[1] : "");
		if (words[0].equals("tick")) tick(Long.parseLong(words[1]));
		else if (sender == null || command == null) System.out.println("Unknown player or command.");
		else command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
	}

	/**
	 * Bukkit loads jars from a plugins folder; here args[0] is a classes folder, dotted args are
	 * plugin classes, other args are Name:faction players, and the data folder sits beside
	 * args[0].
	 */
	public static Server start(String... args) throws Exception {
		Server server = new Server();
		List<String> packages = new ArrayList<>();
		for (String arg : Arrays.copyOfRange(args, 1, args.length)) {
			String[] player = arg.split(":");
			if (arg.contains(".")) {
				Class<?> main = Class.forName(arg);
				packages.add(main.getPackage().getName() + ".");
				server.pluginManager.enable(main.getSimpleName(), (JavaPlugin) main.newInstance());
			} else server.players.put(player[0], new Player(player[0], player.length > 1 ? player[1] : null));
		}
		File file = new File(args[0]);
		ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, new ClassLoader(null) {
			protected Class<?> findClass(String name) throws ClassNotFoundException {
				if (name.startsWith("org.bukkit.") || packages.stream().anyMatch(name::startsWith)) return Server.class.getClassLoader().loadClass(name);
				throw new ClassNotFoundException(name);
			}
		});
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.values.get("main")).newInstance();
		plugin.description = description;
		plugin.dataFolder = new File(file.getParentFile(), description.getName());
		for (Object name : ((Map<?, ?>) description.values.get("commands")).keySet()) server.commands.put((String) name, new Command(plugin));
		server.pluginManager.enable(description.getName(), plugin);
		return server;
	}

	public static void main(String[] args) throws Exception {
		Server server = start(args);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			server.command(in.nextLine());
			for (Player player : server.players.values()) {
				Team team = player.getScoreboard().getTeam("focus");
				System.out.println(player.getName() + " focus: " + (team == null ? "[]" : team.getEntries()));
			}
		}
	}
}
