package dorsalor;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.server.MinecraftServer;

import org.junit.runners.BlockJUnit4ClassRunner;

/**
 * Starts the example's server once, through the launcher and the coremod as the start does, and
 * runs each test class as loaded there, with the mixins applied.
 */
public class LaunchRunner extends BlockJUnit4ClassRunner
{
    public LaunchRunner(Class<?> testClass) throws Exception
    {
        super(load(testClass));
    }

    private static synchronized Class<?> load(Class<?> testClass) throws Exception
    {
        if (Launch.classLoader == null)
        {
            System.setProperty("fml.coreMods.load", "dorsalor.asm.Plugin");
            Launch.main(new String[] {Start.class.getName()});
            for (String prefix : new String[] {"org.junit.", "junit.", "org.hamcrest."})
            {
                Launch.classLoader.addClassLoaderExclusion(prefix);
            }
        }

        return Class.forName(testClass.getName(), true, Launch.classLoader);
    }

    public static class Start
    {
        /**
         * The tests tick the server themselves, on this thread.
         */
        public static void main(String[] args) throws Exception
        {
            Thread.currentThread().setName("Server thread");
            new MinecraftServer().func_71197_b();
        }
    }
}
