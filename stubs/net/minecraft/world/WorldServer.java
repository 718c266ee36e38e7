// Stand-in for the host's net.minecraft.world.WorldServer.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.block.Block;
import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.ISaveHandler;

public class WorldServer extends World {
    private final MinecraftServer server;
    public Set field_73064_N = new HashSet(); // pendingTickListEntriesHashSet
    public TreeSet field_73065_O = new TreeSet(); // pendingTickListEntriesTreeSet
    public List field_94579_S = new ArrayList(); // pendingTickListEntriesThisTick

    public WorldServer(MinecraftServer server, ISaveHandler saveHandler, String name, int dimension, WorldSettings settings, Profiler profiler) {
        super(saveHandler, name, settings, WorldProvider.func_76570_a(dimension), profiler);
        this.server = server;
    }

    public MinecraftServer func_73046_m() { return server; }

    @Override
    public void func_147464_a(int x, int y, int z, Block block, int delay) { func_147454_a(x, y, z, block, delay, 0); }

    @Override
    public void func_147454_a(int x, int y, int z, Block block, int delay, int priority) {
        NextTickListEntry entry = new NextTickListEntry(x, y, z, block);
        entry.func_77176_a(delay + field_72986_A.func_82573_f());
        entry.func_82753_a(priority);
        if (field_73064_N.add(entry)) field_73065_O.add(entry);
    }

    /**
     * Advances only total time and scheduled updates; the host's tick also runs weather, spawning
     * and random block ticks.
     */
    public void func_72835_b() { // tick
        field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1L);
        func_72955_a(false);
    }

    public boolean func_72955_a(boolean runAll) { // tickUpdates
        // No cap per call; the host handles at most 1000 entries per tick.
        for (Iterator it = field_73065_O.iterator(); it.hasNext(); ) {
            NextTickListEntry entry = (NextTickListEntry) it.next();
            if (!runAll && entry.field_77180_e > field_72986_A.func_82573_f()) break;
            it.remove();
            field_73064_N.remove(entry);
            field_94579_S.add(entry);
        }
        for (Object o : field_94579_S) {
            NextTickListEntry entry = (NextTickListEntry) o;
            if (func_147439_a(entry.field_77183_a, entry.field_77181_b, entry.field_77182_c) == entry.func_151351_a())
                entry.func_151351_a().func_149674_a(this, entry.field_77183_a, entry.field_77181_b, entry.field_77182_c, field_73012_v);
        }
        field_94579_S.clear();
        return !field_73065_O.isEmpty();
    }
}
