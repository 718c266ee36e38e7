/*
 * Runs /clone through the server's command manager as an op, creative player and checks the last
 * message and the blocks, tile contents and ticks it leaves in the shared overworld. Each test
 * uses its own area of the world. Counts include air blocks unless a mask skips them.
 */
package dorsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dorsalor.command.commands.CommandClone;
import dorsalor.util.BackportUtil;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.NextTickListEntry;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.StructureBoundingBox;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(LaunchRunner.class)
public class CommandCloneTest
{
    private final WorldServer world = Host.world();
    private final Host.Player player = Host.player("Cloner", true, true);

    private void set(int x, int y, int z, Block block, int meta)
    {
        // Flag 2 places the block and notifies clients only, without block updates that could
        // alter the setup.
        world.func_147465_d(x, y, z, block, meta, 2);
    }

    @Test
    public void copiesTheRegionWithAChestsContentsAndCountsThePlacedBlocks()
    {
        set(300, 10, 300, Blocks.field_150348_b, 0);
        set(301, 10, 300, Blocks.field_150486_ae, 0);
        ((TileEntityChest) world.func_147438_o(301, 10, 300)).func_70299_a(3, new ItemStack(Blocks.field_150346_d, 5));
        Host.Player other = Host.player("Watcher", false, true);
        // Corners may be given in any order: x 300 to 301, y 10 to 11, z 300 is 2 × 2 × 1 = 4
        // blocks including two air, and 310 20 300 is the lower destination corner.
        assertEquals("4 blocks cloned", Host.run(player, "clone 301 11 300 300 10 300 310 20 300"));
        assertEquals(1, player.messages.size());
        // The other op receives the result as a bracketed admin message naming the sender.
        assertEquals("[Cloner: 4 blocks cloned]", other.messages.get(0));
        // Air only: 2 × 1 × 2 = 4, which leaves the first copy untouched.
        assertEquals("4 blocks cloned", Host.run(player, "clone 0 0 0 1 0 1 10 10 10"));
        assertSame(Blocks.field_150348_b, world.func_147439_a(310, 20, 300));
        ItemStack copied = ((TileEntityChest) world.func_147438_o(311, 20, 300)).func_70301_a(3);
        assertEquals(5, copied.field_77994_a);
        // Run with the server itself as sender, outside Host.run.
        Host.server().func_71187_D().func_71556_a(Host.server(), "clone 300 10 300 300 10 300 320 10 300");
        assertSame(Blocks.field_150348_b, world.func_147439_a(320, 10, 300));
    }

    @Test
    public void copiesTheTicksScheduledInTheSourceWithTheirDelay()
    {
        // i % 3 and i / 3 lay out a 3 × 3 square from 800 to 802 in x and z, each block with a
        // tick due in 5.
        for (int i = 0; i < 9; ++i)
        {
            set(800 + i % 3, 10, 800 + i / 3, Blocks.field_150348_b, 0);
            world.func_147464_a(800 + i % 3, 10, 800 + i / 3, Blocks.field_150348_b, 5);
        }

        Host.run(player, "clone 800 10 800 802 10 802 810 10 800");
        List ticks = BackportUtil.getPendingBlockUpdates(world, new StructureBoundingBox(810, 10, 800, 812, 10, 802), false);
        assertEquals(9, ticks.size());

        for (Object tick : ticks)
        {
            // No tick passes during the clone, so every copied tick is due at the world's time
            // value plus the same 5.
            assertEquals(world.func_72912_H().func_82573_f() + 5, ((NextTickListEntry) tick).field_77180_e);
        }
    }

