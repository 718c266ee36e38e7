// Stand-in for the host's net.minecraft.world.WorldProvider.
package net.minecraft.world;

public class WorldProvider {
    public World field_76579_a; // worldObj
    public int field_76574_g; // dimensionId

    public static WorldProvider func_76570_a(int dimension) { // getProviderForDimension
        WorldProvider provider = dimension == -1 ? new WorldProviderHell() : new WorldProvider();
        provider.field_76574_g = dimension;
        return provider;
    }

    public void func_76558_a(World world) { field_76579_a = world; } // registerWorld
}
