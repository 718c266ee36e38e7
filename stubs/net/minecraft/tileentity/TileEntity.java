// Stand-in for the host's net.minecraft.tileentity.TileEntity.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<Class<?>, String> CLASS_TO_ID = new HashMap<>();
    public World field_145850_b; // worldObj
    public int field_145851_c; // xCoord
    public int field_145848_d; // yCoord
    public int field_145849_e; // zCoord
    public Block field_145854_h; // blockType
    protected boolean field_145846_f; // tileEntityInvalid

    static {
        func_145826_a(TileEntityChest.class, "Chest");
        func_145826_a(TileEntityCommandBlock.class, "Control");
    }

    /**
     * A repeated id overwrites the old mapping here, while the host throws
     * IllegalArgumentException for a duplicate id.
     */
    public static void func_145826_a(Class<?> type, String id) { CLASS_TO_ID.put(type, id); } // addMapping

    public World func_145831_w() { return field_145850_b; } // getWorldObj

    public void func_145841_b(NBTTagCompound tag) { // writeToNBT
        String id = CLASS_TO_ID.get(getClass());
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        tag.func_74778_a("id", id);
        tag.func_74768_a("x", field_145851_c);
        tag.func_74768_a("y", field_145848_d);
        tag.func_74768_a("z", field_145849_e);
    }

    public void func_145839_a(NBTTagCompound tag) { // readFromNBT
        field_145851_c = tag.func_74762_e("x");
        field_145848_d = tag.func_74762_e("y");
        field_145849_e = tag.func_74762_e("z");
    }

    public Block func_145838_q() { // getBlockType
        if (field_145854_h == null) field_145854_h = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
        return field_145854_h;
    }

    /**
     * Empty here, while the host refreshes the block metadata and marks the chunk and neighbours
     * as changed.
     */
    public void func_70296_d() {} // markDirty

    public void func_145829_t() { field_145846_f = false; } // validate

    public void func_145843_s() { field_145846_f = true; } // invalidate

    public Packet func_145844_m() { return null; } // getDescriptionPacket
}
