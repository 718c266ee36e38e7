// Stand-in for the host's net.minecraft.block.Block.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced(); // blockRegistry
    protected final Material field_149764_J; // blockMaterial
    private String unlocalizedName;
    protected String field_149768_d; // textureName
    protected float field_149782_v; // blockHardness
    protected float field_149781_w; // blockResistance

    public Block(Material material) { this.field_149764_J = material; }

    public static int func_149682_b(Block block) { return field_149771_c.func_148757_b(block); } // getIdFromBlock

    public Block func_149663_c(String name) { unlocalizedName = name; return this; } // setBlockName

    public Block func_149658_d(String name) { field_149768_d = name; return this; } // setBlockTextureName

    public Block func_149722_s() { field_149782_v = -1.0F; return this; } // setBlockUnbreakable

    public Block func_149752_b(float resistance) { field_149781_w = resistance * 3.0F; return this; } // setResistance

    public float func_149712_f(World world, int x, int y, int z) { return field_149782_v; } // getBlockHardness

    public float func_149638_a(Entity exploder) { return field_149781_w / 5.0F; } // getExplosionResistance

    public int func_149645_b() { return 0; } // getRenderType

    /**
     * Minecraft's Block returns true here; this stub gives false for the air material.
     */
    public boolean func_149662_c() { return field_149764_J != Material.field_151579_a; } // isOpaqueCube

    public boolean func_149686_d() { return true; } // renderAsNormalBlock

    public boolean isNormalCube(IBlockAccess world, int x, int y, int z) { return func_149662_c() && func_149686_d() && !func_149744_f(); }

    public boolean func_149744_f() { return false; } // canProvidePower

    /**
     * Always the air colour, unlike Minecraft, which takes the colour from the block's material.
     */
    public MapColor func_149728_f(int meta) { return MapColor.field_151660_b; } // getMapColor

    public int func_149738_a(World world) { return 10; } // tickRate

    public int func_149745_a(Random random) { return 1; } // quantityDropped

    public boolean hasTileEntity(int meta) { return this instanceof ITileEntityProvider; }

    /**
     * Throws ClassCastException for a block that is not an ITileEntityProvider, where Forge
     * returns null.
     */
    public TileEntity createTileEntity(World world, int meta) { return ((ITileEntityProvider) this).func_149915_a(world, meta); }

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) { // getCollisionBoundingBoxFromPool
        // Null for air material and a full cube otherwise, ignoring block bounds, unlike
        // Minecraft, which builds the box from the bounds.
        return field_149764_J == Material.field_151579_a ? null : AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
    }

    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) { // addCollisionBoxesToList
        AxisAlignedBB box = func_149668_a(world, x, y, z);
        if (box != null && mask.func_72326_a(box)) list.add(box);
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {} // onNeighborBlockChange

    public void func_149674_a(World world, int x, int y, int z, Random random) {} // updateTick

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {} // onBlockPlacedBy

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; } // onBlockActivated

    public void func_149670_a(World world, int x, int y, int z, Entity entity) {} // onEntityCollidedWithBlock
}
