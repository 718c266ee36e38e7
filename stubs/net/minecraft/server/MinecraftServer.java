// Stand-in for the host's net.minecraft.server.MinecraftServer.
package net.minecraft.server;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.profiler.Profiler;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldServerMulti;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

public class MinecraftServer implements ICommandSender {
    private static MinecraftServer instance;
    public WorldServer[] field_71305_c; // worldServers
    private final ServerCommandManager commandManager = new ServerCommandManager();
    private final ServerConfigurationManager configManager = new ServerConfigurationManager();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private volatile boolean running = true;

    public MinecraftServer() { instance = this; }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        server.func_71197_b();
        Thread thread = new Thread(() -> {
            while (server.running) {
                server.func_71217_p();
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "Server thread");
        thread.start();
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = reader.readLine()) != null; ) {
            String command = line;
            if (!command.trim().isEmpty()) server.func_152344_a(() -> server.commandManager.func_71556_a(server, command));
        }
        server.func_152344_a(() -> server.running = false);
        thread.join();
    }

    public static MinecraftServer func_71276_C() { return instance; } // getServer

    /**
     * Loads mods and builds only the overworld and the Nether, while the host server also creates
     * a world for the End.
     */
    public boolean func_71197_b() throws Exception { // startServer
        Loader.instance().loadMods();
        Loader.instance().fire(new FMLPreInitializationEvent());
        WorldSettings settings = new WorldSettings(0L, WorldSettings.GameType.SURVIVAL);
        WorldServer overworld = new WorldServer(this, null, "world", 0, settings, new Profiler());
        field_71305_c = new WorldServer[] {overworld, new WorldServerMulti(this, null, "world", -1, settings, overworld, new Profiler())};
        for (WorldServer world : field_71305_c) MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        Loader.instance().fire(new FMLServerStartingEvent(this));
        return true;
    }

    public void func_71217_p() { // tick
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        for (WorldServer world : field_71305_c) {
            world.func_72835_b();
            world.func_72939_s();
        }
    }

    public void func_152344_a(Runnable task) { tasks.add(task); } // addScheduledTask

    /**
     * Any dimension except -1, including 1, gives the overworld here, while the host class returns
     * a separate world for the End.
     */
    public WorldServer func_71218_a(int dimension) { return field_71305_c[dimension == -1 ? 1 : 0]; } // worldServerForDimension

    public ICommandManager func_71187_D() { return commandManager; } // getCommandManager

    public ServerConfigurationManager func_71203_ab() { return configManager; } // getConfigurationManager

    /**
     * Always true here, while in the host this depends on the server's setup, and a dedicated
     * server reads it from its properties.
     */
    public boolean func_82356_Z() { return true; } // isCommandBlockEnabled

    public String func_70005_c_() { return "Server"; }

    public IChatComponent func_145748_c_() { return new ChatComponentText(func_70005_c_()); }

    /**
     * Prints to standard output, while the host class writes the text to its logger.
     */
    public void func_145747_a(IChatComponent component) { System.out.println(component.func_150260_c()); }

    public boolean func_70003_b(int level, String command) { return true; }

    public ChunkCoordinates func_82114_b() { return new ChunkCoordinates(0, 0, 0); }

    public World func_130014_f_() { return field_71305_c[0]; }
}
