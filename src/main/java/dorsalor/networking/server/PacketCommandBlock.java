/*
 * Carries a command block edit from client to server and applies it there. The raw payload stays
 * in buf: fromBytes stores the incoming buffer, toBytes copies the prepared one out, and
 * handleServerSide reads it field by field only after the permission checks pass. A valid edit
 * swaps in the block type chosen by the mode and puts the same tile back. It then updates that
 * tile's command, output tracking and auto flag.
 */
package dorsalor.networking.server;

import dorsalor.asm.Plugin;
import dorsalor.init.Blocks;
import dorsalor.tileentity.CommandBlockBaseLogic;
import dorsalor.tileentity.TileEntityCommandBlock;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.StringUtils;

public class PacketCommandBlock extends ServerPacket
{
    /**
     * Must hold, in this order, three ints for x, y, z, a string command, a boolean, a mode name
     * of at most 16 characters and two booleans, because handleServerSide reads exactly this
     * sequence.
     */
    public PacketBuffer buf;

    public PacketCommandBlock()
    {
        super();
    }

    public PacketCommandBlock(PacketBuffer buf)
    {
        this.buf = buf;
    }

    @Override
    public void handleServerSide(EntityPlayerMP player)
    {
        // Rejected edits only get a translated chat message and never read the buffer or touch the
        // world.
        if (!player.field_71133_b.func_82356_Z())
        {
            player.func_145747_a(new ChatComponentTranslation("advMode.notEnabled"));
        }
        else if (!player.field_71075_bZ.field_75098_d || !player.func_70003_b(2, "")) // creative mode and permission level 2 required
        {
            player.func_145747_a(new ChatComponentTranslation("advMode.notAllowed"));
        }
        else
        {
            try
            {
                CommandBlockBaseLogic logic = null;
                TileEntityCommandBlock commandBlock = null;

                int x = buf.readInt();
                int y = buf.readInt();
                int z = buf.readInt();

                TileEntity tile = player.field_70170_p.func_147438_o(x, y, z); // worldObj, getTileEntity

                // A position without a TileEntityCommandBlock leaves logic null, so the payload is
                // still read but nothing changes.
                if (tile instanceof TileEntityCommandBlock)
                {
                    commandBlock = (TileEntityCommandBlock) tile;
                    logic = commandBlock.getCommandBlockLogic();
                }

                String command = buf.func_150789_c(buf.readableBytes());
                boolean trackOutput = buf.readBoolean();
                // An unknown name makes valueOf throw, which lands in the catch below and is only
                // logged.
                TileEntityCommandBlock.Mode mode = TileEntityCommandBlock.Mode.valueOf(buf.func_150789_c(16));
                boolean conditional = buf.readBoolean();
                boolean auto = buf.readBoolean();

                if (logic != null)
                {
                    // Keeps the low three bits and sets bit 8 from the new conditional flag; for
                    // example stored meta 11 becomes 3, or 11 again if conditional.
                    int meta = player.field_70170_p.func_72805_g(x, y, z) & 7; // worldObj, getBlockMetadata

                    if (conditional)
                    {
                        meta |= 8;
                    }

                    Block block;
                    // Inverse of TileEntityCommandBlock.getMode: AUTO gives the repeating block,
                    // SEQUENCE the chain block, anything else the plain one.
                    if (mode == TileEntityCommandBlock.Mode.AUTO)
                    {
                        block = Blocks.repeating_command_block;
                    }
                    else if (mode == TileEntityCommandBlock.Mode.SEQUENCE)
                    {
                        block = Blocks.chain_command_block;
                    }
                    else
                    {
                        block = Blocks.command_block;
                    }

                    player.field_70170_p.func_147465_d(x, y, z, block, meta, 2); // worldObj, setBlock
                    // The same tile object is validated and put back, so logic and commandBlock
                    // fetched above stay the live ones.
                    tile.func_145829_t(); // validate
                    player.field_70170_p.func_147455_a(x, y, z, tile); // worldObj, setTileEntity
                    logic.func_145752_a(command);
                    logic.setTrackOutput(trackOutput);

                    if (!trackOutput)
                    {
                        logic.func_145750_b(null); // setLastOutput
                    }

                    // Set after the block swap, since setAuto reads the mode from the tile's
                    // block.
                    commandBlock.setAuto(auto);
                    logic.func_145756_e();

                    if (!StringUtils.func_151246_b(command))
                    {
                        player.func_145747_a(new ChatComponentTranslation("advMode.setCommand.success", command));
                    }
                }
            }
            catch (Exception exception)
            {
                Plugin.LOGGER.error("Couldn't set command block", exception);
            }
        }
    }

    @Override
    public void fromBytes(PacketBuffer buf)
    {
        this.buf = buf;
    }

    @Override
    public void toBytes(PacketBuffer buf)
    {
        buf.writeBytes(this.buf);
    }

    public static class Handler extends ServerPacket.Handler {}
}
