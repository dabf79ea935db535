package org.bukkit;

import java.net.InetSocketAddress;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/** Stand-in of the Bukkit server, with its console. */
public class Server {
	final Map<String, Player> online = new LinkedHashMap<>();
	final Map<String, LivingEntity> mobs = new HashMap<>();
	final Set<String> played = new HashSet<>();
	final CommandSender console = new CommandSender("CONSOLE") {{ setOp(true); }};
	final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.name = (String) yml.get("name");
		plugin.version = yml.get("version").toString();
		((Map<String, Map<String, Object>>) yml.get("commands")).forEach((name, entry) -> {
			Command command = new Command();
			command.usage = (String) entry.get("usage");
			for (Object alias : (List<Object>) entry.getOrDefault("aliases", new ArrayList<>()))
				plugin.commands.put(alias.toString(), command);
			plugin.commands.put(name.toLowerCase(), command);
		});
		plugin.reloadConfig();
		synchronized (server) {
			plugin.onEnable();
		}
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");)
			synchronized (server) {
				try {
					server.line(line, line.split(" +"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		plugin.onDisable();
		System.exit(0);
	}

	void line(String line, String[] a) throws Exception {
		if (a[0].equals("join")) {
			Player player = new Player(a[1]);
			player.playedBefore = !played.add(a[1]);
			player.address = new InetSocketAddress("127.0.0." + played.size(), 25565);
			player.permissions.addAll(Arrays.asList(a).subList(2, a.length));
			online.put(a[1], player);
			Bukkit.broadcastMessage(pluginManager.callEvent(new PlayerJoinEvent().with(player, a[1] + " joined the game")).message);
		} else if (a[0].equals("quit")) {
			Bukkit.broadcastMessage(pluginManager.callEvent(new PlayerQuitEvent().with(online.remove(a[1]), a[1] + " left the game")).message);
		} else if (a[0].equals("hit")) {
			LivingEntity target = entity(a[2]);
			double damage = Double.parseDouble(a[3]);
			// Unlike Bukkit, this damage event cannot be cancelled, it fires before health drops,
			// and a killed mob fires no death event.
			pluginManager.callEvent(new EntityDamageByEntityEvent(entity(a[1]), target, damage));
			if ((target.health -= damage) <= 0 && mobs.remove(a[2]) == null) {
				Player dead = (Player) target;
				dead.killer = online.get(a[1]);
				console.sendMessage(a[2] + " died and " + (pluginManager.callEvent(new PlayerDeathEvent().with(dead, null)).keepInventory
						? "kept" : "dropped") + " the inventory");
				// Health resets at once, with no respawn step as in Bukkit.
				dead.health = 20;
			}
		} else if (a[0].equals("gamemode")) {
			if (!pluginManager.callEvent(new PlayerGameModeChangeEvent().with(online.get(a[2]), null)).cancelled)
				online.get(a[2]).sendMessage("Your game mode has been updated to " + a[1]);
		} else if (a[0].equals("op")) {
			online.get(a[1]).setOp(true);
		} else if (online.containsKey(a[0])) {
			dispatchCommand(online.get(a[0]), line.substring(a[0].length()).trim());
		} else {
			dispatchCommand(console, line);
		}
	}

	LivingEntity entity(String name) {
		return online.containsKey(name) ? online.get(name) : mobs.computeIfAbsent(name, LivingEntity::new);
	}

	public BukkitScheduler getScheduler() { return scheduler; }

	public PluginManager getPluginManager() { return pluginManager; }

	public CommandSender getConsoleSender() { return console; }

	/**
	 * Returns nothing, unlike Bukkit's boolean dispatchCommand; save-all here only prints the
	 * message and saves no world.
	 */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] a = line.split(" +");
		Command command = plugin.getCommand(a[0]);
		if (command != null) {
			if (!(command.executor != null ? command.executor : plugin).onCommand(sender, command, a[0], Arrays.copyOfRange(a, 1, a.length)))
				sender.sendMessage(command.usage.replace("<command>", a[0]));
		} else if (sender == console && a[0].equals("save-all")) {
			sender.sendMessage("Saved the world");
		} else {
			sender.sendMessage("Unknown command.");
		}
	}
}
