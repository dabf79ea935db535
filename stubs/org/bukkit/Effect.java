package org.bukkit;

/** Stand-in of Bukkit's Effect. */
public enum Effect {
	STEP_SOUND
}
