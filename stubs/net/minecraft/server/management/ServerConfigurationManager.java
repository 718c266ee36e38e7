// Stand-in for the host's net.minecraft.server.management.ServerConfigurationManager.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.entity.player.EntityPlayerMP;

public class ServerConfigurationManager {
    public final List field_72404_b = new CopyOnWriteArrayList(); // playerEntityList
    private final Set<String> ops = new HashSet<>();

    public EntityPlayerMP func_152612_a(String name) { // getPlayerByUsername
        for (Object player : field_72404_b)
            if (((EntityPlayerMP) player).func_70005_c_().equalsIgnoreCase(name)) return (EntityPlayerMP) player;
        return null;
    }

    /**
     * Ops are kept by name here, while the host list keys them by the profile's UUID.
     */
    public void func_152605_a(GameProfile profile) { ops.add(profile.getName()); }

    public boolean func_152596_g(GameProfile profile) { return ops.contains(profile.getName()); }
}
