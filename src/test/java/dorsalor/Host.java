/*
 * Gives tests the server, its overworld and recording players. tick drives the server on the
 * calling thread. run clears a player's messages, dispatches the command and returns the last text
 * or null. player sets creative mode, optionally ops the profile, and adds the player to the
 * player list so lookups and op broadcasts find it.
 */
package dorsalor;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

/**
 * The running server, and players that keep what they are told.
 */
public class Host
{
    public static MinecraftServer server()
    {
        return MinecraftServer.func_71276_C();
    }

    public static WorldServer world()
    {
        return server().func_71218_a(0);
    }

    public static void tick(int ticks)
    {
        for (int i = 0; i < ticks; ++i)
        {
            // Each call runs one full server tick synchronously on this thread.
            server().func_71217_p();
        }
    }

    /**
     * Runs a command line as the sender and gives the last thing it was told.
     */
    public static String run(Player sender, String command)
    {
        // Cleared first so only this command's replies count.
        sender.messages.clear();
        server().func_71187_D().func_71556_a(sender, command);
        return sender.messages.isEmpty() ? null : sender.messages.get(sender.messages.size() - 1);
    }

    public static Player player(String name, boolean creative, boolean op)
    {
        Player player = new Player(name);
        player.field_71075_bZ.field_75098_d = creative;
        if (op)
        {
            server().func_71203_ab().func_152605_a(player.func_146103_bH());
        }
        // Added directly to the list, with no login or connection.
        server().func_71203_ab().field_72404_b.add(player);
        return player;
    }

    public static class Player extends EntityPlayerMP
    {
        public final List<String> messages = new ArrayList<>();

        Player(String name)
        {
            super(server(), world(), new GameProfile(UUID.randomUUID(), name), new ItemInWorldManager(world()));
        }

        @Override
        public void func_145747_a(IChatComponent component)
        {
            messages.add(component.func_150260_c());
        }
    }
}
