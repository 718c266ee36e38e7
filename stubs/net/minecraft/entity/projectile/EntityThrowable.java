// Stand-in for the host's net.minecraft.entity.projectile.EntityThrowable.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * No update here ever calls onImpact, unlike the real throwable.
 */
public abstract class EntityThrowable extends Entity {
    public boolean field_70193_a; // inGround

    public EntityThrowable(World world) { super(world); }

    protected abstract void func_70184_a(MovingObjectPosition hit); // onImpact
}
