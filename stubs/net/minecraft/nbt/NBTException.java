// Stand-in for the host's net.minecraft.nbt.NBTException.
package net.minecraft.nbt;

public class NBTException extends Exception {
    public NBTException(String message) { super(message); }
}
