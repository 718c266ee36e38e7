// Stand-in for the host's net.minecraft.nbt.NBTTagCompound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    /**
     * Public here; the real map is private.
     */
    public Map field_74784_a = new HashMap(); // tagMap

    public byte func_74732_a() { return 10; }

    public Set func_150296_c() { return field_74784_a.keySet(); } // getKeySet

    public void func_74782_a(String key, NBTBase tag) { field_74784_a.put(key, tag); } // setTag

    public NBTBase func_74781_a(String key) { return (NBTBase) field_74784_a.get(key); } // getTag

    public boolean func_74764_b(String key) { return field_74784_a.containsKey(key); } // hasKey

    public boolean func_150297_b(String key, int type) { // hasKey
        NBTBase tag = func_74781_a(key);
        return tag != null && (tag.func_74732_a() == type || type == 99 && tag instanceof NBTPrimitive);
    }

    public void func_74774_a(String key, byte value) { func_74782_a(key, new NBTTagByte(value)); } // setByte

    public void func_74768_a(String key, int value) { func_74782_a(key, new NBTTagInt(value)); } // setInteger

    public void func_74772_a(String key, long value) { func_74782_a(key, new NBTTagLong(value)); } // setLong

    public void func_74780_a(String key, double value) { func_74782_a(key, new NBTTagDouble(value)); } // setDouble

    public void func_74778_a(String key, String value) { func_74782_a(key, new NBTTagString(value)); } // setString

    public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); } // setBoolean

    private NBTPrimitive number(String key) { return func_150297_b(key, 99) ? (NBTPrimitive) func_74781_a(key) : new NBTTagByte((byte) 0); }

    public byte func_74771_c(String key) { return number(key).func_150290_f(); } // getByte

    public int func_74762_e(String key) { return number(key).func_150287_d(); } // getInteger

    public long func_74763_f(String key) { return number(key).func_150291_c(); } // getLong

    public double func_74769_h(String key) { return number(key).func_150286_g(); } // getDouble

    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; } // getBoolean

    public String func_74779_i(String key) { return func_150297_b(key, 8) ? ((NBTTagString) func_74781_a(key)).func_150285_a_() : ""; } // getString

    public NBTTagCompound func_74775_l(String key) { return func_150297_b(key, 10) ? (NBTTagCompound) func_74781_a(key) : new NBTTagCompound(); } // getCompoundTag

    public NBTTagList func_150295_c(String key, int type) { // getTagList
        NBTBase tag = func_74781_a(key);
        return tag instanceof NBTTagList && (((NBTTagList) tag).func_74745_c() == 0 || ((NBTTagList) tag).func_150303_d() == type) ? (NBTTagList) tag : new NBTTagList();
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Object key : field_74784_a.keySet()) copy.func_74782_a((String) key, func_74781_a((String) key).func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) { return super.equals(o) && field_74784_a.equals(((NBTTagCompound) o).field_74784_a); }

    @Override
    public int hashCode() { return field_74784_a.hashCode(); }
}
