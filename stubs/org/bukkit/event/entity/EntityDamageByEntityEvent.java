package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

/** Stand-in of Bukkit's EntityDamageByEntityEvent. */
public class EntityDamageByEntityEvent {
	final LivingEntity damager, entity;
	final double damage;

	/**
	 * Not cancellable and damage is fixed, unlike Bukkit.
	 */
	public EntityDamageByEntityEvent(LivingEntity damager, LivingEntity entity, double damage) {
		this.damager = damager;
		this.entity = entity;
		this.damage = damage;
	}

	public LivingEntity getDamager() { return damager; }

	public LivingEntity getEntity() { return entity; }

	public double getDamage() { return damage; }
}
