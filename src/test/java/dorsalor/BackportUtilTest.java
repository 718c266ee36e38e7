/*
 * Exercises the BackportUtil helpers inside the server that LaunchRunner starts, using Host's
 * overworld and recording players. All tests share that one live world, so each test works at its
 * own coordinates and by object identity, and state one test leaves stays for the others. The
 * tests cover wrapping command senders, naming, game-type parsing, maths, entity and tick lookups,
 * NBT comparison and merging, packet encoding, and mapping slot numbers into inventories.
 */
package dorsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Predicates;

import dorsalor.command.sender.*;
import dorsalor.util.BackportUtil;

import io.netty.buffer.Unpooled;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntityMinecartCommandBlock;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.rcon.RConConsoleSource;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.tileentity.TileEntityCommandBlock;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.NextTickListEntry;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings.GameType;
import net.minecraft.world.gen.structure.StructureBoundingBox;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(LaunchRunner.class)
public class BackportUtilTest
{
    /**
     * The same running overworld for every test instance, so blocks, entities and scheduled ticks
     * persist between tests.
     */
    private final WorldServer world = Host.world();
    /**
     * A single stack compared with assertSame later, so a slot must end up holding this very
     * object.
     */
    private final ItemStack stone = new ItemStack(Blocks.field_150348_b, 1);

    @Test
    public void wrapPicksTheWrapperForEachSender()
    {
        Host.Player player = Host.player("Wrapped", true, true);
        IAdvancedSender wrapped = BackportUtil.wrap(player);
        assertTrue(wrapped instanceof AdvancedSenderPlayer);
        // Wrapping a sender that is already wrapped hands back the same wrapper.
        assertSame(wrapped, BackportUtil.wrap(wrapped));
        assertSame(player, wrapped.getCommandSenderEntity());
        assertTrue(BackportUtil.wrap(new RConConsoleSource()) instanceof AdvancedSenderRCon);
        assertSame(Host.server(), BackportUtil.wrap(Host.server()).getServer());
        EntityMinecartCommandBlock minecart = new EntityMinecartCommandBlock(world);
        minecart.func_70107_b(5, 6, 7);
        assertTrue(BackportUtil.wrap(minecart) instanceof AdvancedSenderMinecartCommandBlock);
        // Before the cart is added to the world, its command logic wraps to the generic
        // AdvancedSenderDef.
        assertTrue(BackportUtil.wrap(minecart.func_145822_e()) instanceof AdvancedSenderDef);
        world.func_72838_d(minecart);
        // Once the cart is spawned, the wrapper of its logic reports the cart's x, 5.
        assertEquals(5, BackportUtil.wrap(minecart.func_145822_e()).getPositionVector()[0], 0);
        TileEntityCommandBlock tile = new TileEntityCommandBlock();
        world.func_147455_a(3, 20, 4, tile);
        IAdvancedSender block = BackportUtil.wrap(tile.func_145993_a());
        assertTrue(block instanceof AdvancedSenderCommandBlock);
        // The tile sits at y 20, and the reported position is the block centre, 20.5.
        assertEquals(20.5, block.getPositionVector()[1], 0);
        TileEntityCommandBlock loose = new TileEntityCommandBlock();
        loose.field_145850_b = world;
        // A tile that has a world but was never placed falls back to exactly AdvancedSenderDef,
        // and the class equality rules out any subclass.
        assertTrue(BackportUtil.wrap(loose.func_145993_a()).getClass() == AdvancedSenderDef.class);
        IAdvancedSender arrow = BackportUtil.wrap(new EntityArrow(world, 1, 2, 3));
        assertTrue(arrow instanceof AdvancedSenderEntity);
        // Called with 0 and "clone", the check answers false for an arrow's wrapper.
        assertFalse(arrow.func_70003_b(0, "clone"));
        // An object that is not a sender at all wraps to null.
        assertNull(BackportUtil.wrap("text"));
    }

