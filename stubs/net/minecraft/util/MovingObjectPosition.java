// Stand-in for the host's net.minecraft.util.MovingObjectPosition.
package net.minecraft.util;

public class MovingObjectPosition {
    public int field_72311_b; // blockX
    public int field_72312_c; // blockY
    public int field_72309_d; // blockZ
    public int field_72310_e; // sideHit
    public Vec3 field_72307_f; // hitVec

    public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit) {
        field_72311_b = x;
        field_72312_c = y;
        field_72309_d = z;
        field_72310_e = side;
        // Stores the given vector itself, while the host class stores a copy.
        field_72307_f = hit;
    }
}
