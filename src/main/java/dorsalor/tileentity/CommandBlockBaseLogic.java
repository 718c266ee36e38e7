/*
 * Holds a command block's command, last success count, last output, custom name and track-output
 * flag. It saves these to NBT and loads them back, and it runs the command with itself as sender
 * on the server. Output only reaches lastOutput when it is tracked on the server side, after which
 * the subclass's func_145756_e hook is called. Where the logic sits and which world it belongs to
 * are left to subclasses.
 */
package dorsalor.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import dorsalor.command.sender.IAdvancedSender;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.StringUtils;
import net.minecraft.world.World;

/**
 * The command, its last success count and output, as 1.7.10's CommandBlockLogic keeps them, and
 * whether the output is kept at all.
 */
public abstract class CommandBlockBaseLogic implements IAdvancedSender
{
    private int successCount;
    private boolean trackOutput = true;
    private IChatComponent lastOutput;
    private String commandStored = "";
    /**
     * The sender name until NBT supplies a CustomName string.
     */
    private String customName = "@";

    public int func_145760_g() // getSuccessCount
    {
        return this.successCount;
    }

    public void setSuccessCount(int successCountIn)
    {
        this.successCount = successCountIn;
    }

    public IChatComponent getLastOutput()
    {
        return this.lastOutput;
    }

    public String getCommand()
    {
        return this.commandStored;
    }

    public boolean shouldTrackOutput()
    {
        return this.trackOutput;
    }

    public void setTrackOutput(boolean shouldTrackOutput)
    {
        this.trackOutput = shouldTrackOutput;
    }

    public void func_145758_a(NBTTagCompound compound) // writeDataToNBT
    {
        compound.func_74778_a("Command", this.commandStored);
        compound.func_74768_a("SuccessCount", this.successCount);
        compound.func_74778_a("CustomName", this.customName);
        compound.func_74757_a("TrackOutput", this.trackOutput);

        // LastOutput is written only when it is tracked and present, so an untracked block saves
        // no output.
        if (this.lastOutput != null && this.trackOutput)
        {
            compound.func_74778_a("LastOutput", IChatComponent.Serializer.func_150696_a(this.lastOutput));
        }
    }

    public void func_145759_b(NBTTagCompound compound) // readDataFromNBT
    {
        this.commandStored = compound.func_74779_i("Command");
        this.successCount = compound.func_74762_e("SuccessCount");

        // Type 8 is a string and type 1 a byte; a missing or wrongly typed tag keeps the field's
        // current value.
        if (compound.func_150297_b("CustomName", 8))
        {
            this.customName = compound.func_74779_i("CustomName");
        }

        if (compound.func_150297_b("TrackOutput", 1))
        {
            this.trackOutput = compound.func_74767_n("TrackOutput");
        }

        // With tracking off, the output is cleared even if the tag exists.
        this.lastOutput = this.trackOutput && compound.func_150297_b("LastOutput", 8) ? IChatComponent.Serializer.func_150699_a(compound.func_74779_i("LastOutput")) : null;
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) // canCommandSenderUseCommand
    {
        // Allows permission levels 0 to 2 and refuses higher ones, whatever the command.
        return permLevel <= 2;
    }

    public void func_145752_a(String command) // setCommand
    {
        this.commandStored = command;
        // A new command starts with a success count of 0.
        this.successCount = 0;
    }

    /**
     * Runs the command on the server; the success count is what the command manager answers, and 0
     * when nothing can run.
     */
    public void func_145755_a(World world) // trigger
    {
        MinecraftServer server = this.getServer();

        // Runs only on the server side of the world, with a server present and both checks
        // passing; in every other case the count is reset to 0.
        if (!world.field_72995_K && server != null && server.func_82356_Z() && !StringUtils.func_151246_b(this.commandStored))
        {
            this.successCount = server.func_71187_D().func_71556_a(this, this.commandStored);
        }
        else
        {
            this.successCount = 0;
        }
    }

    @Override
    public String func_70005_c_() // getCommandSenderName
    {
        return this.customName;
    }

    @Override
    public IChatComponent func_145748_c_()
    {
        return new ChatComponentText(this.func_70005_c_());
    }

    @Override
    public void func_145747_a(IChatComponent component) // addChatMessage
    {
        // Messages on the client, without a world or while untracked are dropped.
        if (this.trackOutput && this.func_130014_f_() != null && !this.func_130014_f_().field_72995_K)
        {
            this.lastOutput = component;
            this.func_145756_e();
        }
    }

    public void func_145750_b(IChatComponent component) // setLastOutput
    {
        this.lastOutput = component;
    }

    public abstract void func_145756_e();

    @SideOnly(Side.CLIENT)
    public abstract int func_145751_f();

    @SideOnly(Side.CLIENT)
    public abstract void func_145757_a(ByteBuf buf);
}
