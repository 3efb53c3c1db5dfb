// Stand-in for Bukkit's scoreboard Team.
package org.bukkit.scoreboard;

import java.util.Set;
import java.util.TreeSet;

public class Team {

	private final Set<String> entries = new TreeSet<>();

	public Set<String> getEntries() { return new TreeSet<>(entries); }
	public boolean hasEntry(String entry) { return entries.contains(entry); }
	public void addEntry(String entry) { entries.add(entry); }
	public void removeEntry(String entry) { entries.remove(entry); }
	/**
	 * Ignored here; Bukkit shows it before entries.
	 */
	public void setPrefix(String prefix) {}
}
