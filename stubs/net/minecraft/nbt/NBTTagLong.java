// Stand-in for the host's net.minecraft.nbt.NBTTagLong.
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive {
    public NBTTagLong(long value) { super(4, value); }
}
