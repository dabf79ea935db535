/*
 * Removes every active potion effect from the named online player, or from the sender when no name
 * is given, and tells the sender which effects were removed.
 */
package EffectsAndListeners;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class PotionRemoveCommandListener implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		Player target = args.length == 0 ? (Player) sender : Bukkit.getPlayer(args[0]);
		if (target == null) {
			sender.sendMessage(ChatColor.RED + args[0] + " is not online!");
			return true;
		}
		String effects = "";
		for (PotionEffect effect : target.getActivePotionEffects()) {
			target.removePotionEffect(effect.getType());
			effects += effect.getType().getName() + " ";
		}
		// With no active effects, the list after the colon is empty.
		sender.sendMessage(ChatColor.DARK_GREEN + "Removed from " + target.getName()
				+ ": " + ChatColor.DARK_GRAY + effects);
		return true;
	}
}
