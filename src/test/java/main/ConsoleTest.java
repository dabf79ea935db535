/*
 * Runs end-to-end tests by starting org.bukkit.Server in a new JVM inside a temporary folder,
 * feeding it console lines and checking the combined output text. Closing stdin ends the server's
 * read loop, disables the plugin and exits, so run returns the whole output of one session. Runs
 * in the same test share the folder: a bare run("") first writes config.yml, edit changes it, and
 * a later run sees the change.
 */
package main;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Scanner;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ConsoleTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	PrintStream in;
	Scanner out;

	/**
	 * Semicolons become newlines, so one string carries several console lines; the working
	 * directory is the temporary folder, so plugins/ is created there.
	 */
	void start(String lines) throws IOException {
		Process server = new ProcessBuilder("java", "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"),
				"org.bukkit.Server").directory(folder.getRoot()).redirectErrorStream(true).start();
		in = new PrintStream(server.getOutputStream(), true);
		out = new Scanner(server.getInputStream(), "UTF-8");
		in.println(lines.replace(";", "\n"));
	}

	/**
	 * Closing stdin makes the server's hasNextLine false; the \A delimiter then reads everything
	 * up to the end of the stream as one token.
	 */
	String stop() {
		in.close();
		return out.useDelimiter("\\A").next();
	}

	String run(String lines) throws IOException {
		start(lines);
		return stop();
	}

	Path config() {
		return folder.getRoot().toPath().resolve("plugins/Functionplus/config.yml");
	}

	/**
	 * Replaces every occurrence in config.yml as UTF-8 text; the file must already exist, so a run
	 * must come first.
	 */
	void edit(String from, String to) throws IOException {
		Files.write(config(), new String(Files.readAllBytes(config()), "UTF-8").replace(from, to).getBytes("UTF-8"));
	}

	// A text that starts with ! must be absent.
	static void check(String output, String... texts) {
		// The expected text is also the assertion message, so a failure names the expectation that
		// broke.
		for (String text : texts)
			assertEquals(text, !text.startsWith("!"), output.contains(text.replaceFirst("^!", "")));
	}

	@Test
	public void startWritesConfigAndStopDisables() throws IOException {
		check(run(""), "v9.2 Enabled!", "v9.2 Disabled!");
		check(new String(Files.readAllBytes(config()), "UTF-8"), "# WARNING!", "Interval: 18000", "JoinMessage:",
				"DeativateSaveInventory: false");
		assertTrue(new File(folder.getRoot(), "plugins/Functionplus/data/players").isDirectory());
	}

	@Test
	public void autoSaveEveryInterval() throws Exception {
		run("");
		edit("18000", "20");
		start("");
		// findWithinHorizon consumes the output up to the first save line, so stop returns only
		// what follows, and the check needs a second save within the 2.5 s sleep.
		out.findWithinHorizon("Saved the world", 0);
		Thread.sleep(2500);
		check(stop(), "Saved the world");
	}

	@Test
	public void joinAndQuitMessages() throws IOException {
		run("");
		// The player's level is always 0 here, so the owner line reads §4Owner §6B 0 §5.
		edit("Owner &6%player% &5", "Owner &6%player% %playerlvl% &5");
		// The names listed after each join become that player's permissions. C joins twice, first
		// as a new name and then as one Server has already recorded.
		check(run("join A fc.msg.vip;join B fc.msg.owner;join C;quit C;join C;join D fc.msg.mod;join E fc.msg.admin;quit A;"
				+ "quit B"), "§4vip §6A §5", "§4Owner §6B 0 §5", "§6C §6joined for", "§6C §4left", "§6C §5",
				"§4Mod §6D §5", "§4admin §6E §5", "§4vip §6A §4left", "§4Owner §6B §4left");
	}

	@Test
	public void helpNeedsPermission() throws IOException {
		// A holds fc.Help and the console is op, so both see the help. B lacks it and gets the
		// usage line for its own label.
		check(run("join A fc.Help;join B;A fc;B Functionplus;fc"), "[A] §2/Afk", "[CONSOLE] §2/Afk", "[A] /fc", "[B] /Functionplus",
				"![B] §2/Afk");
	}

	@Test
	public void reloadAppliesEditedConfig() throws IOException {
		// The edit happens while the server still runs, after output shows it passed the first
		// lines, so A's rejoin text proves that fcreload read the file again.
		start("join A;quit A");
		out.findWithinHorizon("Saved the world", 0);
		edit("&6%player% &5joined", "&6%player% is back");
		in.println("join B\nB fcreload\njoin A");
		check(stop(), "[B] §2Functionplus config reloaded!", "§6A is back");
	}

	@Test
	public void fakejoinAndFakeleave() throws IOException {
		check(run("join A;join B;A fakejoin;A fakeleave"), "[B] §6A §5joined", "[B] §6A §4left");
	}

	@Test
	public void awayAndBack() throws IOException {
		// A's second afk takes A off the map, and B switches from dnd to brb, leaving {B=brb}.
		check(run("join A;join B;B list;A afk;B dnd;A list;A afk;B brb;B list"), "[B] §2Nobody",
				"A§8 is now afk", "[A] §2Away: §8{A=afk, B=dnd}", "A§8 is back", "[B] §2Away: §8{B=brb}");
	}

	@Test
	public void broadcastAndServer() throws IOException {
		// server with no words returns false, which prints its usage line.
		check(run("join A;A broadcast Hi all;A server Bye;A server"), "[Broadcast] §8Hi all",
				"§2[Server] §8Bye", "[A] /server <message>");
	}

	@Test
	public void adminsetAndOplist() throws IOException {
		// C is made op from the console and B through adminset, so oplist prints B C in join
		// order.
		check(run("join A;join B;join C;op C;A adminset B;A adminset X;A oplist"), "§2B§8 is now an",
				"§cX is not online", "operators: §8B C \n");
	}

	@Test
	public void walkspeedAndFlyspeed() throws IOException {
		// fast and 11 fail the 0 to 10 check; a bare flyspeed returns false and prints its usage
		// line.
		check(run("join A;A walkspeed 5;A flyspeed 10;A walkspeed fast;A flyspeed 11;A flyspeed"),
				"walkspeed is now §80.5", "flyspeed is now §81.0", "10!\n[A] §cThe speed must", "[A] /flyspeed");
	}

	@Test
	public void ipOfPlayer() throws IOException {
		// B is the second new name, so Server gives it 127.0.0.2.
		check(run("join A;join B;A ip B;A ip X"), "B's ip: §8127.0.0.2", "§cX is");
	}

	@Test
	public void opChatReachesReadersAndOps() throws IOException {
		// D is neither op nor a holder of fc.read, so it must get no [OpChat] line.
		check(run("join A;join B fc.read;join C;op C;join D;A oc hi;A oc"), "[B] §8[OpChat] §2A: §8hi",
				"[C] §8[OpChat]", "![D] §8", "[A] /oc <message>");
	}

	@Test
	public void potionAndPotionremove() throws IOException {
		// all covers every type but INVISIBILITY, all+ adds INVISIBILITY, and wings matches none.
		// B loses JUMP on the first potionremove B, so the second one lists nothing.
		check(run("join A;join B;A potion;A potion speed;A potion all;A potion all+;A potion wings;"
				+ "B potion jump;A potionremove B;A potionremove B;A potionremove;A potionremove X"),
				"effects: §8SPEED", "got: §8SPEED \n", "BREATHING NIGHT", "BREATHING INVISIBILITY", "§cUnknown",
				"B: §8JUMP \n[A] §2Removed from B: §8\n", "A: §8SPEED SLOW", "§cX is");
	}

	@Test
	public void killstreaks() throws IOException {
		run("");
		// A reaches 2, B's kill of A resets A, and A's next kill shows 1, never 3.
		check(run("join A;join B;hit A B 20;hit A B 20;hit B A 20;hit A B 20"),
				"A§8 has a killstreak of 2", "B§8 has a killstreak of 1", "!of 3");
	}

	@Test
	public void mobHealthLeftAndBlood() throws IOException {
		run("");
		// The Zombie starts at 20: 5 leaves 15, and 20 more is floored to 0 and removes it. The
		// last hit meets a new Zombie and shows 15 again, never 10.
		check(run("join A;hit A Zombie 5;hit A Zombie 20;hit A Zombie 5"), "has 15 health",
				"Zombie§8 has 0", "!has 10", "[world] STEP_SOUND 152 at Zombie");
	}

	@Test
	public void deathKeepsInventory() throws IOException {
		run("");
		check(run("join A;hit B A 20"), "A died and kept");
		// This edit also matches DeativateSaveInventory: false, so keep-inventory turns off and
		// the player drops the inventory.
		edit("SaveInventory: false", "SaveInventory: true");
		check(run("join A;hit B A 20"), "A died and dropped");
	}

	@Test
	public void gamemodeNeedsPermission() throws IOException {
		run("");
		// A lacks fc.gamemode, so its change is cancelled; C holds it and gets the game mode line.
		check(run("join A;join C fc.gamemode;gamemode creative A;gamemode creative C"), "§cYou are not",
				"![A] Your game", "[C] Your game");
	}

	@Test
	public void deativatedListenersStayOff() throws IOException {
		run("");
		// Every ': false' setting becomes true, so none of the listener messages may appear.
		edit(": false", ": true");
		check(run("join A;join B;hit A Zombie 5;hit A B 20;gamemode creative A"), "dropped", "!killstreak",
				"!health left", "!STEP_SOUND", "!not allowed");
	}
}
