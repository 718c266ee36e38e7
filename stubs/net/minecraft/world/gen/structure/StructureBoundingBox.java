// Stand-in for the host's net.minecraft.world.gen.structure.StructureBoundingBox.
package net.minecraft.world.gen.structure;

public class StructureBoundingBox {
    public int field_78897_a; // minX
    public int field_78895_b; // minY
    public int field_78896_c; // minZ
    public int field_78893_d; // maxX
    public int field_78894_e; // maxY
    public int field_78892_f; // maxZ

    public StructureBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        field_78897_a = minX;
        field_78895_b = minY;
        field_78896_c = minZ;
        field_78893_d = maxX;
        field_78894_e = maxY;
        field_78892_f = maxZ;
    }

    public boolean func_78884_a(StructureBoundingBox o) { // intersectsWith
        return field_78893_d >= o.field_78897_a && field_78897_a <= o.field_78893_d && field_78892_f >= o.field_78896_c
                && field_78896_c <= o.field_78892_f && field_78894_e >= o.field_78895_b && field_78895_b <= o.field_78894_e;
    }

    public boolean func_78890_b(int x, int y, int z) { // isVecInside
        return x >= field_78897_a && x <= field_78893_d && z >= field_78896_c && z <= field_78892_f && y >= field_78895_b && y <= field_78894_e;
    }

    public int func_78883_b() { return field_78893_d - field_78897_a + 1; } // getXSize

    public int func_78882_c() { return field_78894_e - field_78895_b + 1; } // getYSize

    public int func_78880_d() { return field_78892_f - field_78896_c + 1; } // getZSize
}
