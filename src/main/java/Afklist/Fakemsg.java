/*
 * Broadcasts the configured join message for the fakejoin label, or else the quit message, with
 * %player% replaced by the sender's name.
 */
package Afklist;

import main.Functionplus;

import org.bukkit.Bukkit;
import org.bukkit.command.*;

public class Fakemsg implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		String msg = Functionplus.plugin.getConfig().getString("Join/LeaveMessages."
				+ (commandLabel.equalsIgnoreCase("fakejoin") ? "Join" : "Quit") + "Message");
		msg = msg.replace("%player%", sender.getName());
		// Turns &6 into §6; only hex digits are converted.
		Bukkit.broadcastMessage(msg.replaceAll("&([0-9a-fA-F])", "§$1"));
		return true;
	}
}
