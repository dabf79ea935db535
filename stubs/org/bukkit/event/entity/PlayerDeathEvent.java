/*
 * Unlike Bukkit, this extends PlayerEvent.
 */
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

/** Stand-in of Bukkit's PlayerDeathEvent. */
public class PlayerDeathEvent extends PlayerEvent {
	public Player getEntity() { return player; }

	public void setKeepInventory(boolean keepInventory) { this.keepInventory = keepInventory; }
}
