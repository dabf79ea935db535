/*
 * Sends the joined arguments, prefixed with [OpChat] and the sender's name, to each online player
 * who is op or holds fc.read; the sender gets a copy only if they qualify.
 */
package main;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class OpChat implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (args.length == 0)
			return false;
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.hasPermission("fc.read") || player.isOp()) {
				player.sendMessage(ChatColor.DARK_GRAY + "[OpChat] " + ChatColor.DARK_GREEN
						+ sender.getName() + ": " + ChatColor.DARK_GRAY + String.join(" ", args));
			}
		}
		return true;
	}
}
