/*
 * Exposes EntityThrowable to IEntityWorldBordered. onImpact forwards to the shadowed abstract
 * func_70184_a, and field_70193_a is reported as the in-ground flag.
 */
package dorsalor.mixins.early.common.entity;

import dorsalor.util.interfaces.IEntityWorldBordered;

import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(EntityThrowable.class)
public abstract class MixinEntityThrowable implements IEntityWorldBordered {


    @Shadow
    public abstract void func_70184_a(MovingObjectPosition movingObjectPosition);

    @Shadow
    public boolean field_70193_a;

    /**
     * func_70184_a is abstract in EntityThrowable, so each subclass's own implementation handles
     * the impact.
     */
    @Override
    public void dorsaLor$onImpact(MovingObjectPosition movingObjectPosition) {
        this.func_70184_a(movingObjectPosition);
    }

    @Override
    public boolean dorsaLor$getInground() {
        return field_70193_a;
    }
}
