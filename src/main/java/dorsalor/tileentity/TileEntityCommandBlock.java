/*
 * Tile entity behind the command blocks, holding the command logic plus powered, auto and
 * condition flags. The anonymous logic places itself at the tile's coordinates and world, and NBT
 * write and read carry the flags alongside the logic's own data. Client sync is one-shot:
 * setSendToClient(true) lets the next description packet carry the full NBT, and the client
 * reloads it and refreshes an open command block GUI. Mode and the conditional flag are not stored
 * here but read from the block type and its metadata.
 */
package dorsalor.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import dorsalor.block.BlockCommandBlock;
import dorsalor.client.gui.GuiCommandBlock;
import dorsalor.init.Blocks;
import dorsalor.util.BackportUtil;

import io.netty.buffer.ByteBuf;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityCommandBlock extends TileEntity
{
    private boolean powered;
    private boolean auto;
    private boolean conditionMet;
    private boolean sendToClient;
    /**
     * Command logic bound to this tile; every position or world it reports comes from the
     * enclosing tile.
     */
    private final CommandBlockBaseLogic commandBlockLogic = new CommandBlockBaseLogic()
    {
        @Override
        public ChunkCoordinates func_82114_b()
        {
            return new ChunkCoordinates(
              TileEntityCommandBlock.this.field_145851_c,
              TileEntityCommandBlock.this.field_145848_d,
              TileEntityCommandBlock.this.field_145849_e);
        }

        @Override
        public double[] getPositionVector()
        {
            // Centres the position in the block, so a tile at 10, 64, -3 reports 10.5, 64.5, -2.5.
            return new double[]{
              TileEntityCommandBlock.this.field_145851_c + 0.5,
              TileEntityCommandBlock.this.field_145848_d + 0.5,
              TileEntityCommandBlock.this.field_145849_e + 0.5};
        }

        @Override
        public World func_130014_f_()
        {
            return TileEntityCommandBlock.this.func_145831_w();
        }

        @Override
        public void func_145752_a(String command)
        {
            super.func_145752_a(command);
            TileEntityCommandBlock.this.func_70296_d();
        }

        @Override
        public void func_145756_e()
        {
            // PacketCommandBlock calls this last, after the command, output tracking and auto flag
            // are set.
            TileEntityCommandBlock.this.func_145831_w()
              .func_147471_g(
                TileEntityCommandBlock.this.field_145851_c,
                TileEntityCommandBlock.this.field_145848_d,
                TileEntityCommandBlock.this.field_145849_e);
        }

        @Override
        @SideOnly(Side.CLIENT)
        public int func_145751_f()
        {
            return 0;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public void func_145757_a(ByteBuf buf)
        {
            // Writes the same three ints that PacketCommandBlock reads first from its payload.
            buf.writeInt(TileEntityCommandBlock.this.field_145851_c);
            buf.writeInt(TileEntityCommandBlock.this.field_145848_d);
            buf.writeInt(TileEntityCommandBlock.this.field_145849_e);
        }

        @Override
        public MinecraftServer getServer()
        {
            return BackportUtil.getServer(TileEntityCommandBlock.this.func_145831_w());
        }

        @Override
        public Entity getCommandSenderEntity()
        {
            return null;
        }

        @Override
        public ICommandSender getCommandSender()
        {
            // The logic acts as its own command sender.
            return this;
        }
    };

    @Override
    public void func_145841_b(NBTTagCompound compound)
    {
        super.func_145841_b(compound);
        this.commandBlockLogic.func_145758_a(compound);
        compound.func_74757_a("powered", this.isPowered());
        compound.func_74757_a("conditionMet", this.isConditionMet());
        compound.func_74757_a("auto", this.isAuto());
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        this.commandBlockLogic.func_145759_b(compound);
        this.powered = compound.func_74767_n("powered");
        this.conditionMet = compound.func_74767_n("conditionMet");
        // Goes through setAuto, so loading auto as true can schedule a tick, but only once the
        // world is already set.
        this.setAuto(compound.func_74767_n("auto"));
    }

    @Nullable
    public S35PacketUpdateTileEntity getDescriptionPacket()
    {
        // The flag is cleared before building, so each request yields one packet and later calls
        // return null until it is set again.
        if (this.isSendToClient())
        {
            this.setSendToClient(false);
            NBTTagCompound compound = new NBTTagCompound();
            this.func_145841_b(compound);
            return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 2, compound);
        }
        else
        {
            return null;
        }
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
        // Reloads everything the write method stored, then lets an open GuiCommandBlock refresh
        // from the new values.
        this.func_145839_a(pkt.func_148857_g());

        if (Minecraft.func_71410_x().field_71462_r instanceof GuiCommandBlock)
        {
            ((GuiCommandBlock) Minecraft.func_71410_x().field_71462_r).updateGui();
        }
    }

    public boolean onlyOpsCanSetNbt()
    {
        return true;
    }

    public CommandBlockBaseLogic getCommandBlockLogic()
    {
        return this.commandBlockLogic;
    }

    public boolean isPowered()
    {
        return this.powered;
    }

    public boolean isAuto()
    {
        return this.auto;
    }

    public void setAuto(boolean autoIn)
    {
        // Only a false to true change can schedule; setting true again, or any change on a powered
        // block, just stores the flag.
        boolean wasAuto = this.auto;
        this.auto = autoIn;

        Block block;
        // switching to auto schedules an immediate tick, except for chain blocks
        if (!wasAuto && autoIn && !this.powered && this.field_145850_b != null && this.getMode() != Mode.SEQUENCE)
        {
            block = this.func_145838_q();

            if (block instanceof BlockCommandBlock)
            {
                // The condition is checked before scheduling, and the delay comes from the block.
                this.setConditionMet();
                this.field_145850_b.func_147464_a(
                  this.field_145851_c,
                  this.field_145848_d,
                  this.field_145849_e,
                  block,
                  block.func_149738_a(this.field_145850_b));
            }
        }
    }

    public boolean isConditionMet()
    {
        return this.conditionMet;
    }

    public boolean setConditionMet()
    {
        this.conditionMet = true;

        // A block that is not conditional always counts as met.
        if (this.isConditional())
        {
            // The low three bits give the facing and the block checked is the one behind it; for
            // meta 9, conditional with facing 1 (up), the check goes to y minus 1.
            ForgeDirection facing = ForgeDirection.getOrientation(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) & 7);
            int x = this.field_145851_c + facing.getOpposite().offsetX;
            int y = this.field_145848_d + facing.getOpposite().offsetY;
            int z = this.field_145849_e + facing.getOpposite().offsetZ;

            if (this.field_145850_b.func_147439_a(x, y, z) instanceof BlockCommandBlock)
            {
                TileEntity tile = this.field_145850_b.func_147438_o(x, y, z);
                // Met only when that neighbour is a command block tile whose logic's func_145760_g
                // is above zero; any other block there makes it false.
                this.conditionMet = tile instanceof TileEntityCommandBlock && ((TileEntityCommandBlock) tile).getCommandBlockLogic().func_145760_g() > 0;
            }
            else
            {
                this.conditionMet = false;
            }
        }

        return this.conditionMet;
    }

    public boolean isSendToClient()
    {
        return this.sendToClient;
    }

    public TileEntityCommandBlock.Mode getMode()
    {
        Block block = this.func_145838_q();
        // Any block other than the three command blocks falls back to REDSTONE.
        return block == Blocks.command_block ?
                Mode.REDSTONE :
                (block == Blocks.repeating_command_block ?
                Mode.AUTO :
                (block == Blocks.chain_command_block ? Mode.SEQUENCE : Mode.REDSTONE));
    }

    public boolean isConditional()
    {
        Block block = this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e);

        if (block instanceof BlockCommandBlock)
        {
            int meta = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
            // Bit 8 is the conditional flag, so meta 12 is conditional and meta 4 is not.
            return (meta & 8) == 8;
        }

        return false;
    }

    @Override
    public void func_145829_t() // validate
    {
        // PacketCommandBlock calls this right after replacing the block, before putting the tile
        // back.
        this.field_145854_h = null;
        super.func_145829_t();
    }

    public void setPowered(boolean poweredIn)
    {
        this.powered = poweredIn;
    }

    public void setSendToClient(boolean sendToClient)
    {
        this.sendToClient = sendToClient;
    }

    @Override
    @Nullable
    public Packet func_145844_m()
    {
        return this.getDescriptionPacket();
    }

    public enum Mode
    {
        /**
         * PacketCommandBlock parses these names with Mode.valueOf from a string of at most 16
         * characters.
         */
        SEQUENCE,
        AUTO,
        REDSTONE
    }
}
