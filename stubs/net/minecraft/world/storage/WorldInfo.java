// Stand-in for the host's net.minecraft.world.storage.WorldInfo.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSettings;

public class WorldInfo {
    private long field_82575_g; // totalTime
    private String field_76106_k; // levelName

    /**
     * Only total time and level name are read or written; the host's WorldInfo also keeps seed,
     * spawn, game type and weather.
     */
    public WorldInfo(NBTTagCompound tag) {
        field_82575_g = tag.func_74763_f("Time");
        field_76106_k = tag.func_74779_i("LevelName");
    }

    public WorldInfo(WorldSettings settings, String name) { field_76106_k = name; }

    public WorldInfo(WorldInfo other) {
        field_82575_g = other.field_82575_g;
        field_76106_k = other.field_76106_k;
    }

    public NBTTagCompound func_76066_a() { // getNBTTagCompound
        NBTTagCompound tag = new NBTTagCompound();
        updateTagCompound(tag, null);
        return tag;
    }

    private void updateTagCompound(NBTTagCompound tag, NBTTagCompound player) {
        tag.func_74772_a("Time", field_82575_g);
        tag.func_74778_a("LevelName", field_76106_k);
        if (player != null) tag.func_74782_a("Player", player);
    }

    public long func_82573_f() { return field_82575_g; } // getWorldTotalTime

    public void func_82572_b(long time) { field_82575_g = time; } // incrementTotalWorldTime
}
