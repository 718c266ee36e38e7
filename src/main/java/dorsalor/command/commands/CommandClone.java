package dorsalor.command.commands;

import com.google.common.collect.Lists;

import dorsalor.command.FutureCommandBase;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.BackportUtil;

import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.command.CommandException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.NextTickListEntry;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;

public class CommandClone extends FutureCommandBase
{
    @Override
    public String func_71517_b()
    {
        return "clone";
    }

    /**
     * Return the required permission level for this command.
     */
    @Override
	public int func_82362_a()
    {
        return 2;
    }

    /**
     * Gets the usage string for the command.
     */
    @Override
	public String getUsage(IAdvancedSender sender)
    {
        return "dorsalor.commands.clone.usage";
    }

    /**
     * Callback for when the command is executed
     */
    @Override
	public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException
    {
        if (args.length < 9)
        {
            throw new WrongUsageException("dorsalor.commands.clone.usage", new Object[0]);
        }
        else
        {
            ChunkCoordinates blockpos = this.parseBlockPos(sender, args, 0, false);
            ChunkCoordinates blockpos1 = this.parseBlockPos(sender, args, 3, false);
            ChunkCoordinates blockpos2 = this.parseBlockPos(sender, args, 6, false);
            // Corners may be given in either order. A source of 0,0,0 to 31,31,31 holds 32*32*32 =
            // 32768 blocks, which is the most allowed.
            StructureBoundingBox StructureBoundingBox = new StructureBoundingBox(Math.min(blockpos.field_71574_a, blockpos1.field_71574_a), Math.min(blockpos.field_71572_b, blockpos1.field_71572_b), Math.min(blockpos.field_71573_c, blockpos1.field_71573_c), Math.max(blockpos.field_71574_a, blockpos1.field_71574_a), Math.max(blockpos.field_71572_b, blockpos1.field_71572_b), Math.max(blockpos.field_71573_c, blockpos1.field_71573_c));
            // The destination box starts at the third position and keeps the source's per-axis
            // extent. Source 10,64,10 to 12,66,14 with destination 0,70,0 gives 0,70,0 to 2,72,4.
            StructureBoundingBox StructureBoundingBox1 = new StructureBoundingBox(blockpos2.field_71574_a, blockpos2.field_71572_b, blockpos2.field_71573_c, blockpos2.field_71574_a + Math.abs(blockpos1.field_71574_a - blockpos.field_71574_a), blockpos2.field_71572_b + Math.abs(blockpos1.field_71572_b - blockpos.field_71572_b), blockpos2.field_71573_c + Math.abs(blockpos1.field_71573_c - blockpos.field_71573_c));
            int i = StructureBoundingBox.func_78883_b() * StructureBoundingBox.func_78882_c() * StructureBoundingBox.func_78880_d();

            if (i > 32768)
            {
                throw new CommandException("dorsalor.commands.clone.tooManyBlocks", new Object[] {Integer.valueOf(i), Integer.valueOf(32768)});
            }
            else
            {
                boolean flag = false;
                Block block = null;
                int j = -1;

                // Overlapping boxes are rejected unless the mode is "force" or "move". With "move"
                // the source is cleared before anything is placed.
                if ((args.length < 11 || !"force".equals(args[10]) && !"move".equals(args[10])) && StructureBoundingBox.func_78884_a(StructureBoundingBox1))
                {
                    throw new CommandException("dorsalor.commands.clone.noOverlap", new Object[0]);
                }
                else
                {
                    if (args.length >= 11 && "move".equals(args[10]))
                    {
                        flag = true;
                    }

                    // Both boxes must lie within the world's height range, 0 to 255 inclusive,
                    // before any chunk check or edit.
                    if (StructureBoundingBox.field_78895_b >= 0 && StructureBoundingBox.field_78894_e < 256 && StructureBoundingBox1.field_78895_b >= 0 && StructureBoundingBox1.field_78894_e < 256)
                    {
                        World world = sender.func_130014_f_();

                        if (BackportUtil.isAreaLoaded(world, StructureBoundingBox) && BackportUtil.isAreaLoaded(world, StructureBoundingBox1))
                        {
                            boolean flag1 = false;

                            // Any mask word other than "masked" or "filtered" behaves like
                            // "replace". A "filtered" mask needs a block name in the twelfth
                            // argument and may take a metadata value in the thirteenth.
                            if (args.length >= 10)
                            {
                                if ("masked".equals(args[9]))
                                {
                                    flag1 = true;
                                }
                                else if ("filtered".equals(args[9]))
                                {
                                    if (args.length < 12)
                                    {
                                        throw new WrongUsageException("dorsalor.commands.clone.usage", new Object[0]);
                                    }

                                    block = this.getBlockByText(sender, args[11]);

                                    if (args.length >= 13)
                                    {
                                        j = BackportUtil.getInt(args[12], -1);
                                    }
                                }
                            }

                            // Captured blocks are sorted into three groups: normal cubes (list),
                            // tile entities (list1), and other non-cube blocks (list2).
                            List<Object> list = Lists.newArrayList();
                            List<Object> list1 = Lists.newArrayList();
                            List<Object> list2 = Lists.newArrayList();
                            Deque<Object> deque = Lists.newLinkedList();
                            // This is the offset from the source box's minimum corner to the
                            // destination's. Every copied position, and every rescheduled tick, is
                            // shifted by it.
                            ChunkCoordinates blockpos3 = new ChunkCoordinates(StructureBoundingBox1.field_78897_a - StructureBoundingBox.field_78897_a, StructureBoundingBox1.field_78895_b - StructureBoundingBox.field_78895_b, StructureBoundingBox1.field_78896_c - StructureBoundingBox.field_78896_c);

                            for (int k = StructureBoundingBox.field_78896_c; k <= StructureBoundingBox.field_78892_f; ++k)
                            {
                                for (int l = StructureBoundingBox.field_78895_b; l <= StructureBoundingBox.field_78894_e; ++l)
                                {
                                    for (int i1 = StructureBoundingBox.field_78897_a; i1 <= StructureBoundingBox.field_78893_d; ++i1)
                                    {
                                        ChunkCoordinates blockpos4 = new ChunkCoordinates(i1, l, k);
                                        ChunkCoordinates blockpos5 = new ChunkCoordinates(i1 + blockpos3.field_71574_a, l + blockpos3.field_71572_b, k + blockpos3.field_71573_c);
                                        Block block1 = world.func_147439_a(blockpos4.field_71574_a, blockpos4.field_71572_b, blockpos4.field_71573_c);
                                        int meta = world.func_72805_g(blockpos4.field_71574_a, blockpos4.field_71572_b, blockpos4.field_71573_c);

                                        // In masked mode air is skipped. When a block is given,
                                        // only that block matches. A value of -1 for j matches any
                                        // metadata.
                                        if ((!flag1 || block1 != Blocks.field_150350_a) && (block == null || block1 == block) && (j == -1 || j == meta))
                                        {
                                            TileEntity tileentity = world.func_147438_o(blockpos4.field_71574_a, blockpos4.field_71572_b, blockpos4.field_71573_c);

                                            if (tileentity != null)
                                            {
                                                // The tile entity's state is captured before
                                                // anything is changed, so it survives the source
                                                // being cleared.
                                                NBTTagCompound nbttagcompound = new NBTTagCompound();
                                                tileentity.func_145841_b(nbttagcompound);
                                                list1.add(new CommandClone.StaticCloneData(blockpos5, block1, meta, nbttagcompound));
                                                deque.addLast(blockpos4);
                                            }
                                            else if (!block1.isNormalCube(world, blockpos4.field_71574_a, blockpos4.field_71572_b, blockpos4.field_71573_c))
                                            {
                                                list2.add(new CommandClone.StaticCloneData(blockpos5, block1, meta, null));
                                                // Non-cube blocks go to the front of the deque, so a
                                                // move removes them before the blocks they may rest
                                                // on.
                                                deque.addFirst(blockpos4);
                                            }
                                            else
                                            {
                                                list.add(new CommandClone.StaticCloneData(blockpos5, block1, meta, null));
                                                deque.addLast(blockpos4);
                                            }
                                        }
                                    }
                                }
                            }

                            if (flag)
                            {
                                // Source blocks are first swapped for barriers without neighbour updates, then cleared to air
                                Iterator<Object> iterator = deque.iterator();
                                ChunkCoordinates blockpos7;

                                while (iterator.hasNext())
                                {
                                    blockpos7 = (ChunkCoordinates)iterator.next();
                                    TileEntity tileentity1 = world.func_147438_o(blockpos7.field_71574_a, blockpos7.field_71572_b, blockpos7.field_71573_c);

                                    // Inventories are emptied before their block is replaced, so
                                    // the contents are not dropped into the world.
                                    if (tileentity1 instanceof IInventory)
                                    {
                                        BackportUtil.clear((IInventory)tileentity1);
                                    }

                                    // Flag 2 places the block without notifying neighbours. The
                                    // full-update pass with flag 3 follows only after every source
                                    // block has been replaced.
                                    world.func_147465_d(blockpos7.field_71574_a, blockpos7.field_71572_b, blockpos7.field_71573_c, dorsalor.init.Blocks.barrier, 0, 2);
                                }

                                iterator = deque.iterator();

                                while (iterator.hasNext())
                                {
                                    blockpos7 = (ChunkCoordinates)iterator.next();
                                    world.func_147465_d(blockpos7.field_71574_a, blockpos7.field_71572_b, blockpos7.field_71573_c, Blocks.field_150350_a, 0, 3);
                                }
                            }

                            // Placement order is cubes, then tile entities, then non-cube blocks,
                            // so attached blocks come after their likely supports.
                            List<Object> list3 = Lists.newArrayList();
                            list3.addAll(list);
                            list3.addAll(list1);
                            list3.addAll(list2);
                            // Clearing and neighbour notification run in reverse placement order,
                            // so non-cube blocks at the destination go first.
                            List<Object> list4 = Lists.reverse(list3);
                            Iterator<Object> iterator1;
                            CommandClone.StaticCloneData commandclone$staticclonedata;

                            iterator1 = list4.iterator();

                            while (iterator1.hasNext())
                            {
                                commandclone$staticclonedata = (CommandClone.StaticCloneData)iterator1.next();
                                TileEntity tileentity3 = world.func_147438_o(commandclone$staticclonedata.x, commandclone$staticclonedata.y, commandclone$staticclonedata.z);

                                if (tileentity3 instanceof IInventory)
                                {
                                    BackportUtil.clear((IInventory)tileentity3);
                                }

                                world.func_147465_d(commandclone$staticclonedata.x, commandclone$staticclonedata.y, commandclone$staticclonedata.z, dorsalor.init.Blocks.barrier, 0, 2);
                            }

                            // i is reused to count only the placements the world reports as made.
                            // If it stays zero, the command fails even though the region was
                            // processed.
                            i = 0;
                            iterator1 = list3.iterator();

                            while (iterator1.hasNext())
                            {
                                commandclone$staticclonedata = (CommandClone.StaticCloneData)iterator1.next();

                                if (world.func_147465_d(commandclone$staticclonedata.x, commandclone$staticclonedata.y, commandclone$staticclonedata.z, commandclone$staticclonedata.block, commandclone$staticclonedata.meta, 2))
                                {
                                    ++i;
                                }
                            }

                            for (iterator1 = list1.iterator(); iterator1.hasNext(); world.func_147465_d(commandclone$staticclonedata.x, commandclone$staticclonedata.y, commandclone$staticclonedata.z, commandclone$staticclonedata.block, commandclone$staticclonedata.meta, 2))
                            {
                                commandclone$staticclonedata = (CommandClone.StaticCloneData)iterator1.next();
                                TileEntity tileentity2 = world.func_147438_o(commandclone$staticclonedata.x, commandclone$staticclonedata.y, commandclone$staticclonedata.z);

                                if (commandclone$staticclonedata.nbt != null && tileentity2 != null)
                                {
                                    // The stored tag still carries the source coordinates. They
                                    // are overwritten so the destination tile entity reads its new
                                    // position.
                                    commandclone$staticclonedata.nbt.func_74768_a("x", commandclone$staticclonedata.x);
                                    commandclone$staticclonedata.nbt.func_74768_a("y", commandclone$staticclonedata.y);
                                    commandclone$staticclonedata.nbt.func_74768_a("z", commandclone$staticclonedata.z);
                                    tileentity2.func_145839_a(commandclone$staticclonedata.nbt);
                                    tileentity2.func_70296_d();
                                }
                            }

                            iterator1 = list4.iterator();

                            while (iterator1.hasNext())
                            {
                                commandclone$staticclonedata = (CommandClone.StaticCloneData)iterator1.next();
                                // Neighbours are notified only after every block is in place. This
                                // way no block reacts to a half-built copy.
                                world.func_147459_d(commandclone$staticclonedata.x, commandclone$staticclonedata.y, commandclone$staticclonedata.z, commandclone$staticclonedata.block);
                            }

                            List list5 = BackportUtil.getPendingBlockUpdates(world, StructureBoundingBox, false);

                            if (list5 != null)
                            {
                                Iterator<Object> iterator3 = list5.iterator();

                                while (iterator3.hasNext())
                                {
                                    NextTickListEntry nextticklistentry = (NextTickListEntry)iterator3.next();

                                    // Only ticks scheduled inside the source box are copied,
                                    // shifted by the same offset as the blocks. Their priority is
                                    // kept.
                                    if (StructureBoundingBox.func_78890_b(nextticklistentry.field_77183_a, nextticklistentry.field_77181_b, nextticklistentry.field_77182_c))
                                    {
                                        int x = nextticklistentry.field_77183_a + blockpos3.field_71574_a;
                                        int y = nextticklistentry.field_77181_b + blockpos3.field_71572_b;
                                        int z = nextticklistentry.field_77182_c + blockpos3.field_71573_c;
                                        // The remaining delay is preserved. An entry due at tick
                                        // 1005 with the world total time at 1000 is rescheduled 5
                                        // ticks ahead.
                                        world.func_147454_a(x, y, z, nextticklistentry.func_151351_a(), (int)(nextticklistentry.field_77180_e - world.func_72912_H().func_82573_f()), nextticklistentry.field_82754_f);
                                    }
                                }
                            }

                            if (i <= 0)
                            {
                                throw new CommandException("dorsalor.commands.clone.failed", new Object[0]);
                            }
                            else
                            {
                                notifyCommandListener(sender, this, "dorsalor.commands.clone.success", new Object[] {Integer.valueOf(i)});
                            }
                        }
                        else
                        {
                            throw new CommandException("dorsalor.commands.clone.outOfWorld", new Object[0]);
                        }
                    }
                    else
                    {
                        throw new CommandException("dorsalor.commands.clone.outOfWorld", new Object[0]);
                    }
                }
            }
        }
    }

