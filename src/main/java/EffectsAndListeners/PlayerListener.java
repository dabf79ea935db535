/*
 * Makes every player keep their inventory on death.
 */
package EffectsAndListeners;

import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerListener implements Listener {
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		e.setKeepInventory(true);
	}
}
