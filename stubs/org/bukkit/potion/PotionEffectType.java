package org.bukkit.potion;

/** Stand-in of Bukkit's PotionEffectType. */
public enum PotionEffectType {
	/**
	 * Only seven types; Bukkit has more.
	 */
	SPEED, SLOW, JUMP, REGENERATION, WATER_BREATHING, INVISIBILITY, NIGHT_VISION;

	public String getName() { return name(); }
}
