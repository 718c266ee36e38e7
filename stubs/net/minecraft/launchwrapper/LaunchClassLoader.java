// Stand-in for the host's net.minecraft.launchwrapper.LaunchClassLoader.
package net.minecraft.launchwrapper;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LaunchClassLoader extends URLClassLoader {
    private final List<URL> sources;
    private final List<IClassTransformer> transformers = new ArrayList<>();
    private final Map<String, Class<?>> cachedClasses = new ConcurrentHashMap<>();
    private final Set<String> invalidClasses = ConcurrentHashMap.newKeySet();
    private final Set<String> classLoaderExceptions = ConcurrentHashMap.newKeySet();
    private final Set<String> transformerExceptions = ConcurrentHashMap.newKeySet();

    public LaunchClassLoader(URL[] sources) {
        super(sources, null);
        this.sources = new ArrayList<>(Arrays.asList(sources));
        // The real defaults lack the last two prefixes and also exempt some library packages from
        // transforming.
        for (String prefix : new String[] {"java.", "sun.", "org.lwjgl.", "org.apache.logging.", "net.minecraft.launchwrapper.", "org.spongepowered.", "cpw.mods.fml.relauncher."})
            addClassLoaderExclusion(prefix);
    }

    public void registerTransformer(String name) {
        try {
            transformers.add((IClassTransformer) loadClass(name).newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException {
        if (invalidClasses.contains(name)) throw new ClassNotFoundException(name);
        for (String prefix : classLoaderExceptions)
            if (name.startsWith(prefix)) return LaunchClassLoader.class.getClassLoader().loadClass(name);
        Class<?> cached = cachedClasses.get(name);
        if (cached != null) return cached;
        try {
            byte[] bytes = getClassBytes(name);
            // With no bytes this falls back to the parent, where the real loader still runs
            // transformers and then fails.
            if (bytes == null) return LaunchClassLoader.class.getClassLoader().loadClass(name);
            boolean transform = true;
            for (String prefix : transformerExceptions) transform &= !name.startsWith(prefix);
            for (IClassTransformer transformer : transform ? transformers : new ArrayList<IClassTransformer>())
                bytes = transformer.transform(name, name, bytes);
            Class<?> defined = defineClass(name, bytes, 0, bytes.length);
            cachedClasses.put(name, defined);
            return defined;
        } catch (IOException e) {
            invalidClasses.add(name);
            throw new ClassNotFoundException(name, e);
        }
    }

    public byte[] getClassBytes(String name) throws IOException {
        URL url = findResource(name.replace('.', '/') + ".class");
        if (url == null) return null;
        try (InputStream in = url.openStream()) {
            return ByteStreams.toByteArray(in);
        }
    }

    public List<URL> getSources() { return sources; }

    public List<IClassTransformer> getTransformers() { return transformers; }

    public void addClassLoaderExclusion(String prefix) { classLoaderExceptions.add(prefix); }

    public void addTransformerExclusion(String prefix) { transformerExceptions.add(prefix); }
}
