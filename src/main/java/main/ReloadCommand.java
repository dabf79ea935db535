/*
 * Calls konfigurace on the shared plugin instance, then confirms the reload to the sender;
 * arguments are ignored.
 */
package main;

import org.bukkit.ChatColor;
import org.bukkit.command.*;

public class ReloadCommand implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		Functionplus.plugin.konfigurace();
		sender.sendMessage(ChatColor.DARK_GREEN + "Functionplus config reloaded!");
		return true;
	}
}
