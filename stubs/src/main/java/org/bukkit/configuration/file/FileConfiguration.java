// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	public final Map<String, Object> values;

	public FileConfiguration(InputStream in) { values = new Yaml().load(in); }
	/**
	 * Missing keys read false, ignoring Bukkit's defaults.
	 */
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
}
