/*
 * Grants operator status to the online player named by the first argument and tells the sender the
 * outcome; with no argument it returns false, so Bukkit shows the command's usage line.
 */
package Adminset;

import main.Functionplus;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class Adminset implements CommandExecutor {
	public Adminset(Functionplus plugin) {
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (args.length == 0)
			return false;
		Player target = Bukkit.getPlayer(args[0]);
		if (target == null) {
			sender.sendMessage(ChatColor.RED + args[0] + " is not online!");
		} else {
			target.setOp(true);
			sender.sendMessage(ChatColor.DARK_GREEN + target.getName()
					+ ChatColor.DARK_GRAY + " is now an operator.");
		}
		return true;
	}
}
