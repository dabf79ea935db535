/*
 * Tells the sender the IP address of the online player named by the first argument, or that the
 * name is not online; no argument returns false.
 */
package main;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class IpCommand implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (args.length == 0)
			return false;
		Player target = Bukkit.getPlayer(args[0]);
		if (target == null) {
			sender.sendMessage(ChatColor.RED + args[0] + " is not online!");
		} else {
			sender.sendMessage(ChatColor.DARK_GREEN + target.getName() + "'s ip: "
					+ ChatColor.DARK_GRAY + target.getAddress().getAddress().getHostAddress());
		}
		return true;
	}
}
