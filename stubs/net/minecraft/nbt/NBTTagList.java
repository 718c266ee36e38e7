// Stand-in for the host's net.minecraft.nbt.NBTTagList.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private List<NBTBase> tagList = new ArrayList<>();
    private byte tagType;

    public byte func_74732_a() { return 9; }

    public void func_74742_a(NBTBase tag) { // appendTag
        if (tagList.isEmpty()) tagType = tag.func_74732_a();
        if (tag.func_74732_a() == tagType) tagList.add(tag);
    }

    public int func_74745_c() { return tagList.size(); } // tagCount

    public int func_150303_d() { return tagType; } // getTagType

    /**
     * A negative index throws here, while the host class checks i >= 0 and returns an empty
     * compound instead.
     */
    public NBTTagCompound func_150305_b(int i) { // getCompoundTagAt
        return i < tagList.size() && tagType == 10 ? (NBTTagCompound) tagList.get(i) : new NBTTagCompound();
    }

    public String func_150307_f(int i) { // getStringTagAt
        return i < tagList.size() && tagType == 8 ? ((NBTTagString) tagList.get(i)).func_150285_a_() : "";
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tagList) copy.func_74742_a(tag.func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) { return super.equals(o) && tagList.equals(((NBTTagList) o).tagList); }

    @Override
    public int hashCode() { return tagList.hashCode(); }
}
