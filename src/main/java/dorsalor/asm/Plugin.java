/*
 * Starts the Mixin library as soon as the game's loader builds this plugin, so the mixin
 * configuration is in place before the game classes it targets are loaded. The other loading hooks
 * return null or do nothing, so no transformer, container, setup or access transformer class is
 * added.
 */
package dorsalor.asm;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;

/**
 * The coremod: hands the mod's mixins to the Mixin library before the game's classes load.
 */
public class Plugin implements IFMLLoadingPlugin
{
    public static final Logger LOGGER = LogManager.getLogger("DorsaLor");

    public Plugin()
    {
        // The bootstrap has to run before a configuration can be added.
        MixinBootstrap.init();
        Mixins.addConfiguration("mixins.dorsalor.json");
        LOGGER.info("DorsaLor coremod loaded, mixins registered");
    }

    @Override
    public String[] getASMTransformerClass()
    {
        return null;
    }

    @Override
    public String getModContainerClass()
    {
        return null;
    }

    @Override
    public String getSetupClass()
    {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data)
    {
    }

    @Override
    public String getAccessTransformerClass()
    {
        return null;
    }
}
