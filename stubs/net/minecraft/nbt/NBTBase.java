// Stand-in for the host's net.minecraft.nbt.NBTBase.
package net.minecraft.nbt;

public abstract class NBTBase implements Cloneable {
    public abstract byte func_74732_a(); // getId

    /**
     * A shallow clone here; real tag types each build their own copy.
     */
    public NBTBase func_74737_b() { // copy
        try {
            return (NBTBase) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a(); }

    @Override
    public int hashCode() { return func_74732_a(); }
}
