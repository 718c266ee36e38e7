/*
 * Gives worlds whose provider is WorldProviderHell a WorldBorderNether, replacing the plain
 * WorldBorder that WorldProvider otherwise returns when MixinWorld builds the border.
 */
package dorsalor.mixins.early.common.world;

import dorsalor.util.interfaces.IWorldProviderHell;
import dorsalor.world.border.WorldBorder;
import dorsalor.world.border.WorldBorderNether;

import net.minecraft.world.WorldProviderHell;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(WorldProviderHell.class)
public abstract class MixinWorldProviderHell implements IWorldProviderHell {

    @Override
    public WorldBorder dorsaLor$createWorldBorder() {
        return new WorldBorderNether();
    }
}
