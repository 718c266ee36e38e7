// Stand-in for the host's net.minecraft.world.WorldProviderHell.
package net.minecraft.world;

public class WorldProviderHell extends WorldProvider {}
