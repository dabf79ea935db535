package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in of Bukkit's JavaPlugin. */
public abstract class JavaPlugin implements CommandExecutor {
	public final Map<String, Command> commands = new HashMap<>();
	public String name, version;
	FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public Command getCommand(String name) { return commands.get(name.toLowerCase()); }

	public Server getServer() { return Bukkit.getServer(); }

	public File getDataFolder() { return new File("plugins", name); }

	public FileConfiguration getConfig() { return config; }

	/**
	 * Reads only the file; Bukkit also takes defaults from a bundled config.yml.
	 */
	public void reloadConfig() { config = new FileConfiguration(new File(getDataFolder(), "config.yml")); }

	public void saveConfig() {
		try {
			config.save();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String toString() { return name + " v" + version; }
}
