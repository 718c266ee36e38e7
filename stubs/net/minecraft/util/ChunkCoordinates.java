// Stand-in for the host's net.minecraft.util.ChunkCoordinates.
package net.minecraft.util;

public class ChunkCoordinates {
    public int field_71574_a; // posX
    public int field_71572_b; // posY
    public int field_71573_c; // posZ

    public ChunkCoordinates(int x, int y, int z) {
        field_71574_a = x;
        field_71572_b = y;
        field_71573_c = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChunkCoordinates && ((ChunkCoordinates) o).field_71574_a == field_71574_a
                && ((ChunkCoordinates) o).field_71572_b == field_71572_b && ((ChunkCoordinates) o).field_71573_c == field_71573_c;
    }

    /**
     * The hash formula differs from the host's, but equal coordinates still hash equally.
     */
    @Override
    public int hashCode() { return (field_71574_a * 31 + field_71572_b) * 31 + field_71573_c; }
}
