// Stand-in for the host's net.minecraft.command.CommandBase.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.ChatComponentTranslation;

public abstract class CommandBase implements ICommand {
    private static IAdminCommand admin;

    public int func_82362_a() { return 4; } // getRequiredPermissionLevel

    public boolean func_71519_b(ICommandSender sender) { return sender.func_70003_b(func_82362_a(), func_71517_b()); }

    public List func_71516_a(ICommandSender sender, String[] args) { return null; }

    public int compareTo(Object o) { return func_71517_b().compareTo(((ICommand) o).func_71517_b()); }

    public static double func_82363_b(ICommandSender sender, String s) { // parseDouble
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new NumberInvalidException("commands.generic.num.invalid", s);
        }
    }

    /**
     * No centring or range check: "5" gives 5.0, where Minecraft adds 0.5 to a whole absolute
     * coordinate and limits it to ±30000000.
     */
    public static double func_110666_a(ICommandSender sender, double base, String s) {
        boolean relative = s.startsWith("~");
        if (relative && s.length() == 1) return base;
        return (relative ? base : 0.0D) + func_82363_b(sender, relative ? s.substring(1) : s);
    }

    public static Block func_147180_g(ICommandSender sender, String id) { // getBlockByText
        // Accepts names only; Minecraft also accepts a numeric block ID.
        if (Block.field_149771_c.func_148741_d(id)) return (Block) Block.field_149771_c.func_82594_a(id);
        throw new NumberInvalidException("commands.give.notFound", id);
    }

    public static List func_71530_a(String[] args, String... options) { return func_71531_a(args, Arrays.asList(options)); } // getListOfStringsMatchingLastWord

    public static List func_71531_a(String[] args, Iterable options) { // getListOfStringsFromIterableMatchingLastWord
        String last = args[args.length - 1];
        List list = new ArrayList();
        for (Object option : options) if (option.toString().regionMatches(true, 0, last, 0, last.length())) list.add(option.toString());
        return list;
    }

    public static void func_152373_a(ICommandSender sender, ICommand command, String key, Object... args) { // notifyOperators
        if (admin != null) admin.func_152372_a(sender, command, 0, key, args);
        // Also messages the sender directly, which Minecraft's notifyOperators does not.
        sender.func_145747_a(new ChatComponentTranslation(key, args));
    }

    public static void func_71529_a(IAdminCommand command) { admin = command; } // setAdminCommander
}
