// Stand-in for the host's net.minecraft.entity.Entity.
package net.minecraft.entity;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityId;
    public int field_145783_c = nextEntityId++; // entityId
    public World field_70170_p; // worldObj
    public double field_70165_t; // posX
    public double field_70163_u; // posY
    public double field_70161_v; // posZ
    public double field_70159_w; // motionX
    public double field_70181_x; // motionY
    public double field_70179_y; // motionZ
    public float field_70177_z; // rotationYaw
    public float field_70125_A; // rotationPitch
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0); // boundingBox
    public boolean field_70128_L; // isDead
    public float field_70130_N = 0.6F; // width
    public float field_70131_O = 1.8F; // height
    protected Random field_70146_Z = new Random(); // rand
    public boolean field_70175_ag; // addedToChunk
    public int field_70176_ah; // chunkCoordX
    public int field_70162_ai; // chunkCoordY
    public int field_70164_aj; // chunkCoordZ
    private final UUID uuid = UUID.randomUUID();

    public Entity(World world) {
        field_70170_p = world;
        func_70107_b(0, 0, 0);
    }

    public void func_70107_b(double x, double y, double z) { // setPosition
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        float half = field_70130_N / 2.0F;
        field_70121_D.field_72340_a = x - half;
        field_70121_D.field_72338_b = y;
        field_70121_D.field_72339_c = z - half;
        field_70121_D.field_72336_d = x + half;
        field_70121_D.field_72337_e = y + field_70131_O;
        field_70121_D.field_72334_f = z + half;
    }

    public void func_70071_h_() { onEntityUpdate(); } // onUpdate

    /**
     * Does nothing here; the real update handles fire, water and falling into the void each tick.
     */
    public void onEntityUpdate() {}

    /**
     * Only collision clipping is done; the real method's stepping up blocks, sneaking and web
     * slowdown are left out.
     */
    public void moveEntity(double x, double y, double z) {
        List list = field_70170_p.func_72945_a(this, field_70121_D.func_72321_a(x, y, z));
        for (Object box : list) y = ((AxisAlignedBB) box).func_72323_b(field_70121_D, y);
        field_70121_D.func_72317_d(0, y, 0);
        list = field_70170_p.func_72945_a(this, field_70121_D.func_72321_a(x, 0, z));
        for (Object box : list) x = ((AxisAlignedBB) box).func_72316_a(field_70121_D, x);
        field_70121_D.func_72317_d(x, 0, 0);
        for (Object box : list) z = ((AxisAlignedBB) box).func_72322_c(field_70121_D, z);
        field_70121_D.func_72317_d(0, 0, z);
        field_70165_t = (field_70121_D.field_72340_a + field_70121_D.field_72336_d) / 2.0D;
        field_70163_u = field_70121_D.field_72338_b;
        field_70161_v = (field_70121_D.field_72339_c + field_70121_D.field_72334_f) / 2.0D;
    }

    public boolean func_70097_a(DamageSource source, float amount) { return false; } // attackEntityFrom

    /**
     * Gives the raw registered name or generic, not the translated entity name string the real
     * method returns.
     */
    public String func_70005_c_() { // getCommandSenderName
        String name = (String) EntityList.field_75626_c.get(getClass());
        return name == null ? "generic" : name;
    }

    public UUID getPersistentID() { return uuid; }

    /**
     * Plays nothing here; the real method has the world play the sound at the entity.
     */
    public void func_85030_a(String sound, float volume, float pitch) {} // playSound

}
