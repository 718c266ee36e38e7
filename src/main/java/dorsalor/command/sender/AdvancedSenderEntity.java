/*
 * Wraps a bare entity as a sender with no sender behind it. Every forwarding method is overridden
 * to use the entity, so its name and world are the entity's, messages are dropped and permission
 * is refused. The wrapped sender is null, so getCommandSender returns null.
 */
package dorsalor.command.sender;

import dorsalor.util.BackportUtil;

import net.minecraft.entity.Entity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/**
 * An entity that is no sender of its own: it is named as the entity, hears nothing and may run no
 * command.
 */
public class AdvancedSenderEntity extends AdvancedSenderDef
{
    public AdvancedSenderEntity(Entity entity)
    {
        super(null, entity);
    }

    @Override
    public String func_70005_c_()
    {
        return this.entity.func_70005_c_();
    }

    @Override
    public IChatComponent func_145748_c_()
    {
        return new ChatComponentText(this.func_70005_c_());
    }

    @Override
    public void func_145747_a(IChatComponent component)
    {
    }

    @Override
    public boolean func_70003_b(int level, String command)
    {
        return false;
    }

    @Override
    public ChunkCoordinates func_82114_b()
    {
        // The block built by makePos from the entity's exact coordinates.
        return BackportUtil.makePos(this.entity.field_70165_t, this.entity.field_70163_u, this.entity.field_70161_v);
    }

    @Override
    public World func_130014_f_()
    {
        return this.entity.field_70170_p;
    }
}
