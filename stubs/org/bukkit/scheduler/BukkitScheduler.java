package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in of Bukkit's BukkitScheduler: a tick is 50 ms, and tasks run one at a time with the console. */
public class BukkitScheduler {
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		new Timer(true).schedule(new TimerTask() {
			public void run() {
				synchronized (Bukkit.getServer()) {
					task.run();
				}
			}
		}, delay * 50, period * 50);
		return 0;
	}
}
