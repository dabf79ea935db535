package org.bukkit;

/** Stand-in of Bukkit's World. */
public class World {
	/**
	 * Only prints; Bukkit shows the effect.
	 */
	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("[world] " + effect + " " + data + " at " + location.where);
	}
}
