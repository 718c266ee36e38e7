// Stand-in for the host's net.minecraft.inventory.IInventory.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    int func_70302_i_(); // getSizeInventory

    ItemStack func_70301_a(int slot); // getStackInSlot

    void func_70299_a(int slot, ItemStack stack); // setInventorySlotContents
}
