// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.io.InputStream;

import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {

	public PluginDescriptionFile(InputStream in) { super(in); }
	public String getName() { return (String) values.get("name"); }
	/**
	 * Missing version gives "null"; Bukkit rejects such files.
	 */
	public String getVersion() { return String.valueOf(values.get("version")); }
}
