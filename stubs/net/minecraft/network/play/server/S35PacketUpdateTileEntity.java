// Stand-in for the host's net.minecraft.network.play.server.S35PacketUpdateTileEntity.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
    private final NBTTagCompound tag;

    /**
     * Only the tag is kept here, while the host packet also stores the position and action.
     */
    public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag) { this.tag = tag; }

    public NBTTagCompound func_148857_g() { return tag; } // getNbtCompound
}
