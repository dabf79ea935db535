/*
 * Stores each away player's status in a name-keyed map, and the status is the lowercased command
 * label; the label list prints the map.
 */
package Afklist;

import java.util.HashMap;

import org.bukkit.*;
import org.bukkit.command.*;

public class Awaymsg implements CommandExecutor {
	private final HashMap<String, String> away = new HashMap<String, String>();

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		String name = sender.getName();
		String status = commandLabel.toLowerCase();
		if (status.equals("list")) {
			sender.sendMessage(ChatColor.DARK_GREEN + (away.isEmpty() ? "Nobody is afk/brb/dnd."
					: "Away: " + ChatColor.DARK_GRAY + away));
		} else if (status.equals(away.remove(name))) {
			Bukkit.broadcastMessage(ChatColor.DARK_GREEN + name
					+ ChatColor.DARK_GRAY + " is back.");
		} else {
			away.put(name, status);
			Bukkit.broadcastMessage(ChatColor.DARK_GREEN + name
					+ ChatColor.DARK_GRAY + " is now " + status + ".");
		}
		return true;
	}
}
