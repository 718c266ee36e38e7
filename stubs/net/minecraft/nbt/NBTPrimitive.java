// Stand-in for the host's net.minecraft.nbt.NBTBase.NBTPrimitive, kept in a file of its own.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
    private final byte id;
    private final Number value;

    protected NBTPrimitive(int id, Number value) {
        this.id = (byte) id;
        this.value = value;
    }

    public byte func_74732_a() { return id; }

    public long func_150291_c() { return value.longValue(); } // getLong

    public int func_150287_d() { return value.intValue(); } // getInt

    public byte func_150290_f() { return value.byteValue(); } // getByte

    public double func_150286_g() { return value.doubleValue(); } // getDouble

    @Override
    public boolean equals(Object o) { return super.equals(o) && value.equals(((NBTPrimitive) o).value); }

    @Override
    public int hashCode() { return value.hashCode(); }
}
