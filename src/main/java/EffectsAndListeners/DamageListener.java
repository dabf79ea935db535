/*
 * Tracks kill streaks in the shared Functionplus.killstreaks map: a death resets the victim's
 * streak, and a kill by a player adds one to the killer's streak and broadcasts it.
 */
package EffectsAndListeners;

import main.Functionplus;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DamageListener implements Listener {
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		Player victim = e.getEntity();
		Player killer = victim.getKiller();
		Functionplus.killstreaks.remove(victim.getName());
		if (killer != null) {
			// merge stores 1 on a first kill.
			int streak = Functionplus.killstreaks.merge(killer.getName(), 1, Integer::sum);
			Bukkit.broadcastMessage(ChatColor.DARK_GREEN + killer.getName()
					+ ChatColor.DARK_GRAY + " has a killstreak of " + streak + "!");
		}
	}
}
