// Stand-in for the host's net.minecraft.network.rcon.RConConsoleSource.
package net.minecraft.network.rcon;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class RConConsoleSource implements ICommandSender {
    public static final RConConsoleSource field_70010_a = new RConConsoleSource(); // instance
    /**
     * Nothing here clears or reads this buffer, though the game's class has methods for both.
     */
    private final StringBuffer buffer = new StringBuffer();

    public String func_70005_c_() { return "Rcon"; }

    public IChatComponent func_145748_c_() { return new ChatComponentText(func_70005_c_()); }

    public void func_145747_a(IChatComponent component) { buffer.append(component.func_150260_c()); }

    public boolean func_70003_b(int level, String command) { return true; }

    public ChunkCoordinates func_82114_b() { return new ChunkCoordinates(0, 0, 0); }

    public World func_130014_f_() { return MinecraftServer.func_71276_C().func_130014_f_(); }
}
