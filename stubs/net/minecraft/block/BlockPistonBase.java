// Stand-in for the host's net.minecraft.block.BlockPistonBase.
package net.minecraft.block;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockPistonBase {
    public static int func_150071_a(World world, int x, int y, int z, EntityLivingBase placer) { // determineOrientation
        // Vertical facing comes from pitch, not from the player's position as in Minecraft.
        if (placer.field_70125_A > 45.0F) return 1;
        if (placer.field_70125_A < -45.0F) return 0;
        int quarter = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        return new int[] {2, 5, 3, 4}[quarter];
    }
}
