// Stand-in for the host's net.minecraft.world.NextTickListEntry.
package net.minecraft.world;

import net.minecraft.block.Block;

public class NextTickListEntry implements Comparable {
    private static long nextTickEntryID;
    public int field_77183_a; // xCoord
    public int field_77181_b; // yCoord
    public int field_77182_c; // zCoord
    public long field_77180_e; // scheduledTime
    public int field_82754_f; // priority
    private final long id = nextTickEntryID++;
    private final Block block;

    public NextTickListEntry(int x, int y, int z, Block block) {
        field_77183_a = x;
        field_77181_b = y;
        field_77182_c = z;
        this.block = block;
    }

    public NextTickListEntry func_77176_a(long time) { field_77180_e = time; return this; } // setScheduledTime

    public void func_82753_a(int priority) { field_82754_f = priority; } // setPriority

    public Block func_151351_a() { return block; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NextTickListEntry)) return false;
        NextTickListEntry e = (NextTickListEntry) o;
        // Blocks are compared by identity; the host uses Block.isEqualTo, which lets a block treat
        // a related block as equal.
        return e.field_77183_a == field_77183_a && e.field_77181_b == field_77181_b && e.field_77182_c == field_77182_c && e.block == block;
    }

    @Override
    public int hashCode() { return (field_77183_a * 31 + field_77181_b) * 31 + field_77182_c; }

    public int compareTo(Object o) {
        NextTickListEntry e = (NextTickListEntry) o;
        int c = Long.compare(field_77180_e, e.field_77180_e);
        if (c == 0) c = Integer.compare(field_82754_f, e.field_82754_f);
        return c != 0 ? c : Long.compare(id, e.id);
    }
}
