// Stand-in for the host's net.minecraft.launchwrapper.Launch.
package net.minecraft.launchwrapper;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Launch {
    public static LaunchClassLoader classLoader;
    public static Map<String, Object> blackboard;

    public static void main(String[] args) throws Exception {
        new Launch().launch(args);
    }

    private void launch(String[] args) throws Exception {
        List<URL> urls = new ArrayList<>();
        for (String path : System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")).split(File.pathSeparator))
            urls.add(new File(path).toURI().toURL());
        classLoader = new LaunchClassLoader(urls.toArray(new URL[0]));
        Thread.currentThread().setContextClassLoader(classLoader);
        List<String> tweakClasses = new ArrayList<>();
        List<String> argumentList = new ArrayList<>();
        List<ITweaker> tweaks = new ArrayList<>();
        blackboard = new HashMap<>();
        blackboard.put("TweakClasses", tweakClasses);
        blackboard.put("ArgumentList", argumentList);
        blackboard.put("Tweaks", tweaks);
        for (String name : System.getProperty("fml.coreMods.load", "").split(",")) {
            if (name.isEmpty()) continue;
            IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) Class.forName(name, true, classLoader).newInstance();
            if (plugin.getASMTransformerClass() != null)
                for (String transformer : plugin.getASMTransformerClass()) classLoader.registerTransformer(transformer);
        }
        while (!tweakClasses.isEmpty()) {
            String name = tweakClasses.remove(0);
            classLoader.addClassLoaderExclusion(name.substring(0, name.lastIndexOf('.')));
            ITweaker tweaker = (ITweaker) Class.forName(name, true, classLoader).newInstance();
            tweaks.add(tweaker);
            // Gets the current directory and null assets and profile, where the real launcher
            // passes the parsed game and asset directories and profile.
            tweaker.acceptOptions(argumentList, new File("."), null, null);
            tweaker.injectIntoClassLoader(classLoader);
        }
        for (ITweaker tweaker : tweaks) argumentList.addAll(Arrays.asList(tweaker.getLaunchArguments()));
        // The target comes from the first argument, not from the primary tweaker's getLaunchTarget
        // as in the real launcher.
        String target = args.length > 0 ? args[0] : "net.minecraft.server.MinecraftServer";
        String[] rest = args.length > 0 ? Arrays.copyOfRange(args, 1, args.length) : args;
        Class.forName(target, false, classLoader).getMethod("main", String[].class).invoke(null, (Object) rest);
    }
}
