/*
 * Lets EntityArrow answer the IEntityWorldBordered calls. dorsaLor$onImpact lands the arrow at a
 * given hit result by writing the arrow's shadowed private fields directly. The in-ground getter
 * and setter read and write field_70254_i, which onImpact sets to true.
 */
package dorsalor.mixins.early.common.entity;

import dorsalor.util.interfaces.IEntityWorldBordered;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(EntityArrow.class)
public abstract class MixinEntityArrow extends Entity implements IEntityWorldBordered {

    @Shadow
    private int field_145791_d;

    @Shadow
    private int field_145792_e;

    @Shadow
    private int field_145789_f;

    @Shadow
    private Block field_145790_g;

    @Shadow
    private int field_70253_h;

    @Shadow
    public boolean field_70254_i;

    @Shadow
    public int field_70249_b;

    @Shadow
    public abstract void func_70243_d(boolean critical);

    public MixinEntityArrow(World world) {
        super(world);
    }

    @Override
    public void dorsaLor$onImpact(MovingObjectPosition movingObjectPosition)
    {
        // Starts from the hit block's coordinates. The switch below then moves one step along the
        // struck face; for example, field_72310_e 1 on a block at y 64 leaves field_145792_e at
        // 65.
        field_145791_d = movingObjectPosition.field_72311_b;
        field_145792_e = movingObjectPosition.field_72312_c;
        field_145789_f = movingObjectPosition.field_72309_d;

        // Step back out of the hit block towards the side that was struck
        switch (movingObjectPosition.field_72310_e)
        {
            case 0:
                --this.field_145792_e;
                break;
            case 1:
                ++this.field_145792_e;
                break;
            case 2:
                --this.field_145789_f;
                break;
            case 3:
                ++this.field_145789_f;
                break;
            case 4:
                --this.field_145791_d;
                break;
            case 5:
                ++this.field_145791_d;
        }

        // Both values are read at the stepped coordinates, not at the hit block itself. The Block
        // stored here is the one used in the func_149670_a call at the end.
        this.field_145790_g = this.field_70170_p.func_147439_a(this.field_145791_d, this.field_145792_e, this.field_145789_f);
        this.field_70253_h = this.field_70170_p.func_72805_g(this.field_145791_d, this.field_145792_e, this.field_145789_f);
        // Each axis gets the offset from field_70165_t, field_70163_u and field_70161_v to the hit
        // point field_72307_f, narrowed to float, before func_70107_b moves the arrow onto that
        // point.
        this.field_70159_w = (float)(movingObjectPosition.field_72307_f.field_72450_a - this.field_70165_t);
        this.field_70181_x = (float)(movingObjectPosition.field_72307_f.field_72448_b - this.field_70163_u);
        this.field_70179_y = (float)(movingObjectPosition.field_72307_f.field_72449_c - this.field_70161_v);
        this.func_70107_b(movingObjectPosition.field_72307_f.field_72450_a, movingObjectPosition.field_72307_f.field_72448_b, movingObjectPosition.field_72307_f.field_72449_c);
        // The pitch is 1.2 divided by a value in [0.9, 1.1), so it falls between about 1.09 and
        // 1.33. A nextFloat of 0.5 gives exactly 1.2.
        this.func_85030_a("random.bowhit", 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
        this.field_70254_i = true;
        this.field_70249_b = 7;
        this.func_70243_d(false);

        this.field_145790_g.func_149670_a(this.field_70170_p, this.field_145791_d, this.field_145792_e, this.field_145789_f, this);

    }

    @Override
    public boolean dorsaLor$getInground() {
        return this.field_70254_i;
    }

    @Override
    public void dorsaLor$setInground(boolean inground) {
        this.field_70254_i = inground;
    }
}
