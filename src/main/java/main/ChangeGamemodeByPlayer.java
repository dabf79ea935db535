/*
 * Cancels any game mode change by a player without the fc.gamemode permission and tells that
 * player why.
 */
package main;

import org.bukkit.ChatColor;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerGameModeChangeEvent;

public class ChangeGamemodeByPlayer implements Listener {
	@EventHandler
	public void onGamemodeChange(PlayerGameModeChangeEvent e) {
		if (!e.getPlayer().hasPermission("fc.gamemode")) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(ChatColor.RED
					+ "You are not allowed to change your gamemode!");
		}
	}
}
