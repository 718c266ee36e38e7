package dorsalor.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import dorsalor.client.gui.GuiCommandBlock;
import dorsalor.tileentity.TileEntityCommandBlock;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Impulse, repeating or chain command block, by TileEntityCommandBlock.getMode(). The low three
 * bits of the metadata are its facing, and bit 8 makes it conditional.
 */
public class BlockCommandBlock extends BlockContainer
{
    private final MapColor mapColor;

    public BlockCommandBlock(MapColor color, String name)
    {
        super(Material.field_151573_f); // iron
        this.mapColor = color;
        this.func_149722_s(); // setBlockUnbreakable
        this.func_149752_b(6000000.0F); // setResistance
        this.func_149658_d("dorsalor:" + name); // setBlockTextureName
    }

    @Override
    public MapColor func_149728_f(int meta) // getMapColor
    {
        return this.mapColor;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) // createNewTileEntity
    {
        return new TileEntityCommandBlock();
    }

    @Override
    public int func_149738_a(World world) // tickRate
    {
        return 1;
    }

    /**
     * Power on sets the tile's powered flag; an impulse or repeating block that is not auto then
     * runs on the next scheduled tick.
     */
    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighbor) // onNeighborBlockChange
    {
        TileEntity tile = world.func_147438_o(x, y, z);

        if (!world.field_72995_K && tile instanceof TileEntityCommandBlock)
        {
            TileEntityCommandBlock commandBlock = (TileEntityCommandBlock) tile;
            boolean powered = world.func_72864_z(x, y, z); // isBlockIndirectlyGettingPowered
            boolean wasPowered = commandBlock.isPowered();
            commandBlock.setPowered(powered);

            if (powered && !wasPowered && !commandBlock.isAuto() && commandBlock.getMode() != TileEntityCommandBlock.Mode.SEQUENCE)
            {
                world.func_147464_a(x, y, z, this, this.func_149738_a(world)); // scheduleBlockUpdate
            }
        }
    }

    /**
     * An impulse block runs once a scheduled tick; a repeating block runs while powered or auto
     * and schedules its next tick. The chain blocks it points into follow.
     */
    @Override
    public void func_149674_a(World world, int x, int y, int z, Random random) // updateTick
    {
        TileEntity tile = world.func_147438_o(x, y, z);

        if (!world.field_72995_K && tile instanceof TileEntityCommandBlock)
        {
            TileEntityCommandBlock commandBlock = (TileEntityCommandBlock) tile;
            TileEntityCommandBlock.Mode mode = commandBlock.getMode();
            boolean repeat = mode == TileEntityCommandBlock.Mode.AUTO && (commandBlock.isPowered() || commandBlock.isAuto());

            if (mode == TileEntityCommandBlock.Mode.REDSTONE || repeat)
            {
                this.execute(commandBlock, world);
                this.executeChain(world, x, y, z);
            }

            if (repeat)
            {
                world.func_147464_a(x, y, z, this, this.func_149738_a(world));
            }
        }
    }

    private void execute(TileEntityCommandBlock commandBlock, World world)
    {
        if (commandBlock.setConditionMet())
        {
            commandBlock.getCommandBlockLogic().func_145755_a(world); // trigger
        }
        else
        {
            commandBlock.getCommandBlockLogic().setSuccessCount(0);
        }
    }

    /**
     * Runs the chain blocks in a row along the facings, those that are powered or auto. The bound
     * ends a loop of chain blocks.
     */
    private void executeChain(World world, int x, int y, int z)
    {
        for (int i = 0; i < 65536; ++i)
        {
            ForgeDirection facing = ForgeDirection.getOrientation(world.func_72805_g(x, y, z) & 7);
            x += facing.offsetX;
            y += facing.offsetY;
            z += facing.offsetZ;
            TileEntity tile = world.func_147438_o(x, y, z);

            if (!(world.func_147439_a(x, y, z) instanceof BlockCommandBlock) || !(tile instanceof TileEntityCommandBlock) || ((TileEntityCommandBlock) tile).getMode() != TileEntityCommandBlock.Mode.SEQUENCE)
            {
                break;
            }

            TileEntityCommandBlock commandBlock = (TileEntityCommandBlock) tile;

            if (commandBlock.isPowered() || commandBlock.isAuto())
            {
                this.execute(commandBlock, world);
            }
        }
    }

    /**
     * Faces as a piston placed by the same player would.
     */
    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) // onBlockPlacedBy
    {
        world.func_72921_c(x, y, z, BlockPistonBase.func_150071_a(world, x, y, z, placer), 2); // setBlockMetadataWithNotify
    }

    /**
     * Opens the GUI for a player in creative mode, after the server, for one with permission level
     * 2 as well, marks the tile to send its data.
     */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) // onBlockActivated
    {
        TileEntity tile = world.func_147438_o(x, y, z);

        if (!(tile instanceof TileEntityCommandBlock) || !player.field_71075_bZ.field_75098_d || !world.field_72995_K && !player.func_70003_b(2, ""))
        {
            return false;
        }

        if (world.field_72995_K)
        {
            this.openGui((TileEntityCommandBlock) tile);
        }
        else
        {
            ((TileEntityCommandBlock) tile).setSendToClient(true);
            world.func_147471_g(x, y, z); // markBlockForUpdate
        }

        return true;
    }

    @SideOnly(Side.CLIENT)
    private void openGui(TileEntityCommandBlock tile)
    {
        Minecraft.func_71410_x().func_147108_a(new GuiCommandBlock(tile)); // displayGuiScreen
    }
}
