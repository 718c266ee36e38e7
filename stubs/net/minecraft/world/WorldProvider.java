// Stand-in for the host's net.minecraft.world.WorldProvider.
package net.minecraft.world;

public class WorldProvider {
    public static WorldProvider func_76570_a(int dimension) { // getProviderForDimension
        return dimension == -1 ? new WorldProviderHell() : new WorldProvider();
    }
}
