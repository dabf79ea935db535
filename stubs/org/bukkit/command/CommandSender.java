package org.bukkit.command;

import java.util.*;

/** Stand-in of Bukkit's CommandSender. */
public class CommandSender {
	public final Set<String> permissions = new HashSet<>();
	final String name;
	boolean op;

	public CommandSender(String name) { this.name = name; }

	public String getName() { return name; }

	public boolean isOp() { return op; }

	public void setOp(boolean op) { this.op = op; }

	public boolean hasPermission(String permission) { return op || permissions.contains(permission); }

	/**
	 * Prints "[name] message" to standard output instead of reaching a client.
	 */
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
