package org.bukkit;

/** Stand-in of Bukkit's ChatColor. */
public enum ChatColor {
	DARK_GREEN, DARK_GRAY, RED;

	public String toString() { return "§" + "28c".charAt(ordinal()); }
}
