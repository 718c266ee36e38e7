// Stand-in for the host's net.minecraft.entity.projectile.EntityFireball.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * No update here ever calls onImpact, unlike the real fireball.
 */
public abstract class EntityFireball extends Entity {
    private boolean field_70238_i; // inGround

    public EntityFireball(World world) { super(world); }

    protected abstract void func_70227_a(MovingObjectPosition hit); // onImpact
}
