// Stand-in for the host's net.minecraft.nbt.NBTTagString.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String value;

    /**
     * A null value is kept here, while the host constructor throws IllegalArgumentException.
     */
    public NBTTagString(String value) { this.value = value; }

    public byte func_74732_a() { return 8; }

    public String func_150285_a_() { return value; } // getString

    @Override
    public boolean equals(Object o) { return super.equals(o) && value.equals(((NBTTagString) o).value); }

    @Override
    public int hashCode() { return value.hashCode(); }
}
