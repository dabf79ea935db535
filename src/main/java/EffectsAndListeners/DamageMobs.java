/*
 * When a player hits an entity that is not a player, tells that player the entity's health after
 * the hit.
 */
package EffectsAndListeners;

import org.bukkit.ChatColor;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class DamageMobs implements Listener {
	@EventHandler
	public void onMobDamage(EntityDamageByEntityEvent e) {
		if (e.getDamager() instanceof Player && !(e.getEntity() instanceof Player)) {
			LivingEntity mob = (LivingEntity) e.getEntity();
			// Health minus damage, floored at 0 and truncated: 20 - 5 gives 15.
			int health = (int) Math.max(0, mob.getHealth() - e.getDamage());
			((Player) e.getDamager()).sendMessage(ChatColor.DARK_GREEN + mob.getName()
					+ ChatColor.DARK_GRAY + " has " + health + " health left.");
		}
	}
}
