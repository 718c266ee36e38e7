// Stand-in for the host's net.minecraft.entity.EntityMinecartCommandBlock.
package net.minecraft.entity;

import io.netty.buffer.ByteBuf;

import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Extends Entity directly, while the real class is a minecart subclass.
 */
public class EntityMinecartCommandBlock extends Entity {
    private final CommandBlockLogic logic = new CommandBlockLogic() {
        public ChunkCoordinates func_82114_b() {
            return new ChunkCoordinates(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v));
        }

        public World func_130014_f_() { return field_70170_p; }

        public int func_145751_f() { return 1; }

        public void func_145757_a(ByteBuf buf) { buf.writeInt(field_145783_c); }

        public void func_145756_e() {}
    };

    public EntityMinecartCommandBlock(World world) { super(world); }

    public CommandBlockLogic func_145822_e() { return logic; } // getCommandBlockLogic
}
