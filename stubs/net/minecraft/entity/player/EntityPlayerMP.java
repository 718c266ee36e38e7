// Stand-in for the host's net.minecraft.entity.player.EntityPlayerMP.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_71133_b; // mcServer
    public NetHandlerPlayServer field_71135_a; // playerNetServerHandler

    public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile, ItemInWorldManager manager) {
        super(world, profile);
        field_71133_b = server;
        new NetHandlerPlayServer(server, null, this);
    }

    public void func_145747_a(IChatComponent component) {}

    /**
     * Ignores level and command and checks only op status, unlike the real method.
     */
    public boolean func_70003_b(int level, String command) { return field_71133_b.func_71203_ab().func_152596_g(func_146103_bH()); }
}
