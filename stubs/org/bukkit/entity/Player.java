package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.*;

import org.bukkit.potion.*;

/** Stand-in of Bukkit's Player. */
public class Player extends LivingEntity {
	public final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	public Player killer;
	public boolean playedBefore;
	public InetSocketAddress address;

	public Player(String name) { super(name); }

	public boolean hasPlayedBefore() { return playedBefore; }

	/**
	 * Always 0.
	 */
	public int getLevel() { return 0; }

	public InetSocketAddress getAddress() { return address; }

	public Player getKiller() { return killer; }

	/**
	 * Setters ignore speed; Bukkit applies it, rejecting values outside -1 to 1.
	 */
	public void setWalkSpeed(float speed) { }

	public void setFlySpeed(float speed) { }

	public void addPotionEffect(PotionEffect effect) { effects.put(effect.getType(), effect); }

	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }

	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }
}
