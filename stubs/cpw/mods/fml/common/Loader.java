// Stand-in for the host's cpw.mods.fml.common.Loader.
package cpw.mods.fml.common;

import com.google.common.io.Files;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.util.StatCollector;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final Map<String, Object> mods = new LinkedHashMap<>();
    private String activeModId = "minecraft";

    public static Loader instance() { return INSTANCE; }

    public String activeModId() { return activeModId; }

    public void loadMods() throws Exception {
        for (URL source : Launch.classLoader.getSources()) {
            File root = new File(source.toURI());
            // Skips jar sources, unlike FML, which scans jars too. Classes are picked by a text
            // search of their bytes for the Mod descriptor, not by parsing the class file as FML
            // does.
            if (!root.isDirectory()) continue;
            for (File file : Files.fileTreeTraverser().preOrderTraversal(root)) {
                if (!file.getName().endsWith(".class")
                        || !new String(Files.toByteArray(file), StandardCharsets.ISO_8859_1).contains("Lcpw/mods/fml/common/Mod;")) continue;
                String path = root.toURI().relativize(file.toURI()).getPath();
                Class<?> type = Class.forName(path.substring(0, path.length() - 6).replace('/', '.'), true, Launch.classLoader);
                if (type.getAnnotation(Mod.class) == null) continue;
                String modid = type.getAnnotation(Mod.class).modid();
                try (InputStream lang = Launch.classLoader.getResourceAsStream("assets/" + modid + "/lang/en_US.lang")) {
                    if (lang != null) StatCollector.inject(lang);
                }
                mods.put(modid, type.newInstance());
            }
        }
    }

    public void fire(Object event) throws Exception {
        for (Map.Entry<String, Object> mod : mods.entrySet()) {
            activeModId = mod.getKey();
            for (Method method : mod.getValue().getClass().getMethods())
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(mod.getValue(), event);
        }
        activeModId = "minecraft";
    }
}
