package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

/** Stand-in of Bukkit's FileConfiguration. */
public class FileConfiguration {
	final Map<String, Object> defaults = new LinkedHashMap<>();
	final File file;
	Map<String, Object> root = new LinkedHashMap<>();
	String header;
	boolean copyDefaults;

	/**
	 * Reads the file on construction and swallows any read or parse error, where Bukkit's loader
	 * logs it.
	 */
	public FileConfiguration(File file) {
		this.file = file;
		try {
			String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
			root = new Yaml().load(text);
			header = text.substring(2, text.indexOf("\n\n")).replace("\n# ", "\n");
		} catch (Exception e) {
		}
	}

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value != null ? value : defaults.get(path);
	}

	public void set(String path, Object value) {
		Map<String, Object> map = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++)
			map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		map.put(keys[keys.length - 1], value);
	}

	/**
	 * Only an Integer counts here; Bukkit also converts other numbers.
	 */
	public int getInt(String path, int def) { return get(path) instanceof Integer ? (Integer) get(path) : def; }

	public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean ? (Boolean) get(path) : def; }

	public String getString(String path) { return (String) get(path); }

	public List<String> getStringList(String path) { return (List<String>) get(path); }

	public void addDefault(String path, Object value) { defaults.put(path, value); }

	public FileConfiguration options() { return this; }

	public void header(String header) { this.header = header; }

	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }

	public void save() throws Exception {
		defaults.forEach((path, value) -> {
			if (copyDefaults && get(path) == value)
				set(path, value);
		});
		String text = header == null ? "" : "# " + header.replace("\n", "\n# ") + "\n\n";
		Files.write(file.toPath(), (text + new Yaml().dumpAsMap(root)).getBytes("UTF-8"));
	}
}
