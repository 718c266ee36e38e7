package dorsalor.command;

import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.Collection;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;

/**
 * A 1.7.10 command written in the later form: the host's calls hand over to execute, getUsage and
 * getTabCompletions with the sender wrapped.
 */
public abstract class FutureCommandBase extends CommandBase
{
    public abstract String getUsage(IAdvancedSender sender);

    public abstract void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException;

    public List getTabCompletions(MinecraftServer server, IAdvancedSender sender, String[] args)
    {
        return null;
    }

    @Override
    public String func_71518_a(ICommandSender sender) // getCommandUsage
    {
        return this.getUsage(BackportUtil.wrap(sender));
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) // processCommand
    {
        IAdvancedSender advancedSender = BackportUtil.wrap(sender);
        this.execute(advancedSender.getServer(), advancedSender, args);
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) // addTabCompletionOptions
    {
        IAdvancedSender advancedSender = BackportUtil.wrap(sender);
        return this.getTabCompletions(advancedSender.getServer(), advancedSender, args);
    }

    /**
     * Three coordinates from args[start]: numbers, or "~" with an optional number counted from the
     * sender's position. The block is the one that holds the point, so the centre adds nothing.
     */
    public ChunkCoordinates parseBlockPos(IAdvancedSender sender, String[] args, int start, boolean centerBlock)
    {
        double[] pos = sender.getPositionVector();
        return BackportUtil.makePos(func_110666_a(sender, pos[0], args[start]), func_110666_a(sender, pos[1], args[start + 1]), func_110666_a(sender, pos[2], args[start + 2]));
    }

    public Block getBlockByText(ICommandSender sender, String id)
    {
        return func_147180_g(sender, id);
    }

    public static void notifyCommandListener(ICommandSender sender, ICommand command, String translationKey, Object... args)
    {
        func_152373_a(sender instanceof IAdvancedSender ? ((IAdvancedSender) sender).getCommandSender() : sender, command, translationKey, args); // notifyOperators
    }

    public static List getListOfStringsMatchingLastWord(String[] args, Collection possibilities)
    {
        return func_71531_a(args, possibilities);
    }
}
