// Stand-in for the host's net.minecraft.util.StatCollector.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StatCollector {
    private static final Map<String, String> TRANSLATIONS = new ConcurrentHashMap<>();

    static {
        try (InputStream in = StatCollector.class.getResourceAsStream("/assets/minecraft/lang/en_US.lang")) {
            inject(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void inject(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            int eq = line.indexOf('=');
            // Values are stored as written; the host also rewrites numeric specifiers such as %d
            // to %s.
            if (!line.startsWith("#") && eq > 0) TRANSLATIONS.put(line.substring(0, eq), line.substring(eq + 1));
        }
    }

    public static String func_74838_a(String key) { return TRANSLATIONS.getOrDefault(key, key); } // translateToLocal

    public static String func_74837_a(String key, Object... args) { // translateToLocalFormatted
        try {
            return String.format(func_74838_a(key), args);
        } catch (IllegalFormatException e) {
            return "Format error: " + func_74838_a(key);
        }
    }
}
