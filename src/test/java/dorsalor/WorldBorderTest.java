/*
 * Checks the overworld border obtained through BackportUtil, which stands at size 100 around the
 * origin, together with its mirror in the Nether and its saved form. Tests that change the shared
 * border restore it in finally. One test uses a fresh border to check timing on its own, and
 * another reads the world info back from NBT.
 */
package dorsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dorsalor.util.BackportUtil;
import dorsalor.util.interfaces.IWorldInfoBordered;
import dorsalor.world.border.WorldBorder;
import dorsalor.world.border.WorldBorderNether;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(LaunchRunner.class)
public class WorldBorderTest
{
    private final WorldServer world = Host.world();
    private final WorldBorder border = BackportUtil.getWorldBorder(world);

    @Test
    public void entityStopsAtTheWallAndMovesFreelyInside()
    {
        // A size of 100 is the distance to each side, so the walls are at ±100.
        assertEquals(-100, border.minX(), 0);
        assertEquals(100, border.maxZ(), 0);
        Entity entity = new Entity(world) {};
        entity.func_70107_b(95, 4, 0);
        entity.moveEntity(15, 0, 0);
        // Moving 15 from x 95, the entity's box reaches the wall at 100, which stops its centre at
        // 99.7.
        assertEquals(99.7, entity.field_70165_t, 1e-6);
        entity.func_70107_b(0, 4, 0);
        entity.moveEntity(15, 0, -20);
        // Far from the walls, both axes move their full distance.
        assertEquals(15, entity.field_70165_t, 1e-9);
        assertEquals(-20, entity.field_70161_v, 1e-9);
    }

    @Test
    public void arrowEndsInGroundAtTheBorder()
    {
        EntityArrow arrow = new EntityArrow(world, 98, 10, 0);
        arrow.field_70159_w = 3;
        world.func_72838_d(arrow);
        Host.tick(3);
        // Within three ticks at 3 per tick from x 98, the arrow sticks into the wall exactly at
        // 100.
        assertTrue(arrow.field_70254_i);
        assertEquals(100, arrow.field_70165_t, 1e-9);
    }

    @Test
    public void playerBeyondTheSafeZoneIsHurtByTheBlock()
    {
        double[] xs = {103, 106, 125};
        // At 103 the player is 3 past the wall, inside the 5-block buffer the Nether test
        // restores, so health stays 20; 106 and 125 lose 1 and 4.
        float[] health = {20, 19, 16};

        for (int i = 0; i < xs.length; ++i)
        {
            Host.Player player = Host.player("Outside" + i, false, false);
            player.func_70107_b(xs[i], 4, 0);
            player.func_70071_h_();
            assertEquals(health[i], player.func_110143_aJ(), 0);
        }
    }

    @Test
    public void netherBorderFollowsTheOverworldsInNetherCoordinates()
    {
        WorldBorder nether = BackportUtil.getWorldBorder(Host.server().func_71218_a(-1));
        assertTrue(nether instanceof WorldBorderNether);

        try
        {
            border.setCenter(80, 16);
            border.setTransition(60);
            border.setDamageBuffer(2);
            // The overworld centre 80, 16 divided by 8 gives 10, 2.
            assertEquals(10, nether.getCenterX(), 0);
            assertEquals(2, nether.getCenterZ(), 0);
            assertEquals(60, nether.getSize(), 0);
            // Size and damage buffer set on the overworld border show up on the Nether border as
            // well.
            assertEquals(2, nether.getDamageBuffer(), 0);
            border.setTransition(60, 80, 100000);
            assertEquals(80, nether.getTargetSize(), 0);
        }
        finally
        {
            // Puts back centre 0, size 100 and buffer 5, which the other tests in the shared world
            // assert.
            border.setCenter(0, 0);
            border.setTransition(100);
            border.setDamageBuffer(5);
        }
    }

    @Test
    public void transitionIsHalfWayAtHalfTime() throws InterruptedException
    {
        WorldBorder moving = new WorldBorder();
        // 100 to 200 over 2000 ms; at 1000 ms the straight line gives 150, and the tolerance of 15
        // allows about 150 ms of sleep jitter.
        moving.setTransition(100, 200, 2000);
        Thread.sleep(1000);
        assertEquals(150, moving.getSize(), 15);
    }

    @Test
    public void borderTagWrittenBySaveReadsBack()
    {
        NBTTagCompound tag = world.func_72912_H().func_76066_a();
        NBTTagCompound borderTag = tag.func_74775_l("WorldBorder");
        assertEquals(100, borderTag.func_74769_h("BorderSize"), 0);
        borderTag.func_74780_a("BorderDamagePerBlock", 0.7);
        borderTag.func_74768_a("BorderWarningBlocks", 9);
        IWorldInfoBordered info = (IWorldInfoBordered) new WorldInfo(tag);
        assertEquals(0.7, info.dorsaLor$getBorderDamagePerBlock(), 0);
        assertEquals(9, info.dorsaLor$getBorderWarningDistance());
        assertEquals(100, info.dorsaLor$getBorderSize(), 0);
        borderTag.func_74780_a("BorderSize", 50);
        new WorldInfo(tag);
        // Building a second WorldInfo from the edited tag leaves the first one's size at 100.
        assertEquals(100, info.dorsaLor$getBorderSize(), 0);
    }
}
