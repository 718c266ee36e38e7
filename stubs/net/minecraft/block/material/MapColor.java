// Stand-in for the host's net.minecraft.block.material.MapColor.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor field_151660_b = new MapColor(0, 0); // air
    public static final MapColor field_151678_z = new MapColor(24, 8339378); // purple
    public static final MapColor field_151650_B = new MapColor(26, 6704179); // brown
    public static final MapColor field_151651_C = new MapColor(27, 6717235); // green
    public final int field_76290_q; // colorIndex
    public final int field_76291_p; // colorValue

    public MapColor(int index, int color) {
        field_76290_q = index;
        field_76291_p = color;
    }
}
