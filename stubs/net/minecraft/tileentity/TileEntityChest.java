// Stand-in for the host's net.minecraft.tileentity.TileEntityChest.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class TileEntityChest extends TileEntity implements IInventory {
    private final ItemStack[] stacks = new ItemStack[27];

    public int func_70302_i_() { return stacks.length; }

    public ItemStack func_70301_a(int slot) { return stacks[slot]; }

    public void func_70299_a(int slot, ItemStack stack) { stacks[slot] = stack; }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < stacks.length; ++i) {
            if (stacks[i] == null) continue;
            NBTTagCompound item = stacks[i].func_77955_b(new NBTTagCompound());
            item.func_74774_a("Slot", (byte) i);
            items.func_74742_a(item);
        }
        tag.func_74782_a("Items", items);
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        NBTTagList items = tag.func_150295_c("Items", 10);
        // Filled slots are not cleared first, and the slot byte is used without masking or a range
        // check, unlike the host class.
        for (int i = 0; i < items.func_74745_c(); ++i) {
            NBTTagCompound item = items.func_150305_b(i);
            stacks[item.func_74771_c("Slot")] = ItemStack.func_77949_a(item);
        }
    }
}
