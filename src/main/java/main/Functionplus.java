/*
 * Sets up a Bukkit plugin's main class and its start-up sequence. On enable it creates the
 * data/players folder, stores the autosave interval, starts metrics and schedules a repeating
 * console save-all. It then registers command executors and, depending on config flags, optional
 * listeners, and finally writes default messages through loadConfig. The class also handles joins
 * and quits itself: it picks a message template by the first matching permission, then fills in
 * placeholders and & colour codes. onCommand prints a help list, and onDisable writes newVersion
 * back to the config when it is non-zero.
 */
package main;

import Adminset.Adminset;

import Afklist.Awaymsg;
import Afklist.Broadcastmsg;
import Afklist.Fakemsg;

import EffectsAndListeners.BloodEffect;
import EffectsAndListeners.DamageListener;
import EffectsAndListeners.DamageMobs;
import EffectsAndListeners.PlayerListener;
import EffectsAndListeners.PotionCommandListener;
import EffectsAndListeners.PotionRemoveCommandListener;

import FlyandWalkspeed.FlySpeed;
import FlyandWalkspeed.Walkspeed;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Functionplus extends JavaPlugin implements Listener, CommandExecutor {
	/**
	 * volatile covers only reads and writes of the field reference; puts and gets on the HashMap
	 * itself get no synchronization from it.
	 */
	public static volatile HashMap<String, Integer> killstreaks = new HashMap<String, Integer>();

	/**
	 * onEnable and onDisable log through this logger, using the plugin's toString as the prefix.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Filled only by konfigurace, from the config list at "enabled".
	 */
	public List<String> svety;
	/**
	 * Never assigned in this class, so it keeps Java's default false, which onCommand returns for
	 * every label except the help labels.
	 */
	private boolean CheckForUpdates;

	/**
	 * Set in onEnable; it is null until the server enables the plugin.
	 */
	public static Functionplus plugin;
	/**
	 * Autosave period in server ticks, read from AutoSaveing.Interval during onEnable.
	 */
	public int time = 0;

	public Object player_file;

	public Object enumMap;

	public Functionplus() {
		Bukkit.getLogger();
	}

	public void onDisable() {
		logger.info(this + " Disabled!");

		// A double field starts at 0.0, and 0.0 means nothing is written; only a non-zero value
		// set elsewhere is stored and saved.
		if (this.newVersion != 0.0D) {
			getConfig().set("version", this.newVersion);
			saveConfig();
		}
	}

	public void onEnable() {
		plugin = this;
		// Builds dataFolder/data/players; mkdirs also creates missing parents, and its false
		// result when the folder already exists is ignored.
		new File(getDataFolder().getAbsolutePath() + File.separator + "data"
				+ File.separator + "players").mkdirs();

		// header replaces any earlier header, and loadConfig sets it again later.
		getConfig().options()
				.header("WARNING! Interval = 20  == 1 Second | Interval = 18000  == 15 Minutes\nSo 20 milliseconds = all 1 Second AutoSaveing");

		// The default is written only when the key is absent, so a value the user set survives;
		// saveConfig persists it at once.
		if (getConfig().get("AutoSaveing.Interval") == null)
			getConfig().set("AutoSaveing.Interval", 18000);
		saveConfig();

		// Ticks run at 20 per second, so 20 is one second and the fallback 18000 is 900 seconds,
		// or 15 minutes.
		this.time = getConfig().getInt("AutoSaveing.Interval", 18000);

		/* Start Metrics */
		try {
			// An IOException from Metrics is swallowed, so enabling carries on without metrics.
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (IOException localIOException) {
		}

		// Runs on the main thread with delay 0 and period time, so the first save-all happens
		// right away and then repeats, e.g. every 18000 ticks or 15 minutes.
		getServer()
				.getScheduler()
				.scheduleSyncRepeatingTask(this, new Runnable() {
					@Override
					public void run() {
						Bukkit.getServer()
								.dispatchCommand(
										Bukkit.getServer().getConsoleSender(),
										"save-all");
					}
				}, 0L, this.time);

		this.logger.info(this + " Enabled!");
		// Registers this class's onPlayerJoin and onPlayerQuit handlers.
		Bukkit.getPluginManager().registerEvents(this, this);

		// A single instance handles both commands, so any state it keeps is shared between them.
		Fakemsg fakemsg = new Fakemsg();
		// getCommand returns null for a command the plugin description does not declare, and
		// setExecutor would then throw.
		getCommand("fakejoin").setExecutor(fakemsg);
		getCommand("fakeleave").setExecutor(fakemsg);

		// One Awaymsg instance serves all four commands.
		Awaymsg awaymsg = new Awaymsg();
		getCommand("afk").setExecutor(awaymsg);
		getCommand("dnd").setExecutor(awaymsg);
		getCommand("brb").setExecutor(awaymsg);
		getCommand("list").setExecutor(awaymsg);

		Broadcastmsg broadcastmsg = new Broadcastmsg();
		getCommand("broadcast").setExecutor(broadcastmsg);
		getCommand("server").setExecutor(broadcastmsg);

		getCommand("adminset").setExecutor(new Adminset(null));
		getCommand("walkspeed").setExecutor(new Walkspeed());
		getCommand("oplist").setExecutor(new Oplist());
		getCommand("flyspeed").setExecutor(new FlySpeed());
		getCommand("ip").setExecutor(new IpCommand());
		getCommand("oc").setExecutor(new OpChat());
		getCommand("potion").setExecutor(new PotionCommandListener());
		getCommand("potionremove").setExecutor(
				new PotionRemoveCommandListener());
		getCommand("fcreload").setExecutor(new ReloadCommand());

		PluginManager pm = getServer().getPluginManager();

		// If the key is absent, the fallback true counts as deactivated and the listener is
		// skipped; only an explicit false registers it. loadConfig, which adds the false defaults,
		// runs only after these checks.
		if (!getConfig().getBoolean(
				"Functionplus.DeativateDamagePlayerListener", true)) {
			pm.registerEvents(new DamageListener(), this);
		}
		if (!getConfig().getBoolean(
				"Functionplus.DeativateChangeGamemodeByPlayer", true)) {
			pm.registerEvents(new ChangeGamemodeByPlayer(), this);
		}
		if (!getConfig().getBoolean("Functionplus.DeativateBloodEffect", true)) {
			pm.registerEvents(new BloodEffect(), this);
		}
		if (!getConfig().getBoolean(
				"Functionplus.DeativateDamageMobListener", true)) {
			pm.registerEvents(new DamageMobs(), this);
		}
		if (!getConfig().getBoolean("Functionplus.DeativateSaveInventory",
				true)) {
			pm.registerEvents(new PlayerListener(), this);
		}
		loadConfig();
	}

	/**
	 * Returns the constant 0.0 whatever the plugin's state.
	 */
	public double getVersion() {
		return 0.0D;
	}

	/**
	 * Not assigned in this class; onDisable reads it.
	 */
	public double newVersion;

	public double getVersion1() {
		return 0.0D;
	}

	/**
	 * Returns a new Yaml instance on each call; the argument plays no part in the result.
	 */
	public static Yaml getPlayerYaml(Player player) {
		return new Yaml();
	}

	public static Yaml getOfflinePlayerYaml(String player) {
		return new Yaml();
	}

	private void loadConfig() {
		// Bukkit splits paths on '.', so "Join/LeaveMessages" is a single section name with the
		// slash inside it.
		String joinmsg = "Join/LeaveMessages.JoinMessage";
		String quitmsg = "Join/LeaveMessages.QuitMessage";
		String firstjoinmsg = "Join/LeaveMessages.FirstJoinMessage";

		String joinmsgowner = "Join/LeaveMessages.OwnerJoinMessage";
		String quitmsgowner = "Join/LeaveMessages.OwnerQuitMessage";
		String joinmsgmod = "Join/LeaveMessages.ModJoinMessage";
		String quitmsgmod = "Join/LeaveMessages.ModQuitMessage";
		String joinmsgvip = "Join/LeaveMessages.VipJoinMessage";
		String quitmsgvip = "Join/LeaveMessages.VipQuitMessage";
		String joinmsgadmin = "Join/LeaveMessages.AdminJoinMessage";
		String quitmsgadmin = "Join/LeaveMessages.AdminQuitMessage";
		String DeativateDamagePlayerListener = "Functionplus.DeativateDamagePlayerListener";
		String DeativateDamageMobListener = "Functionplus.DeativateDamageMobListener";
		String DeativateBloodEffect = "Functionplus.DeativateBloodEffect";

		String DeativateSaveInventory = "Functionplus.DeativateSaveInventory";
		String DeativateChangeGamemodeByPlayer = "Functionplus.DeativateChangeGamemodeByPlayer";

		// addDefault only registers a value; with copyDefaults(true) below, saveConfig writes
		// defaults for missing keys and keeps values already in the file.
		getConfig().addDefault(joinmsg, "&6%player% &5joined the game!");
		getConfig().addDefault(quitmsg, "&6%player% &4left the game!");
		getConfig().addDefault(firstjoinmsg,
				"&6%player% &6joined for the 1st time!");

		getConfig().addDefault(joinmsgowner,
				"&4Owner &6%player% &5joined the game!");
		getConfig().addDefault(quitmsgowner,
				"&4Owner &6%player% &4left the game!");
		getConfig().addDefault(joinmsgmod, "&4Mod &6%player% &5joined the game!");
		getConfig().addDefault(quitmsgmod, "&4Mod &6%player% &4left the game!");
		getConfig().addDefault(joinmsgvip, "&4vip &6%player% &5joined the game!");
		getConfig().addDefault(quitmsgvip, "&4vip &6%player% &4left the game!");
		getConfig().addDefault(joinmsgadmin,
				"&4admin &6%player% &5joined the game!");
		getConfig().addDefault(quitmsgadmin,
				"&4admin &6%player% &4left the game!");
		getConfig().addDefault(DeativateDamagePlayerListener, false);
		getConfig().addDefault(DeativateDamageMobListener, false);
		getConfig().addDefault(DeativateBloodEffect, false);

		getConfig().addDefault(DeativateSaveInventory, false);
		getConfig().addDefault(DeativateChangeGamemodeByPlayer, false);

		// Each header call replaces the previous one, so only the autosave warning set last ends
		// up in the file.
		getConfig().options().header("Made by Example Dev!");
		getConfig()
				.options()
				.header("If there are bugs or errors please report on forums! http://dev.bukkit.org/server-mods/Functionplus/forums");
		getConfig()
				.options()
				.header("WARNING! Interval = 20  == 1 Second | Interval = 18000  == 15 Minutes\nSo 20 milliseconds = all 1 Second AutoSaveing");
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	/**
	 * reloadConfig rereads the file, dropping unsaved in-memory changes. copyDefaults(false) keeps
	 * the "enabled" default out of the saved file, but getStringList still falls back to it, so
	 * svety becomes ["world"] when the key is missing.
	 */
	public void konfigurace() {

		String[] povol_sv = { "world" };

		reloadConfig();
		getConfig().addDefault("enabled", Arrays.asList(povol_sv));
		getConfig().options().copyDefaults(false);
		saveConfig();
		svety = getConfig().getStringList("enabled");
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		// The first matching permission wins, checked in the order owner, mod, vip, admin; the
		// first-join message is reached only by players who hold none of them.
		Player player = e.getPlayer();

		if (player.hasPermission("fc.msg.owner")) {
			// getString returns null for a missing key with no default, and replace would then
			// throw; loadConfig's defaults provide these keys.
			String joinmsgowner = getConfig().getString(
					"Join/LeaveMessages.OwnerJoinMessage");
			joinmsgowner = joinmsgowner.replace("%player%", player.getName());
			// Only the owner templates substitute %playerlvl%; in the other templates it stays as
			// literal text.
			joinmsgowner = joinmsgowner.replace("%playerlvl%",
					player.getLevel() + "");
			// Turns & followed by a hex digit into the section-sign colour code, e.g. "&6abc
			// &5joined" becomes "§6abc §5joined"; format codes such as &l are left unchanged.
			joinmsgowner = joinmsgowner.replaceAll("&([0-9a-fA-F])", "§$1");
			e.setJoinMessage(joinmsgowner);
		} else if (player.hasPermission("fc.msg.mod")) {
			String joinmsgmod = getConfig().getString(
					"Join/LeaveMessages.ModJoinMessage");
			joinmsgmod = joinmsgmod.replace("%player%", player.getName());
			joinmsgmod = joinmsgmod.replaceAll("&([0-9a-fA-F])", "§$1");
			e.setJoinMessage(joinmsgmod);
		} else if (player.hasPermission("fc.msg.vip")) {
			String joinmsgvip = getConfig().getString(
					"Join/LeaveMessages.VipJoinMessage");
			joinmsgvip = joinmsgvip.replace("%player%", player.getName());
			joinmsgvip = joinmsgvip.replaceAll("&([0-9a-fA-F])", "§$1");
			e.setJoinMessage(joinmsgvip);
		} else if (player.hasPermission("fc.msg.admin")) {
			String joinmsgadmin = getConfig().getString(
					"Join/LeaveMessages.AdminJoinMessage");
			joinmsgadmin = joinmsgadmin.replace("%player%", player.getName());
			joinmsgadmin = joinmsgadmin.replaceAll("&([0-9a-fA-F])", "§$1");
			e.setJoinMessage(joinmsgadmin);
		} else if (!player.hasPlayedBefore()) {
			String firstjoinmsg = getConfig().getString(
					"Join/LeaveMessages.FirstJoinMessage");
			firstjoinmsg = firstjoinmsg.replace("%player%", player.getName());
			firstjoinmsg = firstjoinmsg.replaceAll("&([0-9a-fA-F])", "§$1");
			e.setJoinMessage(firstjoinmsg);
		} else {
			String joinmsg = getConfig().getString(
					"Join/LeaveMessages.JoinMessage");
			joinmsg = joinmsg.replace("%player%", player.getName());
			joinmsg = joinmsg.replaceAll("&([0-9a-fA-F])", "§$1");
			e.setJoinMessage(joinmsg);
		}
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		// Uses the same permission order as onPlayerJoin, but has no first-time case, so players
		// without these permissions get QuitMessage.
		if (player.hasPermission("fc.msg.owner")) {
			String quitmsgowner = getConfig().getString(
					"Join/LeaveMessages.OwnerQuitMessage");
			quitmsgowner = quitmsgowner.replace("%player%", player.getName());
			quitmsgowner = quitmsgowner.replace("%playerlvl%",
					player.getLevel() + "");
			quitmsgowner = quitmsgowner.replaceAll("&([0-9a-fA-F])", "§$1");
			e.setQuitMessage(quitmsgowner);
		} else if (player.hasPermission("fc.msg.mod")) {
			String quitmsgmod = getConfig().getString(
					"Join/LeaveMessages.ModQuitMessage");
			quitmsgmod = quitmsgmod.replace("%player%", player.getName());
			quitmsgmod = quitmsgmod.replaceAll("&([0-9a-fA-F])", "§$1");
			e.setQuitMessage(quitmsgmod);
		} else if (player.hasPermission("fc.msg.vip")) {
			String quitmsgvip = getConfig().getString(
					"Join/LeaveMessages.VipQuitMessage");
			quitmsgvip = quitmsgvip.replace("%player%", player.getName());
			quitmsgvip = quitmsgvip.replaceAll("&([0-9a-fA-F])", "§$1");
			e.setQuitMessage(quitmsgvip);
		} else if (player.hasPermission("fc.msg.admin")) {
			String quitmsgadmin = getConfig().getString(
					"Join/LeaveMessages.AdminQuitMessage");
			quitmsgadmin = quitmsgadmin.replace("%player%", player.getName());
			quitmsgadmin = quitmsgadmin.replaceAll("&([0-9a-fA-F])", "§$1");
			e.setQuitMessage(quitmsgadmin);
		} else {
			String quitmsg = getConfig().getString(
					"Join/LeaveMessages.QuitMessage");
			quitmsg = quitmsg.replace("%player%", player.getName());
			quitmsg = quitmsg.replaceAll("&([0-9a-fA-F])", "§$1");
			e.setQuitMessage(quitmsg);
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// commandLabel is the alias actually typed, so both "Functionplus" and "fc" match in any
		// case; senders without fc.Help fall through to the final return.
		if (((commandLabel.equalsIgnoreCase("Functionplus")) || (commandLabel
				.equalsIgnoreCase("fc")))
				&& (sender.hasPermission("fc.Help"))) {
			sender.sendMessage(ChatColor.DARK_GRAY
					+ "------------------- " + ChatColor.DARK_GREEN
					+ "Functionplus" + ChatColor.DARK_GRAY
					+ " --------------------");
			sender.sendMessage(ChatColor.DARK_GREEN + "/Afk "
					+ ChatColor.DARK_GRAY
					+ "- Tell's the server that your afk.");
			sender.sendMessage(ChatColor.DARK_GREEN + "/Brb "
					+ ChatColor.DARK_GRAY
					+ "- Tell's the server that your brb.");
			sender.sendMessage(ChatColor.DARK_GREEN + "/Dnd "
					+ ChatColor.DARK_GRAY
					+ "- Tell's the server that your dnd.");
			sender.sendMessage(ChatColor.DARK_GREEN + "/List "
					+ ChatColor.DARK_GRAY
					+ "- Tell's if anyone is afk/brb/dnd.");
			sender.sendMessage(ChatColor.DARK_GREEN + "/Me <Message> "
					+ ChatColor.DARK_GRAY + "- Type in Thoughts mode.");
			sender.sendMessage(ChatColor.DARK_GREEN + "/Broadcast <Message> "
					+ ChatColor.DARK_GRAY + "- Type in Broadcast mode.");
			sender.sendMessage(ChatColor.DARK_GREEN + "/Server <Message> "
					+ ChatColor.DARK_GRAY + "- Type in server mode.");
			sender.sendMessage(ChatColor.DARK_GREEN + "/fakeleave "
					+ ChatColor.DARK_GRAY
					+ "- Tell's the server that you leave.");
			sender.sendMessage(ChatColor.DARK_GREEN + "/fakejoin "
					+ ChatColor.DARK_GRAY
					+ "- Tell's the server that you join.");
			sender.sendMessage(ChatColor.DARK_GREEN + "/ip {player} "
					+ ChatColor.DARK_GRAY
					+ "- Tell's the ip from the Player");
			sender.sendMessage(ChatColor.DARK_GREEN + "/oc {message} "
					+ ChatColor.DARK_GRAY
					+ "- Tell only the Players with the permission fc.read or players with op things");
			sender.sendMessage(ChatColor.DARK_GREEN + "/Potion "
					+ ChatColor.DARK_GRAY
					+ "- to see all Potion Effect that are aviable");
			sender.sendMessage(ChatColor.DARK_GREEN + "/Potion {Effect} "
					+ ChatColor.DARK_GRAY + "- to add a potion Effect");
			sender.sendMessage(ChatColor.DARK_GREEN + "/Potion all "
					+ ChatColor.DARK_GRAY
					+ "- you get all Potion Effects without invisible");
			sender.sendMessage(ChatColor.DARK_GREEN + "/Potion all+ "
					+ ChatColor.DARK_GRAY
					+ "- you get all Potion Effects with invisible");
			sender.sendMessage(ChatColor.DARK_GREEN + "/Potionremove {player}"
					+ ChatColor.DARK_GRAY
					+ "- to remove all Potion Effects");
			sender.sendMessage(ChatColor.DARK_GRAY + "-------------------- "
					+ ChatColor.DARK_GREEN + "Version 9.2"
					+ ChatColor.DARK_GRAY + " ---------------------");
			// Returning false after the help text makes Bukkit also send the command's usage
			// string from the plugin description.
			return false;
		}

		// For every other label this returns CheckForUpdates, which is false here.
		return this.CheckForUpdates;
	}

	/**
	 * An overload by parameter rather than an override; it does nothing, and the no-argument
	 * saveConfig used elsewhere in this class is the one that writes the file.
	 */
	public void saveConfig(String config) {
	}

	/**
	 * Always returns null; getConfig() is the accessor that returns the loaded configuration.
	 */
	public FileConfiguration getConfig1() {
		return null;
	}

	/**
	 * An overload that does nothing and returns no configuration.
	 */
	public void getConfig(String string) {
	}
}