    @Test
    public void maskedLeavesAirOutAndFilteredTakesOnlyTheNamedBlock()
    {
        set(400, 10, 400, Blocks.field_150348_b, 0);
        set(402, 10, 400, Blocks.field_150346_d, 0);
        set(411, 10, 401, Blocks.field_150346_d, 0);
        // The source row is stone, air, then the third block; masked skips the air, giving 2
        // cloned, and the block already at 411 survives.
        assertEquals("2 blocks cloned", Host.run(player, "clone 400 10 400 402 10 400 410 10 401 masked"));
        assertSame(Blocks.field_150346_d, world.func_147439_a(411, 10, 401));
        set(403, 10, 400, Blocks.field_150348_b, 1);
        // Only the stone with meta 1 at 403 matches, so 1 is cloned to 413, and 410 stays air
        // because the meta-0 stone at 400 does not.
        assertEquals("1 blocks cloned", Host.run(player, "clone 400 10 400 403 10 400 410 10 402 filtered normal stone 1"));
        assertSame(Blocks.field_150350_a, world.func_147439_a(410, 10, 402));
        assertEquals(1, world.func_72805_g(413, 10, 402));
    }

    @Test
    public void moveLeavesAirAndOverlapNeedsForce()
    {
        set(500, 10, 500, Blocks.field_150348_b, 0);
        assertEquals("Source and destination can not overlap", Host.run(player, "clone 500 10 500 501 10 500 501 10 500"));
        // With force, 500 copies to 501 and the air at 501 to 502, so both 500 and 501 are now
        // stone.
        assertEquals("2 blocks cloned", Host.run(player, "clone 500 10 500 501 10 500 501 10 500 replace force"));
        assertSame(Blocks.field_150348_b, world.func_147439_a(501, 10, 500));
        // move copies 500 to 501 into y 12 and then empties the source.
        assertEquals("2 blocks cloned", Host.run(player, "clone 500 10 500 501 10 500 500 12 500 replace move"));
        assertSame(Blocks.field_150350_a, world.func_147439_a(500, 10, 500));
        assertSame(Blocks.field_150348_b, world.func_147439_a(501, 12, 500));
    }

    @Test
    public void refusesWithTheirOwnMessages()
    {
        // 0 to 32 on each axis is 33³ = 35937, above 32768.
        assertEquals("Too many blocks in the specified area (35937 > 32768)", Host.run(player, "clone 0 10 0 32 42 32 100 10 100"));
        assertEquals("Cannot access blocks outside of the world", Host.run(player, "clone 0 -1 0 1 1 1 10 10 10"));
        assertEquals("Cannot access blocks outside of the world", Host.run(player, "clone 0 250 0 1 251 1 10 255 10"));
        assertEquals("There is no such item with name nothing", Host.run(player, "clone 0 1 0 1 1 1 10 10 10 filtered normal nothing"));
        assertTrue(Host.run(player, "clone 1 2 3").startsWith("Usage: /clone <x1>"));
    }

    @Test
    public void tildeCountsFromTheSender()
    {
        // ~ resolves to the block 600 10 600, so ~2 ~ ~-1 is 602 10 599.
        player.func_70107_b(600.5, 10, 600.5);
        set(600, 10, 600, Blocks.field_150348_b, 0);
        assertEquals("1 blocks cloned", Host.run(player, "clone ~ ~ ~ ~ ~ ~ ~2 ~ ~-1"));
        assertSame(Blocks.field_150348_b, world.func_147439_a(602, 10, 599));
    }

    @Test
    public void tabCompletesMaskModeAndBlockNames()
    {
        CommandClone clone = new CommandClone();
        String[] args = new String[10];
        Arrays.fill(args, "");
        // Ten arguments put the typed word at index 9, the mask position.
        assertEquals(Arrays.asList("masked"), clone.func_71516_a(player, withLast(args, "ma")));
        // withLast wrote "ma" into args, so this copy keeps it at index 9, and index 10 is the
        // mode position.
        assertEquals(Arrays.asList("move"), clone.func_71516_a(player, withLast(Arrays.copyOf(args, 11), "mo")));
        String[] filtered = withLast(Arrays.copyOf(args, 12), "minecraft:sto");
        // Replaces the "ma" carried over at index 9, so index 11 completes as a block name.
        filtered[9] = "filtered";
        assertEquals(Arrays.asList("minecraft:stone"), clone.func_71516_a(player, filtered));
    }

    private static String[] withLast(String[] args, String last)
    {
        // Writes into the given array and returns the same array, not a copy.
        args[args.length - 1] = last;
        return args;
    }
}
