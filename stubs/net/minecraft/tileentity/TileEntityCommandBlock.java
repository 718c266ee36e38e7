// Stand-in for the host's net.minecraft.tileentity.TileEntityCommandBlock.
package net.minecraft.tileentity;

import io.netty.buffer.ByteBuf;

import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

public class TileEntityCommandBlock extends TileEntity {
    private final CommandBlockLogic logic = new CommandBlockLogic() {
        public ChunkCoordinates func_82114_b() { return new ChunkCoordinates(field_145851_c, field_145848_d, field_145849_e); }

        public World func_130014_f_() { return field_145850_b; }

        public int func_145751_f() { return 0; }

        public void func_145757_a(ByteBuf buf) {
            buf.writeInt(field_145851_c);
            buf.writeInt(field_145848_d);
            buf.writeInt(field_145849_e);
        }

        // Does nothing here, while the host marks the block for an update to clients.
        public void func_145756_e() {}
    };

    public CommandBlockLogic func_145993_a() { return logic; } // getCommandBlockLogic
}
