// Stand-in for the host's net.minecraft.command.CommandHandler.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentTranslation;

public class CommandHandler implements ICommandManager {
    private final Map<String, ICommand> commands = new HashMap<>();

    /**
     * Only the command's name is mapped; the real handler also maps each alias the command
     * reports.
     */
    public ICommand func_71560_a(ICommand command) { // registerCommand
        commands.put(command.func_71517_b(), command);
        return command;
    }

    public int func_71556_a(ICommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split(" ");
        ICommand command = commands.get(words[0]);
        try {
            if (command == null) {
                sender.func_145747_a(new ChatComponentTranslation("commands.generic.notFound"));
            } else if (!command.func_71519_b(sender)) {
                sender.func_145747_a(new ChatComponentTranslation("commands.generic.permission"));
            } else {
                command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
                return 1;
            }
        } catch (WrongUsageException e) {
            sender.func_145747_a(new ChatComponentTranslation("commands.generic.usage", new ChatComponentTranslation(e.getMessage(), e.func_74844_a())));
        } catch (CommandException e) {
            sender.func_145747_a(new ChatComponentTranslation(e.getMessage(), e.func_74844_a()));
        } catch (RuntimeException e) {
            sender.func_145747_a(new ChatComponentTranslation("commands.generic.exception"));
        }
        return 0;
    }
}
