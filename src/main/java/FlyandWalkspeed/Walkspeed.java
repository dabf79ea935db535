/*
 * Sets fly speed for the flyspeed label and walk speed otherwise, from a whole number 0 to 10
 * scaled to 0.0 to 1.0.
 */
package FlyandWalkspeed;

import org.bukkit.ChatColor;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class Walkspeed implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (args.length == 0)
			return false;
		Player player = (Player) sender;
		// Admits only 0 to 10, so 5 gives 0.5, while 11 or fast is refused.
		if (!args[0].matches("10|[0-9]")) {
			player.sendMessage(ChatColor.RED + "The speed must be a number from 0 to 10!");
			return true;
		}
		float speed = Integer.parseInt(args[0]) / 10F;
		if (commandLabel.equalsIgnoreCase("flyspeed"))
			player.setFlySpeed(speed);
		else
			player.setWalkSpeed(speed);
		player.sendMessage(ChatColor.DARK_GREEN + "Your " + commandLabel
				+ " is now " + ChatColor.DARK_GRAY + speed);
		return true;
	}
}
