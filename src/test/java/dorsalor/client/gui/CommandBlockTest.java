/*
 * Tests command blocks and the barrier block in the world Host supplies, run through LaunchRunner,
 * with Host also giving the ticks and the players. Each test works in its own x column (710 to
 * 770) at y 10 and z 700. A command's effect is seen by cloning a stone at y 20 up to y 21;
 * copied() reads that copy and then clears it, so each check sees only runs since the last one.
 * Tests that turn auto on, open a screen or switch field_72995_K undo it before they end, since
 * the Minecraft object is a single static instance.
 */
package dorsalor.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dorsalor.Host;
import dorsalor.LaunchRunner;
import dorsalor.init.Blocks;
import dorsalor.tileentity.TileEntityCommandBlock;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.world.WorldServer;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(LaunchRunner.class)
public class CommandBlockTest
{
    private static final Block STONE = net.minecraft.init.Blocks.field_150348_b;
    private static final Block AIR = net.minecraft.init.Blocks.field_150350_a;
    private final WorldServer world = Host.world();

    /**
     * Puts block with meta at (x, 10, 700) using flag 3, then casts the tile found there and
     * stores command in its logic. The cast needs a block whose tile is a TileEntityCommandBlock,
     * and every caller here passes one of the three command blocks.
     */
    private TileEntityCommandBlock place(int x, Block block, int meta, String command)
    {
        world.func_147465_d(x, 10, 700, block, meta, 3);
        TileEntityCommandBlock tile = (TileEntityCommandBlock) world.func_147438_o(x, 10, 700);
        tile.getCommandBlockLogic().func_145752_a(command);
        return tile;
    }

    /** A stone at (x, 20, 700) and the command that copies it to (x, 21, 700). */
    private String copyAbove(int x)
    {
        world.func_147465_d(x, 20, 700, STONE, 0, 2);
        // For x = 710 this gives "clone 710 20 700 710 20 700 710 21 700": a one-block region
        // copied one step up.
        return "clone " + x + " 20 700 " + x + " 20 700 " + x + " 21 700";
    }

    /**
     * Reads and resets in one call. A true result means the command ran since the previous call,
     * and two calls with no run between them give true and then false.
     */
    private boolean copied(int x)
    {
        boolean copied = world.func_147439_a(x, 21, 700) == STONE;
        world.func_147465_d(x, 21, 700, AIR, 0, 2);
        return copied;
    }

    @Test
    public void impulseRunsOnceEachTimeThePowerComesOn()
    {
        // A meta 0 impulse block at 710. Placing field_150451_bX next to it at 711 is the power
        // coming on that the test name refers to.
        place(710, Blocks.command_block, 0, copyAbove(710));
        world.func_147465_d(711, 10, 700, net.minecraft.init.Blocks.field_150451_bX, 0, 3);
        Host.tick(2);
        assertTrue(copied(710));
        // Two more ticks with the neighbour still in place give no new copy, so a signal that
        // stays on does not rerun the command.
        Host.tick(2);
        assertFalse(copied(710));
        // Removing and replacing the neighbour turns the power on again, which must run the
        // command once more.
        world.func_147465_d(711, 10, 700, AIR, 0, 3);
        world.func_147465_d(711, 10, 700, net.minecraft.init.Blocks.field_150451_bX, 0, 3);
        Host.tick(2);
        assertTrue(copied(710));
    }

    @Test
    public void repeatingBlockSetToAutoRunsEveryTick()
    {
        // Auto lets the repeating block run with nothing next to it.
        TileEntityCommandBlock tile = place(720, Blocks.repeating_command_block, 0, copyAbove(720));
        tile.setAuto(true);
        Host.tick(2);
        assertTrue(copied(720));
        // The copy was just cleared by copied(), so a fresh one after a single tick shows the
        // command ran again on that tick.
        Host.tick(1);
        assertTrue(copied(720));
        // Turned off so the block stops cloning on any later tick of this world.
        tile.setAuto(false);
    }

    @Test
    public void chainRunsAfterItsBlockAndAConditionalOneOnlyAfterASuccess()
    {
        // Two pairs: an impulse block at 730 followed by a chain block at 731, and an impulse
        // block at 740 followed by a chain block at 741. All four have meta 5 and both chains add
        // bit 8, so the pairs differ only in whether the first command succeeds.
        TileEntityCommandBlock impulse = place(730, Blocks.command_block, 5, copyAbove(730));
        place(731, Blocks.chain_command_block, 5 | 8, copyAbove(731)).setAuto(true);
        // A command the test expects to fail, as the 0 from func_145760_g below checks.
        TileEntityCommandBlock failing = place(740, Blocks.command_block, 5, "clone 0 0 0 1 1 1 1 1 1");
        TileEntityCommandBlock conditional = place(741, Blocks.chain_command_block, 5 | 8, copyAbove(741));
        conditional.setAuto(true);
        impulse.setAuto(true);
        failing.setAuto(true);
        Host.tick(2);
        assertTrue(copied(730));
        assertTrue(copied(731));
        // The failing head and the conditional chain both give 0 from func_145760_g. There is also
        // no copy at 741, while 731 copied after its head succeeded.
        assertEquals(0, failing.getCommandBlockLogic().func_145760_g());
        assertFalse(copied(741));
        assertEquals(0, conditional.getCommandBlockLogic().func_145760_g());
    }

