package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in of Bukkit's PlayerEvent. */
public class PlayerEvent {
	public Player player;
	public String message;
	public boolean cancelled, keepInventory;

	public PlayerEvent with(Player player, String message) {
		this.player = player;
		this.message = message;
		return this;
	}

	public Player getPlayer() { return player; }

	/**
	 * Join and quit messages share one field, unlike Bukkit.
	 */
	public void setJoinMessage(String message) { this.message = message; }

	public void setQuitMessage(String message) { this.message = message; }

	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
