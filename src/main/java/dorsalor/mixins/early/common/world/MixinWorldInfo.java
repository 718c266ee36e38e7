/*
 * Keeps nine world border settings on each WorldInfo and carries them through its lifecycle. The
 * field initializers give the defaults, and the NBT constructor overwrites them from a saved
 * WorldBorder compound. The copy constructor takes them from another WorldInfo, and
 * updateTagCompound writes them back under the same keys. The IWorldInfoBordered getters and
 * setters expose the values, and MixinWorld reads them when it builds a world's border.
 */
package dorsalor.mixins.early.common.world;

import dorsalor.util.EnvUtils;
import dorsalor.util.interfaces.IWorldInfoBordered;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.storage.WorldInfo;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WorldInfo.class)
public abstract class MixinWorldInfo implements IWorldInfoBordered {


    /**
     * Center and size start from the EnvUtils config values current when this WorldInfo is
     * constructed. A saved tag or a copied WorldInfo then replaces them.
     */
    @Unique
    private double dorsaLor$borderCenterX = EnvUtils.cfgWorldBorderX;

    @Unique
    private double dorsaLor$borderCenterZ = EnvUtils.cfgWorldBorderZ;

    @Unique
    private double dorsaLor$borderSize = EnvUtils.cfgWorldBorderRadius;

    /**
     * A lerp time of 0 means no transition, because MixinWorld starts one only when this value is
     * above 0.
     */
    @Unique
    private long dorsaLor$borderSizeLerpTime = 0L;

    @Unique
    private double dorsaLor$borderSizeLerpTarget = 0.0D;

    /**
     * The remaining defaults apply to new worlds and to saves whose WorldBorder compound lacks the
     * matching key.
     */
    @Unique
    private double dorsaLor$borderSafeZone = 5.0D;

    @Unique
    private double dorsaLor$borderDamagePerBlock = 0.2D;

    @Unique
    private int dorsaLor$borderWarningDistance = 5;

    @Unique
    private int dorsaLor$borderWarningTime = 15;


    /**
     * The field initializers have already set the defaults when this runs at RETURN, so
     * dorsaLor$initBorder only has to overwrite the keys it finds.
     */
    @Inject(method = "<init>(Lnet/minecraft/nbt/NBTTagCompound;)V", at = @At("RETURN"))
    private void initInject(NBTTagCompound compound, CallbackInfo ci) {
        dorsaLor$initBorder(compound);
    }

    /**
     * Copies all nine values through the interface getters, so a copied WorldInfo keeps the
     * source's border settings instead of falling back to the defaults.
     */
    @Inject(method = "<init>(Lnet/minecraft/world/storage/WorldInfo;)V", at = @At("RETURN"))
    private void initInject(WorldInfo worldInfo, CallbackInfo ci) {
        dorsaLor$borderCenterX = ((IWorldInfoBordered) worldInfo).dorsaLor$getBorderCenterX();
        dorsaLor$borderCenterZ = ((IWorldInfoBordered) worldInfo).dorsaLor$getBorderCenterZ();
        dorsaLor$borderSize = ((IWorldInfoBordered) worldInfo).dorsaLor$getBorderSize();
        dorsaLor$borderSizeLerpTime = ((IWorldInfoBordered) worldInfo).dorsaLor$getBorderLerpTime();
        dorsaLor$borderSizeLerpTarget = ((IWorldInfoBordered) worldInfo).dorsaLor$getBorderLerpTarget();
        dorsaLor$borderSafeZone = ((IWorldInfoBordered) worldInfo).dorsaLor$getBorderSafeZone();
        dorsaLor$borderDamagePerBlock = ((IWorldInfoBordered) worldInfo).dorsaLor$getBorderDamagePerBlock();
        dorsaLor$borderWarningDistance = ((IWorldInfoBordered) worldInfo).dorsaLor$getBorderWarningDistance();
        dorsaLor$borderWarningTime = ((IWorldInfoBordered) worldInfo).dorsaLor$getBorderWarningTime();
    }

    /**
     * Appends the border settings to the world's saved compound. The key names here must match the
     * ones read in dorsaLor$initBorder.
     */
    @Inject(method = "updateTagCompound", at = @At("RETURN"))
    private void writeToNBT(NBTTagCompound tag, NBTTagCompound compound, CallbackInfo ci) {
        // The values go into a nested compound so they stay grouped under one WorldBorder key.
        // Note that the warning distance is saved under BorderWarningBlocks.
        NBTTagCompound borderTag = new NBTTagCompound();
        borderTag.func_74780_a("BorderCenterX", dorsaLor$borderCenterX);
        borderTag.func_74780_a("BorderCenterZ", dorsaLor$borderCenterZ);
        borderTag.func_74780_a("BorderSize", dorsaLor$borderSize);
        borderTag.func_74772_a("BorderSizeLerpTime", dorsaLor$borderSizeLerpTime);
        borderTag.func_74780_a("BorderSizeLerpTarget", dorsaLor$borderSizeLerpTarget);
        borderTag.func_74780_a("BorderSafeZone", dorsaLor$borderSafeZone);
        borderTag.func_74780_a("BorderDamagePerBlock", dorsaLor$borderDamagePerBlock);
        borderTag.func_74768_a("BorderWarningBlocks", dorsaLor$borderWarningDistance);
        borderTag.func_74768_a("BorderWarningTime", dorsaLor$borderWarningTime);

        // Writes into the first argument, tag, after updateTagCompound has filled it, so any
        // existing WorldBorder entry is replaced.
        tag.func_74782_a("WorldBorder", borderTag);
    }