    @Test
    public void guiDoneSendsWhatTheServerApplies()
    {
        // Meta 3 and no command. Editor has both flags that the permission test turns off one at a
        // time, so it may edit.
        TileEntityCommandBlock tile = place(750, Blocks.command_block, 3, "");
        Host.Player player = Host.player("Editor", true, true);
        GuiCommandBlock gui = open(tile, player);

        for (char c : "say hi".toCharArray())
        {
            gui.func_73869_a(c, 0);
        }

        // The asserts below give the result this button sequence must produce: a repeating block,
        // bit 8 added to meta 3, auto on and output tracking off.
        for (int button : new int[] {5, 5, 6, 7, 4})
        {
            gui.func_146284_a(new GuiButton(button, 0, 0, 0, 0, ""));
        }

        // Enter (char '\r', key code 28) must close the screen at once. The world changes only
        // after the server tick that follows.
        gui.func_73869_a('\r', 28);
        assertNull(Minecraft.func_71410_x().field_71462_r);
        Host.tick(1);
        assertEquals("Command set: say hi", player.messages.get(0));
        // The block kind changes while the same tile object stays in place, so the command and
        // settings held by the tile survive the swap.
        assertSame(Blocks.repeating_command_block, world.func_147439_a(750, 10, 700));
        assertEquals(3 | 8, world.func_72805_g(750, 10, 700));
        assertSame(tile, world.func_147438_o(750, 10, 700));
        assertEquals("say hi", tile.getCommandBlockLogic().getCommand());
        assertTrue(tile.isAuto());
        assertFalse(tile.getCommandBlockLogic().shouldTrackOutput());
        // Turned off so the repeating block stops running the command on later ticks.
        tile.setAuto(false);
    }

    @Test
    public void onlyACreativeOperatorMayEdit()
    {
        TileEntityCommandBlock tile = place(760, Blocks.command_block, 0, "");

        // Survivor lacks the first flag and Guest lacks the second. Each makes the same edit
        // attempt and must get the refusal.
        for (Host.Player player : new Host.Player[] {Host.player("Survivor", false, true), Host.player("Guest", true, false)})
        {
            GuiCommandBlock gui = open(tile, player);
            gui.func_73869_a('x', 0);
            gui.func_146284_a(new GuiButton(5, 0, 0, 0, 0, ""));
            gui.func_146284_a(new GuiButton(0, 0, 0, 0, 0, ""));
            // After the attempt and one server tick, the player's first message must be the
            // refusal, and a right-click must return false.
            Host.tick(1);
            assertEquals("Must be an opped player in creative mode", player.messages.get(0));
            assertFalse(Blocks.command_block.func_149727_a(world, 760, 10, 700, player, 0, 0, 0, 0));
        }

        // After both refusals, the block kind, the empty command and the send-to-client mark must
        // all be as they were placed.
        assertSame(Blocks.command_block, world.func_147439_a(760, 10, 700));
        assertEquals("", tile.getCommandBlockLogic().getCommand());
        assertFalse(tile.isSendToClient());
    }

    @Test
    public void rightClickMarksTheTileAndOpensTheGuiOnTheClient()
    {
        TileEntityCommandBlock tile = place(770, Blocks.command_block, 0, "say hi");
        // On the server side, a right-click by a player with both flags returns true and sets the
        // tile's send-to-client mark.
        assertTrue(Blocks.command_block.func_149727_a(world, 770, 10, 700, Host.player("Clicker", true, true), 0, 0, 0, 0));
        assertTrue(tile.isSendToClient());
        // Set for the next two clicks and reset in finally, so a failing assert cannot leave the
        // world switched.
        world.field_72995_K = true;

        try
        {
            // Walker has neither flag and must get false.
            assertFalse(Blocks.command_block.func_149727_a(world, 770, 10, 700, Host.player("Walker", false, false), 0, 0, 0, 0));
            // Guest's result is not checked; what is checked is only that a GuiCommandBlock is
            // open afterwards.
            Blocks.command_block.func_149727_a(world, 770, 10, 700, Host.player("Guest", true, false), 0, 0, 0, 0);
        }
        finally
        {
            world.field_72995_K = false;
        }

        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiCommandBlock);
        // Clears the screen so the Minecraft instance starts the next test with none open.
        Minecraft.func_71410_x().func_147108_a(null);
    }

    @Test
    public void barrierIsUnbreakableSolidAndNotDrawn()
    {
        // Must be exactly -1 (delta 0), the value func_149722_s stores in this Block.
        assertEquals(-1, Blocks.barrier.func_149712_f(world, 0, 0, 0), 0);
        // This Block's func_149638_a returns the stored resistance divided by 5, and func_149752_b
        // stores three times its argument. To pass, a value set through func_149752_b must
        // therefore exceed 6000000 (6000000 × 3 / 5 = 3600000).
        assertTrue(Blocks.barrier.func_149638_a(null) > 3600000);
        // This Block returns 0 from func_149645_b, so -1 must come from an override.
        assertEquals(-1, Blocks.barrier.func_149645_b());
        assertEquals(0, Blocks.barrier.func_149745_a(null));
        // This Block gives a null box only for the air material.
        assertTrue(Blocks.barrier.func_149668_a(world, 0, 0, 0) != null);
    }

    /**
     * Sets the client player before the screen is built. Displaying the screen runs func_146280_a
     * and then func_73866_w_, and SimpleNetworkWrapper here finds the server player by this client
     * player's name when a message is sent.
     */
    private static GuiCommandBlock open(TileEntityCommandBlock tile, Host.Player player)
    {
        Minecraft.func_71410_x().field_71439_g = player;
        GuiCommandBlock gui = new GuiCommandBlock(tile);
        Minecraft.func_71410_x().func_147108_a(gui);
        return gui;
    }
}
