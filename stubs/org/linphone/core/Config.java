// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A linphonerc: "[section]" and "key=value" lines. The user file is read over the factory file,
 * and each change is written back to the user file.
 */
public class Config {
    /**
     * Keeps entries in two maps keyed "section/key", with user entries shadowing factory ones.
     * Each set rewrites the whole user file at once, whereas the SDK writes changes when the
     * config is synced.
     */
    private final String path;
    private final Map<String, String> factory = new LinkedHashMap<>();
    private final Map<String, String> user = new LinkedHashMap<>();

    Config(String path, String factoryPath) {
        this.path = path;
        read(factoryPath, factory);
        read(path, user);
    }

    private static void read(String path, Map<String, String> into) {
        if (path == null || !new File(path).isFile()) return;
        try {
            String section = "";
            for (String line : Files.readAllLines(new File(path).toPath())) {
                line = line.trim();
                if (line.startsWith("[") && line.endsWith("]")) {
                    section = line.substring(1, line.length() - 1);
                } else if (line.contains("=") && !line.startsWith("#")) {
                    into.put(section + "/" + line.substring(0, line.indexOf('=')).trim(),
                            line.substring(line.indexOf('=') + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String getString(String section, String key, String defaultValue) {
        String value = user.getOrDefault(section + "/" + key, factory.get(section + "/" + key));
        return value == null ? defaultValue : value;
    }

    public int getInt(String section, String key, int defaultValue) {
        String value = getString(section, key, null);
        return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
    }

    public boolean getBool(String section, String key, boolean defaultValue) {
        return getInt(section, key, defaultValue ? 1 : 0) != 0;
    }

    public void setString(String section, String key, String value) {
        if (value == null) user.remove(section + "/" + key);
        else user.put(section + "/" + key, value);
        if (path == null) return;
        Map<String, StringBuilder> sections = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : user.entrySet()) {
            String[] sk = e.getKey().split("/", 2);
            sections.computeIfAbsent(sk[0], s -> new StringBuilder()).append(sk[1]).append('=').append(e.getValue()).append('\n');
        }
        try (PrintWriter out = new PrintWriter(path)) {
            for (Map.Entry<String, StringBuilder> e : sections.entrySet()) out.print("[" + e.getKey() + "]\n" + e.getValue());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void setInt(String section, String key, int value) {
        setString(section, key, String.valueOf(value));
    }

    public void setBool(String section, String key, boolean value) {
        setInt(section, key, value ? 1 : 0);
    }
}