    @Unique
    private void dorsaLor$initBorder(NBTTagCompound compound) {
        // 10 is the NBT compound type. If that compound is missing, every value keeps its default.
        if (compound.func_150297_b("WorldBorder", 10)) {
            NBTTagCompound borderTag = compound.func_74775_l("WorldBorder");

            // 99 matches any numeric tag type. Each key is checked on its own, so a partial
            // compound overwrites only the keys it holds.
            if (borderTag.func_150297_b("BorderCenterX", 99)) {
                dorsaLor$borderCenterX = borderTag.func_74769_h("BorderCenterX");
            }

            if (borderTag.func_150297_b("BorderCenterZ", 99)) {
                dorsaLor$borderCenterZ = borderTag.func_74769_h("BorderCenterZ");
            }

            if (borderTag.func_150297_b("BorderSize", 99)) {
                dorsaLor$borderSize = borderTag.func_74769_h("BorderSize");
            }

            if (borderTag.func_150297_b("BorderSizeLerpTime", 99)) {
                // This value is read as a long, matching the long field written by func_74772_a.
                dorsaLor$borderSizeLerpTime = borderTag.func_74763_f("BorderSizeLerpTime");
            }

            if (borderTag.func_150297_b("BorderSizeLerpTarget", 99)) {
                dorsaLor$borderSizeLerpTarget = borderTag.func_74769_h("BorderSizeLerpTarget");
            }

            if (borderTag.func_150297_b("BorderSafeZone", 99)) {
                dorsaLor$borderSafeZone = borderTag.func_74769_h("BorderSafeZone");
            }

            if (borderTag.func_150297_b("BorderDamagePerBlock", 99)) {
                dorsaLor$borderDamagePerBlock = borderTag.func_74769_h("BorderDamagePerBlock");
            }

            if (borderTag.func_150297_b("BorderWarningBlocks", 99)) {
                // The key is BorderWarningBlocks, not a name based on the field; this read and the
                // write must keep using the same key.
                dorsaLor$borderWarningDistance = borderTag.func_74762_e("BorderWarningBlocks");
            }

            if (borderTag.func_150297_b("BorderWarningTime", 99)) {
                dorsaLor$borderWarningTime = borderTag.func_74762_e("BorderWarningTime");
            }
        }
    }

    /**
     * The getters return the stored values as they are, with no check against the config.
     */
    @Override
    public double dorsaLor$getBorderCenterX() {
        return dorsaLor$borderCenterX;
    }

    @Override
    public double dorsaLor$getBorderCenterZ() {
        return dorsaLor$borderCenterZ;
    }

    @Override
    public double dorsaLor$getBorderSize() {
        return dorsaLor$borderSize;
    }

    @Override
    public long dorsaLor$getBorderLerpTime() {
        return dorsaLor$borderSizeLerpTime;
    }

    @Override
    public double dorsaLor$getBorderLerpTarget() {
        return dorsaLor$borderSizeLerpTarget;
    }

    @Override
    public double dorsaLor$getBorderSafeZone() {
        return dorsaLor$borderSafeZone;
    }

    @Override
    public double dorsaLor$getBorderDamagePerBlock() {
        return dorsaLor$borderDamagePerBlock;
    }

    @Override
    public int dorsaLor$getBorderWarningDistance() {
        return dorsaLor$borderWarningDistance;
    }

    @Override
    public int dorsaLor$getBorderWarningTime() {
        return dorsaLor$borderWarningTime;
    }

    /**
     * The setters only change the stored values. The saved tag picks them up at the next
     * updateTagCompound, and a World built afterwards reads them in dorsaLor$createBorder.
     */
    @Override
    public void dorsaLor$setBorderSize(double amount) {
        this.dorsaLor$borderSize = amount;
    }

    @Override
    public void dorsaLor$setBorderLerpTime(long time) {
        this.dorsaLor$borderSizeLerpTime = time;
    }

    @Override
    public void dorsaLor$setBorderLerpTarget(double target) {
        this.dorsaLor$borderSizeLerpTarget = target;
    }

    @Override
    public void dorsaLor$setBorderCenterX(double posX) {
        this.dorsaLor$borderCenterX = posX;
    }

    @Override
    public void dorsaLor$setBorderCenterZ(double posZ) {
        this.dorsaLor$borderCenterZ = posZ;
    }

    @Override
    public void dorsaLor$setBorderSafeZone(double amount) {
        this.dorsaLor$borderSafeZone = amount;
    }

    @Override
    public void dorsaLor$setBorderDamagePerBlock(double damage) {
        this.dorsaLor$borderDamagePerBlock = damage;
    }

    @Override
    public void dorsaLor$setBorderWarningDistance(int amountOfBlocks) {
        this.dorsaLor$borderWarningDistance = amountOfBlocks;
    }

    @Override
    public void dorsaLor$setBorderWarningTime(int ticks) {
        this.dorsaLor$borderWarningTime = ticks;
    }
}
