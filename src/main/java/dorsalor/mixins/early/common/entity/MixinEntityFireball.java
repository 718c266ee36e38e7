/*
 * Exposes EntityFireball to IEntityWorldBordered. onImpact forwards to the fireball's own
 * protected impact method func_70227_a, and the in-ground getter and setter use field_70238_i.
 */
package dorsalor.mixins.early.common.entity;

import dorsalor.util.interfaces.IEntityWorldBordered;

import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.util.MovingObjectPosition;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(EntityFireball.class)
public abstract class MixinEntityFireball implements IEntityWorldBordered {


    @Shadow
    private boolean field_70238_i;

    @Shadow
    protected abstract void func_70227_a(MovingObjectPosition movingObjectPosition);

    /**
     * Calling the shadowed method runs EntityFireball's impact handling, including any override
     * that a subclass supplies.
     */
    @Override
    public void dorsaLor$onImpact(MovingObjectPosition movingObjectPosition) {
        this.func_70227_a(movingObjectPosition);
    }

    @Override
    public boolean dorsaLor$getInground() {
        return field_70238_i;
    }

    @Override
    public void dorsaLor$setInground(boolean inground) {
        this.field_70238_i = inground;
    }
}
