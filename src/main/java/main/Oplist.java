/*
 * Sends the sender the names of online operators, each followed by a space; with none, nothing
 * follows the colon.
 */
package main;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class Oplist implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		String ops = "";
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.isOp()) {
				ops += player.getName() + " ";
			}
		}
		sender.sendMessage(ChatColor.DARK_GREEN + "Online operators: "
				+ ChatColor.DARK_GRAY + ops);
		return true;
	}
}
