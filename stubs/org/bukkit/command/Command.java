package org.bukkit.command;

/** Stand-in of Bukkit's Command. */
public class Command {
	public String usage;
	public CommandExecutor executor;

	/**
	 * Bukkit puts setExecutor on PluginCommand, not Command.
	 */
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