    @Test
    public void namesJoinAndMatch()
    {
        // Three names are joined with a comma between the first two and "and" before the last.
        assertEquals("a, b and c", BackportUtil.join(Arrays.asList(new ChatComponentText("a"), new ChatComponentText("b"), new ChatComponentText("c"))).func_150260_c());
        assertTrue(BackportUtil.isRegistered("Player") && BackportUtil.isRegistered("Arrow"));
        assertFalse(BackportUtil.isRegistered("Zombie"));
        assertTrue(BackportUtil.isMatchingName(new EntityArrow(world, 0, 0, 0), "Arrow"));
        assertTrue(BackportUtil.isMatchingName(Host.player("Named", false, false), "Player"));
        // A lightning bolt matches the LIGHTNING_BOLT constant rather than a registered name.
        assertTrue(BackportUtil.isMatchingName(new EntityLightningBolt(world, 0, 0, 0), BackportUtil.LIGHTNING_BOLT));
        assertEquals("Named", BackportUtil.getDisplayName(Host.player("Named", false, false)).func_150260_c());
    }

    @Test
    public void gameTypesParseWithTheirFallback()
    {
        assertSame(GameType.CREATIVE, BackportUtil.parseGameTypeWithDefault("CREATIVE", null));
        // A lowercase single letter is accepted, while the capital "A" on the next line is not and
        // yields the null default.
        assertSame(GameType.SURVIVAL, BackportUtil.parseGameTypeWithDefault("s", null));
        assertNull(BackportUtil.parseGameTypeWithDefault("A", null));
        assertSame(GameType.ADVENTURE, BackportUtil.parseGameTypeWithDefault("2", null));
        // "7" matches no mode, so the given default comes back.
        assertSame(GameType.SURVIVAL, BackportUtil.parseGameTypeWithDefault("7", GameType.SURVIVAL));
        assertSame(GameType.CREATIVE, BackportUtil.parseGameTypeWithDefault(1, null));
        // The int overload with 3 finds no mode and returns the null default.
        assertNull(BackportUtil.parseGameTypeWithDefault(3, null));
    }

    @Test
    public void anglesDistancesAndNumbers()
    {
        // 190 is shifted down by 360 to -170; the float and double overloads mirror this for -190
        // to 170.
        assertEquals(-170, BackportUtil.wrapDegrees(190));
        assertEquals(170, BackportUtil.wrapDegrees(-190.0F), 0);
        // 540 minus 360 is 180, which is reported as -180, so 180 itself is mapped to the negative
        // end.
        assertEquals(-180, BackportUtil.wrapDegrees(540.0D), 0);
        // From the origin to (3, 4, 0) the squared distance is 9 + 16 = 25.
        assertEquals(25, BackportUtil.squareDistanceTo(new double[] {0, 0, 0}, 3, 4, 0), 0);
        Random random = new Random(1);
        assertEquals(4, BackportUtil.nextDouble(random, 4, 4), 0);
        // With equal bounds nextDouble consumes no value from the generator, so its next draw is
        // still the seed's first.
        assertEquals(new Random(1).nextDouble(), random.nextDouble(), 0);
        assertEquals(-1, BackportUtil.getInt(null, -1));
        assertEquals(12, BackportUtil.getInt("12", -1));
    }

    @Test
    public void entitiesAreFoundByBoxTypeAndId()
    {
        // The arrow at x 1000 lies in the box spanning 998 to 1002; the one at 1040 does not.
        EntityArrow inside = new EntityArrow(world, 1000, 50, 1000);
        world.func_72838_d(inside);
        world.func_72838_d(new EntityArrow(world, 1040, 50, 1000));
        AxisAlignedBB box = AxisAlignedBB.func_72330_a(998, 0, 998, 1002, 255, 1002);
        // A null predicate still returns the entity in the box, and only that one.
        assertEquals(Arrays.asList(inside), BackportUtil.getEntitiesWithinAABB(world, EntityArrow.class, box, null));
        assertEquals(0, BackportUtil.getEntitiesWithinAABB(world, EntityHorse.class, box, null).size());
        assertTrue(BackportUtil.getEntities(world, EntityArrow.class, Predicates.alwaysTrue()).contains(inside));
        assertSame(inside, BackportUtil.getEntityFromUuid(Host.server(), inside.getPersistentID()));
        Host.Player player = Host.player("Found", false, false);
        // Found through the player list that Host.player adds every player to.
        assertSame(player, BackportUtil.getPlayerByUUID(Host.server().func_71203_ab(), player.func_146103_bH().getId()));
        // A null source gives an empty iterable rather than failing.
        assertFalse(BackportUtil.getByClass(null, Entity.class).iterator().hasNext());
        ScoreObjective objective = new ScoreObjective(world.func_96441_U(), "kills", null);
        world.func_96441_U().func_96529_a("Found", objective);
        // After the scoreboard call with "Found" and the objective, the name counts as having it,
        // while "Lost" does not.
        assertTrue(BackportUtil.entityHasObjective(world.func_96441_U(), "Found", objective));
        assertFalse(BackportUtil.entityHasObjective(world.func_96441_U(), "Lost", objective));
    }