    /**
     * Returns the tab completion options for the given arguments.
     */
    @Override
	public List getTabCompletions(MinecraftServer server, IAdvancedSender sender, String[] args)
    {
        // Suggests the mask word at the tenth argument and the mode at the eleventh. Block names
        // are offered only at the twelfth argument, after "filtered".
        return args.length == 10 ? func_71530_a(args, new String[] {"replace", "masked", "filtered"}): (args.length == 11 ? func_71530_a(args, new String[] {"normal", "force", "move"}): (args.length == 12 && "filtered".equals(args[9]) ? getListOfStringsMatchingLastWord(args, Block.field_149771_c.func_148742_b()): Collections.<String>emptyList()));
    }

    /**
     * One block to place: its destination coordinates, block, metadata, and the tile entity tag.
     * The tag is non-null only for blocks captured with a tile entity.
     */
    static class StaticCloneData
    {
        public final int x;
        public final int y;
        public final int z;
        public final int meta;
        public final Block block;
        public final NBTTagCompound nbt;

        public StaticCloneData(ChunkCoordinates pos, Block block, int meta, NBTTagCompound compoundIn)
        {
            this(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c, block, meta, compoundIn);
        }

        public StaticCloneData(int x, int y, int z, Block block, int meta, NBTTagCompound compoundIn)
        {
            this.x = x;
            this.y = y;
            this.z = z;
            this.block = block;
            this.meta = meta;
            this.nbt = compoundIn;
        }
    }
}
