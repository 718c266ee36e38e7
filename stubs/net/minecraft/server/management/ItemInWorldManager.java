// Stand-in for the host's net.minecraft.server.management.ItemInWorldManager.
package net.minecraft.server.management;

import net.minecraft.world.World;

public class ItemInWorldManager {
    public ItemInWorldManager(World world) {}
}
