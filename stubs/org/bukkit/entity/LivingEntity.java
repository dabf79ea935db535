package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

/** Stand-in of Bukkit's LivingEntity: a mob. */
public class LivingEntity extends CommandSender {
	public double health = 20;

	public LivingEntity(String name) { super(name); }

	public double getHealth() { return health; }

	/**
	 * Gives a new World each call; Bukkit gives the entity's own world.
	 */
	public World getWorld() { return new World(); }

	public Location getLocation() { return new Location(getName()); }
}
