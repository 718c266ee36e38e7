// Stand-in for the host's net.minecraft.block.material.MapColor.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor field_151660_b = new MapColor(); // air
    public static final MapColor field_151678_z = new MapColor(); // purple
    public static final MapColor field_151650_B = new MapColor(); // brown
    public static final MapColor field_151651_C = new MapColor(); // green
}
