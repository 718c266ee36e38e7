// Stand-in for the host's net.minecraft.entity.effect.EntityLightningBolt.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Only places the bolt; the real constructor may also light fire around it.
 */
public class EntityLightningBolt extends Entity {
    public EntityLightningBolt(World world, double x, double y, double z) {
        super(world);
        func_70107_b(x, y, z);
    }
}