    @Test
    public void pendingTicksInTheBoxAreListedAndRemoved()
    {
        // Two ticks 10 blocks apart in x; the box from 1995 to 2005 holds only the first.
        world.func_147464_a(2000, 10, 2000, Blocks.field_150348_b, 50);
        world.func_147464_a(2010, 10, 2000, Blocks.field_150348_b, 50);
        StructureBoundingBox box = new StructureBoundingBox(1995, 0, 1995, 2005, 255, 2005);
        assertEquals(1, BackportUtil.getPendingBlockUpdates(world, box, false).size());
        // With true the entry is both returned and taken out of both of the world's pending-tick
        // collections.
        NextTickListEntry entry = (NextTickListEntry) BackportUtil.getPendingBlockUpdates(world, box, true).get(0);
        assertFalse(world.field_73065_O.contains(entry) || world.field_73064_N.contains(entry));
        // Once nothing is pending in the box, the result is null rather than an empty list.
        assertNull(BackportUtil.getPendingBlockUpdates(world, box, false));
    }

    @Test
    public void nbtComparesMergesAndReports()
    {
        NBTTagCompound small = tag("a", 1);
        NBTTagCompound big = tag("a", 1);
        big.func_74768_a("b", 2);
        // In partial mode the first tag only needs to be contained in the second, so {a:1} matches
        // {a:1, b:2} but not the reverse.
        assertTrue(BackportUtil.areNBTEquals(small, big, true));
        assertFalse(BackportUtil.areNBTEquals(big, small, true));
        // A null first tag matches anything in partial mode.
        assertTrue(BackportUtil.areNBTEquals(null, small, true));
        NBTTagList one = list(tag("a", 1));
        NBTTagList other = list(tag("a", 2));
        assertFalse(BackportUtil.areNBTEquals(one, other, true));
        // Partial list matching finds the element anywhere in the second list, so [a:1] matches
        // [a:2, a:1].
        assertTrue(BackportUtil.areNBTEquals(one, list(tag("a", 2), tag("a", 1)), true));
        // In exact mode the result is plain equals.
        assertTrue(BackportUtil.areNBTEquals(one, other, false) == one.equals(other));
        assertEquals(new NBTTagString("x"), BackportUtil.getTagAt(list(new NBTTagString("x")), 0));
        // A list of ints yields null from getTagAt where a list of strings yields the element.
        assertNull(BackportUtil.getTagAt(list(new NBTTagInt(3)), 0));
        NBTTagCompound into = tag("a", 1);
        into.func_74782_a("c", tag("d", 1));
        NBTTagCompound from = tag("e", 5);
        from.func_74782_a("c", tag("f", 2));
        // The compound under "c" is merged key by key rather than replaced, so it keeps d:1 and
        // gains f:2.
        BackportUtil.merge(into, from);
        assertEquals(5, into.func_74762_e("e"));
        assertEquals(1, into.func_74775_l("c").func_74762_e("d"));
        assertEquals(2, into.func_74775_l("c").func_74762_e("f"));
        assertEquals("TAG_List", BackportUtil.getTagTypeName(9));
        assertEquals("UNKNOWN", BackportUtil.getTagTypeName(13));
        char[] json = new char[60];
        Arrays.fill(json, 'x');
        Arrays.fill(json, 15, 50, 'y');
        // With the cursor at 50, the message shows the 35 characters from index 15 up to the
        // cursor, all 'y', followed by the marker.
        assertEquals("bad at: ..." + new String(json, 15, 35) + "<--[HERE]", BackportUtil.makeException("bad", new String(json), 50).getMessage());
    }

