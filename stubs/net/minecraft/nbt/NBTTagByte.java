// Stand-in for the host's net.minecraft.nbt.NBTTagByte.
package net.minecraft.nbt;

public class NBTTagByte extends NBTPrimitive {
    public NBTTagByte(byte value) { super(1, value); }
}
