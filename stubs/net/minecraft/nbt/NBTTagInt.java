// Stand-in for the host's net.minecraft.nbt.NBTTagInt.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive {
    public NBTTagInt(int value) { super(3, value); }
}