    @Test
    public void packetBufferHelpersRoundTrip() throws Exception
    {
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        BackportUtil.writeVarLong(buf, 300);
        // 300 is 0b100101100: the low seven bits 0x2C with the continuation bit give 0xAC, and the
        // remaining 300 >> 7 = 2 gives 0x02.
        assertEquals(0xAC, buf.getUnsignedByte(0));
        assertEquals(0x02, buf.getUnsignedByte(1));
        BackportUtil.writeVarLong(buf, -1);
        BackportUtil.writeEnumValue(buf, GameType.ADVENTURE);
        IChatComponent text = new ChatComponentTranslation("dorsalor.commands.clone.success", 7);
        BackportUtil.writeTextComponent(buf, text.func_150258_a("!"));
        // Reads run in the order of the writes, since the buffer is consumed sequentially.
        assertEquals(300, BackportUtil.readVarLong(buf));
        assertEquals(-1, BackportUtil.readVarLong(buf));
        assertSame(GameType.ADVENTURE, BackportUtil.readEnumValue(buf, GameType.class));
        // The translated component with argument 7 and the appended "!" comes back as plain text.
        assertEquals("7 blocks cloned!", BackportUtil.readTextComponent(buf).func_150260_c());
    }

    @Test
    public void itemsGoToTheSlotsTheirNumbersName()
    {
        Host.Player player = Host.player("Holder", false, false);
        // Selects held slot 4, which slot 98 writes to.
        player.field_71071_by.field_70461_c = 4;
        // Slot 98 goes to main inventory index 4, the held slot, and 103 goes to armour index 3.
        assertTrue(BackportUtil.replaceItemInInventory(player, 98, stone) && BackportUtil.replaceItemInInventory(player, 103, stone));
        assertSame(stone, player.field_71071_by.field_70462_a[4]);
        assertSame(stone, player.field_71071_by.field_70460_b[3]);
        assertFalse(BackportUtil.replaceItemInInventory(player, 99, stone));
        EntityHorse horse = new EntityHorse(world);
        // Stone is accepted into slot 401, but slot 499 takes only the chest stack.
        assertTrue(BackportUtil.replaceItemInInventory(horse, 401, stone));
        assertFalse(BackportUtil.replaceItemInInventory(horse, 499, stone));
        assertTrue(BackportUtil.replaceItemInInventory(horse, 499, new ItemStack(Blocks.field_150486_ae, 1)));
        assertTrue(BackportUtil.replaceItemInInventory(horse, 500, stone));
        ItemStack last = new ItemStack(Blocks.field_150346_d, 1);
        assertTrue(BackportUtil.replaceItemInInventory(horse, 514, last));
        // Slot 500 lands in the horse's inventory index 2 and 514 in index 16, an offset of 498.
        assertSame(stone, horse.field_110296_bG.func_70301_a(2));
        assertSame(last, horse.field_110296_bG.func_70301_a(16));
        // Putting null into 499 is accepted and leaves func_110261_ca false.
        assertTrue(BackportUtil.replaceItemInInventory(horse, 499, null));
        assertFalse(horse.func_110261_ca());
        horse.func_110214_p(1);
        // After func_110214_p(1) the same 401 is refused.
        assertFalse(BackportUtil.replaceItemInInventory(horse, 401, stone));
        EntityLivingBase living = new EntityLivingBase(world) {};
        assertTrue(BackportUtil.replaceItemInInventory(living, 100, stone));
        // On a plain living entity, slot 100 maps to equipment index 1.
        assertSame(stone, living.func_71124_b(1));
    }

    private static NBTTagCompound tag(String key, int value)
    {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a(key, value);
        return tag;
    }

    /**
     * Each argument is cast to NBTBase, so passing a non-tag throws ClassCastException.
     */
    private static NBTTagList list(Object... tags)
    {
        NBTTagList list = new NBTTagList();
        for (Object tag : tags)
        {
            list.func_74742_a((net.minecraft.nbt.NBTBase) tag);
        }
        return list;
    }
}
