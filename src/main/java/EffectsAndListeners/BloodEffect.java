/*
 * Plays STEP_SOUND with data 152 at any entity hurt by another entity, players and mobs alike.
 */
package EffectsAndListeners;

import org.bukkit.Effect;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class BloodEffect implements Listener {
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		e.getEntity().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, 152);
	}
}
