// Stand-in for the host's net.minecraft.util.AxisAlignedBB.
package net.minecraft.util;

public class AxisAlignedBB {
    public double field_72340_a; // minX
    public double field_72338_b; // minY
    public double field_72339_c; // minZ
    public double field_72336_d; // maxX
    public double field_72337_e; // maxY
    public double field_72334_f; // maxZ

    private AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        field_72340_a = minX;
        field_72338_b = minY;
        field_72339_c = minZ;
        field_72336_d = maxX;
        field_72337_e = maxY;
        field_72334_f = maxZ;
    }

    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { // getBoundingBox
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public AxisAlignedBB func_72321_a(double x, double y, double z) { // addCoord
        return new AxisAlignedBB(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0),
                field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z) { // offset
        field_72340_a += x;
        field_72338_b += y;
        field_72339_c += z;
        field_72336_d += x;
        field_72337_e += y;
        field_72334_f += z;
        return this;
    }

    public boolean func_72326_a(AxisAlignedBB o) { // intersectsWith
        return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b
                && o.field_72338_b < field_72337_e && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
    }

    public double func_72316_a(AxisAlignedBB o, double d) { // calculateXOffset
        if (o.field_72337_e <= field_72338_b || o.field_72338_b >= field_72337_e || o.field_72334_f <= field_72339_c || o.field_72339_c >= field_72334_f) return d;
        if (d > 0 && o.field_72336_d <= field_72340_a) return Math.min(d, field_72340_a - o.field_72336_d);
        if (d < 0 && o.field_72340_a >= field_72336_d) return Math.max(d, field_72336_d - o.field_72340_a);
        return d;
    }

    public double func_72323_b(AxisAlignedBB o, double d) { // calculateYOffset
        if (o.field_72336_d <= field_72340_a || o.field_72340_a >= field_72336_d || o.field_72334_f <= field_72339_c || o.field_72339_c >= field_72334_f) return d;
        if (d > 0 && o.field_72337_e <= field_72338_b) return Math.min(d, field_72338_b - o.field_72337_e);
        if (d < 0 && o.field_72338_b >= field_72337_e) return Math.max(d, field_72337_e - o.field_72338_b);
        return d;
    }

    public double func_72322_c(AxisAlignedBB o, double d) { // calculateZOffset
        if (o.field_72336_d <= field_72340_a || o.field_72340_a >= field_72336_d || o.field_72337_e <= field_72338_b || o.field_72338_b >= field_72337_e) return d;
        if (d > 0 && o.field_72334_f <= field_72339_c) return Math.min(d, field_72339_c - o.field_72334_f);
        if (d < 0 && o.field_72339_c >= field_72334_f) return Math.max(d, field_72334_f - o.field_72339_c);
        return d;
    }
}
