package org.bukkit.event.player;

/** Stand-in of Bukkit's PlayerJoinEvent. */
public class PlayerJoinEvent extends PlayerEvent {
}
