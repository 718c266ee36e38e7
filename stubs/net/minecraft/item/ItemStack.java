// Stand-in for the host's net.minecraft.item.ItemStack.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public int field_77994_a; // stackSize
    private final Item item;

    public ItemStack(Item item, int size) {
        this.item = item;
        this.field_77994_a = size;
    }

    public ItemStack(Block block, int size) { this(Item.func_150898_a(block), size); }

    public Item func_77973_b() { return item; } // getItem

    public NBTTagCompound func_77955_b(NBTTagCompound tag) { // writeToNBT
        // Written as an int and without Damage, unlike the real short id and damage.
        tag.func_74768_a("id", Item.func_150891_b(item));
        tag.func_74774_a("Count", (byte) field_77994_a);
        return tag;
    }

    public static ItemStack func_77949_a(NBTTagCompound tag) { // loadItemStackFromNBT
        Item item = Item.func_150899_d(tag.func_74762_e("id"));
        return item == null ? null : new ItemStack(item, tag.func_74771_c("Count"));
    }
}
