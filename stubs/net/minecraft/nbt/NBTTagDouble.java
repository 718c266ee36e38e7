// Stand-in for the host's net.minecraft.nbt.NBTTagDouble.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive {
    public NBTTagDouble(double value) { super(6, value); }
}
