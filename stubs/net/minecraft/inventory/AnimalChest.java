// Stand-in for the host's net.minecraft.inventory.AnimalChest.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class AnimalChest implements IInventory {
    private final ItemStack[] stacks;

    /**
     * The name is ignored here; the real chest keeps it as the inventory name.
     */
    public AnimalChest(String name, int size) { stacks = new ItemStack[size]; }

    public int func_70302_i_() { return stacks.length; }

    public ItemStack func_70301_a(int slot) { return stacks[slot]; }

    public void func_70299_a(int slot, ItemStack stack) { stacks[slot] = stack; }
}
