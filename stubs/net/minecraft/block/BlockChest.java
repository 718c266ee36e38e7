// Stand-in for the host's net.minecraft.block.BlockChest.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

/**
 * Inherits an opaque func_149662_c, unlike Minecraft's chest.
 */
public class BlockChest extends BlockContainer {
    public BlockChest() { super(Material.field_151575_d); }

    @Override
    public boolean func_149686_d() { return false; }

    @Override
    public TileEntity func_149915_a(World world, int meta) { return new TileEntityChest(); }
}
