package dorsalor.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Solid and unbreakable, withstands explosions, is not drawn and drops nothing.
 */
public class BlockBarrier extends Block
{
    public BlockBarrier()
    {
        super(Material.field_151576_e);
        this.func_149722_s(); // setBlockUnbreakable
        this.func_149752_b(6000001.0F); // setResistance
        this.func_149658_d("dorsalor:barrier"); // setBlockTextureName
    }

    @Override
    public int func_149645_b() // getRenderType
    {
        return -1;
    }

    @Override
    public boolean func_149662_c() // isOpaqueCube
    {
        return false;
    }

    @Override
    public int func_149745_a(Random random) // quantityDropped
    {
        return 0;
    }
}
