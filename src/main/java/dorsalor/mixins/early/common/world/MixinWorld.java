/*
 * Gives every World its own WorldBorder, built as each constructor finishes. The border's type
 * comes from the world's provider, and its settings come from the values MixinWorldInfo keeps on
 * WorldInfo. The center, and the size when no transition is pending, come from the EnvUtils
 * config. dorsaLor$getWorldBorder returns null until construction ends.
 */
package dorsalor.mixins.early.common.world;

import dorsalor.util.EnvUtils;
import dorsalor.util.interfaces.IWorldBordered;
import dorsalor.util.interfaces.IWorldInfoBordered;
import dorsalor.util.interfaces.IWorldProviderBordered;
import dorsalor.world.border.WorldBorder;

import net.minecraft.profiler.Profiler;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(World.class)
public abstract class MixinWorld implements IWorldBordered {

    @Shadow
    protected WorldInfo field_72986_A;

    @Shadow
    @Final
    public WorldProvider field_73011_w;

    @Unique
    public WorldBorder dorsaLor$worldBorder;

    @Override
    public WorldBorder dorsaLor$getWorldBorder() {
        return dorsaLor$worldBorder;
    }

    public MixinWorld(ISaveHandler saveHandler, String worldName,WorldProvider provider, WorldSettings settings, Profiler profiler) {
    }

    /**
     * <init>* matches every World constructor. Because the injection is at RETURN, field_72986_A
     * and field_73011_w are already assigned when the border is built.
     */
    @Inject(method = "<init>*", at = @At("RETURN"))
    public void onInit(CallbackInfo ci) {
        dorsaLor$createBorder(field_73011_w);
    }

    @Unique
    public void dorsaLor$createBorder(WorldProvider provider) {
        // The cast works because MixinWorldProvider adds IWorldProviderBordered to WorldProvider.
        // Subclasses such as WorldProviderHell can therefore return their own border type.
        this.dorsaLor$worldBorder = ((IWorldProviderBordered)provider).dorsaLor$createWorldBorder();

        // Both branches give the config value. When the saved value and the config differ, the
        // config is used; when they match, the saved value equals the config. For example, saved
        // 100 with config 0 gives 0.
        double borderCenterX = (((IWorldInfoBordered)this.field_72986_A).dorsaLor$getBorderCenterX() != EnvUtils.cfgWorldBorderX ) ? EnvUtils.cfgWorldBorderX : ((IWorldInfoBordered)this.field_72986_A).dorsaLor$getBorderCenterX();
        double borderCenterZ = (((IWorldInfoBordered)this.field_72986_A).dorsaLor$getBorderCenterZ() != EnvUtils.cfgWorldBorderZ ) ? EnvUtils.cfgWorldBorderZ : ((IWorldInfoBordered)this.field_72986_A).dorsaLor$getBorderCenterZ();
        double borderSize = (((IWorldInfoBordered)this.field_72986_A).dorsaLor$getBorderSize() != EnvUtils.cfgWorldBorderRadius) ? EnvUtils.cfgWorldBorderRadius : ((IWorldInfoBordered)this.field_72986_A).dorsaLor$getBorderSize();

        this.dorsaLor$worldBorder.setCenter(borderCenterX, borderCenterZ);
        this.dorsaLor$worldBorder.setDamageAmount(((IWorldInfoBordered)this.field_72986_A).dorsaLor$getBorderDamagePerBlock());
        this.dorsaLor$worldBorder.setDamageBuffer(((IWorldInfoBordered)this.field_72986_A).dorsaLor$getBorderSafeZone());
        this.dorsaLor$worldBorder.setWarningDistance(((IWorldInfoBordered)this.field_72986_A).dorsaLor$getBorderWarningDistance());
        this.dorsaLor$worldBorder.setWarningTime(((IWorldInfoBordered)this.field_72986_A).dorsaLor$getBorderWarningTime());

        long lerpTime = ((IWorldInfoBordered)this.field_72986_A).dorsaLor$getBorderLerpTime();

        // A pending transition starts from the saved size, not from borderSize, and runs to the
        // saved lerp target over lerpTime. With no transition, the border is set straight to
        // borderSize.
        if (lerpTime > 0L) {
            this.dorsaLor$worldBorder.setTransition(((IWorldInfoBordered)this.field_72986_A).dorsaLor$getBorderSize(), ((IWorldInfoBordered)this.field_72986_A).dorsaLor$getBorderLerpTarget(), lerpTime);
        } else {
            this.dorsaLor$worldBorder.setTransition(borderSize);
        }
    }

}
