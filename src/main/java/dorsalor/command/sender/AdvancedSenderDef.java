/*
 * Forwards every ICommandSender call to the wrapped sender and adds the extra queries: the entity
 * passed in, the wrapped sender itself, the running server and a position. Subclasses choose what
 * to pass as sender and entity, and must override the forwarding methods when the sender is null.
 */
package dorsalor.command.sender;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/**
 * Answers for the sender it wraps. Its position is its entity's, or else the centre of its
 * coordinates' block.
 */
public class AdvancedSenderDef implements IAdvancedSender
{
    protected final ICommandSender sender;
    /**
     * Null for senders without an entity; the position then comes from the sender's block
     * coordinates.
     */
    protected final Entity entity;

    public AdvancedSenderDef(ICommandSender sender)
    {
        this(sender, null);
    }

    protected AdvancedSenderDef(ICommandSender sender, Entity entity)
    {
        this.sender = sender;
        this.entity = entity;
    }

    @Override
    public double[] getPositionVector()
    {
        if (this.entity != null)
        {
            return new double[] {this.entity.field_70165_t, this.entity.field_70163_u, this.entity.field_70161_v};
        }

        ChunkCoordinates pos = this.func_82114_b();
        // Block centre: coordinates (10, 64, -3) give (10.5, 64.5, -2.5).
        return new double[] {pos.field_71574_a + 0.5D, pos.field_71572_b + 0.5D, pos.field_71573_c + 0.5D};
    }

    @Override
    public MinecraftServer getServer()
    {
        // The running server whatever the sender is; AdvancedSenderServer returns its own instead.
        return MinecraftServer.func_71276_C();
    }

    @Override
    public Entity getCommandSenderEntity()
    {
        return this.entity;
    }

    @Override
    public ICommandSender getCommandSender()
    {
        return this.sender;
    }

    @Override
    public String func_70005_c_()
    {
        return this.sender.func_70005_c_();
    }

    @Override
    public IChatComponent func_145748_c_()
    {
        return this.sender.func_145748_c_();
    }

    @Override
    public void func_145747_a(IChatComponent component)
    {
        this.sender.func_145747_a(component);
    }

    @Override
    public boolean func_70003_b(int level, String command)
    {
        return this.sender.func_70003_b(level, command);
    }

    @Override
    public ChunkCoordinates func_82114_b()
    {
        return this.sender.func_82114_b();
    }

    @Override
    public World func_130014_f_()
    {
        return this.sender.func_130014_f_();
    }
}
