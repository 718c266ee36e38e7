// Stand-in for the host's net.minecraft.entity.projectile.EntityArrow.
package net.minecraft.entity.projectile;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityArrow extends Entity {
    private int field_145791_d = -1;
    private int field_145792_e = -1;
    private int field_145789_f = -1;
    private Block field_145790_g;
    private int field_70253_h;
    public boolean field_70254_i; // inGround
    public int field_70249_b; // arrowShake
    private boolean critical;

    public EntityArrow(World world, double x, double y, double z) {
        super(world);
        field_70130_N = field_70131_O = 0.5F;
        func_70107_b(x, y, z);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70254_i) return;
        // No block or entity hit is traced here, unlike the real arrow's update.
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        field_70159_w *= 0.99D;
        field_70181_x = field_70181_x * 0.99D - 0.05D;
        field_70179_y *= 0.99D;
    }

    public void func_70243_d(boolean critical) { this.critical = critical; } // setIsCritical
}
