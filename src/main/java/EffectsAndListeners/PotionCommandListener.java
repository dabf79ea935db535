/*
 * With no argument it lists every potion type. Otherwise the sender gets effects at amplifier 0
 * for Integer.MAX_VALUE ticks: the named type, every type but INVISIBILITY for all, or every type
 * for all+.
 */
package EffectsAndListeners;

import org.bukkit.ChatColor;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.potion.*;

public class PotionCommandListener implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		Player player = (Player) sender;
		String effects = "";
		for (PotionEffectType type : PotionEffectType.values()) {
			if (args.length == 0) {
				effects += type.getName() + " ";
			} else if (args[0].equalsIgnoreCase("all+")
					|| (args[0].equalsIgnoreCase("all") && type != PotionEffectType.INVISIBILITY)
					|| args[0].equalsIgnoreCase(type.getName())) {
				player.addPotionEffect(new PotionEffect(type, Integer.MAX_VALUE, 0));
				effects += type.getName() + " ";
			}
		}
		// This is empty only when an argument matched no type, because a bare call lists every
		// type.
		if (effects.isEmpty()) {
			player.sendMessage(ChatColor.RED + "Unknown potion effect: " + args[0]);
		} else {
			player.sendMessage(ChatColor.DARK_GREEN
					+ (args.length == 0 ? "Potion effects: " : "You got: ")
					+ ChatColor.DARK_GRAY + effects);
		}
		return true;
	}
}
