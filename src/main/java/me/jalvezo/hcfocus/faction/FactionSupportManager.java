/*
 * Detects which faction plugin is present and exposes one IFaction adapter for it; the constructor
 * runs load and disables the owning plugin when nothing matches.
 */
package me.jalvezo.hcfocus.faction;

import me.jalvezo.hcfocus.HCFocus;
import me.jalvezo.hcfocus.faction.type.IranFaction;
import me.jalvezo.hcfocus.faction.type.MangoFaction;
import me.jalvezo.hcfocus.faction.type.ShockFaction;

import org.bukkit.Bukkit;

public class FactionSupportManager {

	public HCFocus plugin;

	public IFaction supportedFaction;

	public FactionSupportManager(HCFocus plugin) {
		this.plugin = plugin;

		if (!load()) {
			plugin.getLogger().severe(	"No Factions system was found, now disabling "
											+ plugin.getDescription().getName()
											+ " v"
											+ plugin.getDescription().getVersion());
			Bukkit.getPluginManager().disablePlugin(plugin);
		}
	}

	/**
	 * Each probe runs in turn and each match overwrites the previous one, so when several are
	 * present MangoFaction wins over IranFaction, which wins over ShockFaction. Class.forName
	 * throws when the class is not on the classpath, and that exception is swallowed.
	 */
	public boolean load() {
		try {
			Class.forName("com.massivecraft.factions.P");
			supportedFaction = new ShockFaction();
		} catch (Exception e) {}
		try {
			Class.forName("me.iran.factions.Factions");
			supportedFaction = new IranFaction();
		} catch (Exception e) {}

		if (Bukkit.getPluginManager().getPlugin("Mango") != null) {
			supportedFaction = new MangoFaction();
		}

		if (supportedFaction != null) return true;

		return false;
	}

	public HCFocus getPlugin() {
		return plugin;
	}

	public IFaction getSupportedFaction() {
		return supportedFaction;
	}

}
