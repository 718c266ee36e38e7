package dorsalor.mixins.early.common.world;

import dorsalor.util.interfaces.IWorldProviderBordered;
import dorsalor.world.border.WorldBorder;

import net.minecraft.world.WorldProvider;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Every dimension gets a plain WorldBorder unless a provider subclass overrides
 * dorsaLor$createWorldBorder.
 */
@Mixin(WorldProvider.class)
public class MixinWorldProvider implements IWorldProviderBordered {

    @Override
    public WorldBorder dorsaLor$createWorldBorder() {
        return new WorldBorder();
    }
}
