// Stand-in for the FactionsUUID plugin.
package com.massivecraft.factions;

import org.bukkit.plugin.java.JavaPlugin;

public class P extends JavaPlugin {
}
