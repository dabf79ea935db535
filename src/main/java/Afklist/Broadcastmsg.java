/*
 * Broadcasts the arguments joined by spaces, tagged [Server] for the server label and [Broadcast]
 * for any other; no arguments returns false.
 */
package Afklist;

import org.bukkit.*;
import org.bukkit.command.*;

public class Broadcastmsg implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (args.length == 0)
			return false;
		Bukkit.broadcastMessage(ChatColor.DARK_GREEN
				+ (commandLabel.equalsIgnoreCase("server") ? "[Server] " : "[Broadcast] ")
				+ ChatColor.DARK_GRAY + String.join(" ", args));
		return true;
	}
}
