package org.bukkit.event.player;

/** Stand-in of Bukkit's PlayerGameModeChangeEvent. */
public class PlayerGameModeChangeEvent extends PlayerEvent {
}
