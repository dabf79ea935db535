package org.bukkit;

/** Stand-in of Bukkit's Location. */
public class Location {
	final String where;

	public Location(String where) { this.where = where; }
}
