package org.bukkit.event.player;

/** Stand-in of Bukkit's PlayerQuitEvent. */
public class PlayerQuitEvent extends PlayerEvent {
}
