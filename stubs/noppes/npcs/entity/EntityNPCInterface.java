// Stand-in for the host's noppes.npcs.entity.EntityNPCInterface.
package noppes.npcs.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityNPCInterface extends EntityLivingBase {
    public EntityNPCInterface(World world) { super(world); }
}
