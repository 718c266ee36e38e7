// Stand-in for the host's net.minecraft.world.WorldServerMulti.
package net.minecraft.world;

import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

public class WorldServerMulti extends WorldServer {
    public WorldServerMulti(MinecraftServer server, ISaveHandler saveHandler, String name, int dimension, WorldSettings settings, WorldServer delegate, Profiler profiler) {
        super(server, saveHandler, name, dimension, settings, profiler);
        // The delegate's info is copied once, so the two times drift apart; the host wraps it
        // live.
        field_72986_A = new WorldInfo(delegate.func_72912_H());
    }
}
