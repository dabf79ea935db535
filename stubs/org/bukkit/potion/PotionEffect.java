package org.bukkit.potion;

/** Stand-in of Bukkit's PotionEffect. */
public class PotionEffect {
	final PotionEffectType type;

	/**
	 * Duration and amplifier are dropped.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) { this.type = type; }

	public PotionEffectType getType() { return type; }
}
