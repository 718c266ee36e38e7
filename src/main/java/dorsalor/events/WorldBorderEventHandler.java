package dorsalor.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import dorsalor.util.BackportUtil;
import dorsalor.util.interfaces.IEntityWorldBordered;
import dorsalor.world.WorldServerMultiBorderListener;
import dorsalor.world.border.WorldBorder;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldServerMulti;
import net.minecraftforge.event.world.WorldEvent;

public class WorldBorderEventHandler {

    /**
     * Another dimension follows the overworld's border: each change to it reaches this world's.
     */
    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        if (event.world instanceof WorldServerMulti) {
            WorldServer overworld = ((WorldServer) event.world).func_73046_m().func_71218_a(0); // worldServerForDimension
            BackportUtil.getWorldBorder(overworld).addListener(new WorldServerMultiBorderListener((WorldServerMulti) event.world));
        }
    }

    @SubscribeEvent
    public void onEntityUpdate(EntityUpdateEvent event) {
        Entity entity = event.entity;
        WorldBorder border = BackportUtil.getWorldBorder(entity.field_70170_p);

        if (border == null || entity.field_70170_p.field_72995_K) {
            return;
        }

        if (entity instanceof IEntityWorldBordered) {
            if (!((IEntityWorldBordered) entity).dorsaLor$getInground()) {
                hitBorder(entity, border);
            }
        } else if (entity instanceof EntityPlayer) {
            // Damage grows with each block beyond the buffer, at least 1 a hit.
            double beyond = -(border.getClosestDistance(entity.field_70165_t, entity.field_70161_v) + border.getDamageBuffer());

            if (beyond > 0.0D && border.getDamageAmount() > 0.0D) {
                entity.func_70097_a(DamageSource.field_76368_d, (float) Math.max(1, MathHelper.func_76128_c(beyond * border.getDamageAmount()))); // attackEntityFrom
            }
        }
    }

    /**
     * A projectile whose next move crosses a side hits it there, on the face that looks inward: the
     * east side (max x) is struck on its west face (4), the west side on its east face (5), the
     * south side (max z) on its north face (2) and the north side on its south face (3).
     */
    private static void hitBorder(Entity entity, WorldBorder border) {
        double[] walls = {border.maxX(), border.minX(), border.maxZ(), border.minZ()};
        int[] sides = {4, 5, 2, 3};
        double first = 1.0D;
        int side = -1;

        for (int i = 0; i < 4; ++i) {
            double pos = i < 2 ? entity.field_70165_t : entity.field_70161_v;
            double motion = i < 2 ? entity.field_70159_w : entity.field_70179_y;
            double part = (walls[i] - pos) / motion;

            if ((i % 2 == 0 ? motion > 0.0D : motion < 0.0D) && part >= 0.0D && part <= first) {
                first = part;
                side = sides[i];
            }
        }

        if (side >= 0) {
            Vec3 hit = Vec3.func_72443_a(entity.field_70165_t + entity.field_70159_w * first, entity.field_70163_u + entity.field_70181_x * first, entity.field_70161_v + entity.field_70179_y * first);
            // The struck block is the one just outside the side.
            int x = MathHelper.func_76128_c(hit.field_72450_a) - (side == 5 ? 1 : 0);
            int z = MathHelper.func_76128_c(hit.field_72449_c) - (side == 3 ? 1 : 0);
            ((IEntityWorldBordered) entity).dorsaLor$onImpact(new MovingObjectPosition(x, MathHelper.func_76128_c(hit.field_72448_b), z, side, hit));
        }
    }
}
