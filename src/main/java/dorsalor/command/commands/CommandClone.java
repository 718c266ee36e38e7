/*
 * Implements a server command that copies, or with the move mode relocates, a box of blocks to
 * another place in the sender's world. execute parses three positions into a source box and a
 * same-sized destination box, then rejects the command if the region is too large, overlaps
 * without force or move, lies outside heights 0 to 255, or is not loaded. It scans the source into
 * three lists of StaticCloneData aimed at the destination. It then optionally clears the source,
 * fills the destination with barriers, places blocks, restores tile data, notifies neighbours and
 * copies pending ticks. The count of placed blocks decides success.
 */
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
        // The command is typed as "clone".
        return "clone";
    }

    /**
     * Return the required permission level for this command.
     */
    @Override
	public int func_82362_a()
    {
        // Level 2 is required to run it.
        return 2;
    }

    /**
     * Gets the usage string for the command.
     */
    @Override
	public String getUsage(IAdvancedSender sender)
    {
        // The same key is thrown by execute when too few arguments are given.
        return "dorsalor.commands.clone.usage";
    }

    /**
     * Callback for when the command is executed
     */
    @Override
	public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException
    {
        // Arguments 0-2, 3-5 and 6-8 are the two source corners and the destination corner, 9 the
        // mask mode, 10 the clone mode, 11 the filter block and 12 the filter metadata.
        if (args.length < 9)
        {
            throw new WrongUsageException("dorsalor.commands.clone.usage");
        }
        else
        {
            ChunkCoordinates from = this.parseBlockPos(sender, args, 0, false);
            ChunkCoordinates to = this.parseBlockPos(sender, args, 3, false);
            ChunkCoordinates destination = this.parseBlockPos(sender, args, 6, false);
            // Corners may be given in any order; min and max per axis normalise them, so (10,5,0)
            // and (8,7,3) give the box (8,5,0) to (10,7,3).
            StructureBoundingBox sourceBox = new StructureBoundingBox(Math.min(from.field_71574_a, to.field_71574_a), Math.min(from.field_71572_b, to.field_71572_b), Math.min(from.field_71573_c, to.field_71573_c), Math.max(from.field_71574_a, to.field_71574_a), Math.max(from.field_71572_b, to.field_71572_b), Math.max(from.field_71573_c, to.field_71573_c));
            // The destination argument is always the minimum corner, extended by the absolute span
            // of the source; with the corners above and destination (0,64,0) the box runs from
            // (0,64,0) to (2,66,3).
            StructureBoundingBox destinationBox = new StructureBoundingBox(destination.field_71574_a, destination.field_71572_b, destination.field_71573_c, destination.field_71574_a + Math.abs(to.field_71574_a - from.field_71574_a), destination.field_71572_b + Math.abs(to.field_71572_b - from.field_71572_b), destination.field_71573_c + Math.abs(to.field_71573_c - from.field_71573_c));
            // The sizes are inclusive, so the example box counts 3 * 3 * 4 = 36 blocks.
            int count = sourceBox.func_78883_b() * sourceBox.func_78882_c() * sourceBox.func_78880_d();

            // A 32x32x32 region (32768) is the largest cube allowed; one more layer fails.
            if (count > 32768)
            {
                throw new CommandException("dorsalor.commands.clone.tooManyBlocks", count, 32768);
            }
            else
            {
                boolean move = false;
                Block filterBlock = null;
                int filterMeta = -1;

                // Overlapping boxes are refused unless argument 10 is "force" or "move"; "normal",
                // any other word or no argument keeps the check.
                if ((args.length < 11 || !"force".equals(args[10]) && !"move".equals(args[10])) && sourceBox.func_78884_a(destinationBox))
                {
                    throw new CommandException("dorsalor.commands.clone.noOverlap");
                }
                else
                {
                    // "force" only lifts the overlap check; only "move" clears the source
                    // afterwards.
                    if (args.length >= 11 && "move".equals(args[10]))
                    {
                        move = true;
                    }

                    // Both boxes must fit between heights 0 and 255 inclusive.
                    if (sourceBox.field_78895_b >= 0 && sourceBox.field_78894_e < 256 && destinationBox.field_78895_b >= 0 && destinationBox.field_78894_e < 256)
                    {
                        World world = sender.func_130014_f_();

                        if (BackportUtil.isAreaLoaded(world, sourceBox) && BackportUtil.isAreaLoaded(world, destinationBox))
                        {
                            boolean masked = false;

                            // "replace" or any unknown word leaves both masked and the filter off.
                            if (args.length >= 10)
                            {
                                if ("masked".equals(args[9]))
                                {
                                    masked = true;
                                }
                                else if ("filtered".equals(args[9]))
                                {
                                    // Filtered mode needs the block name at index 11, so fewer
                                    // than 12 arguments is a usage error.
                                    if (args.length < 12)
                                    {
                                        throw new WrongUsageException("dorsalor.commands.clone.usage");
                                    }

                                    filterBlock = this.getBlockByText(sender, args[11]);

                                    if (args.length >= 13)
                                    {
                                        // The filter metadata is only read in filtered mode, so
                                        // filterMeta stays -1 for masked or replace.
                                        filterMeta = BackportUtil.getInt(args[12], -1);
                                    }
                                }
                            }

                            // Captured blocks are sorted into three groups: normal cubes, tile entities
                            // (tileBlocks), and other non-cube blocks (otherBlocks).
                            List<StaticCloneData> cubes = Lists.newArrayList();
                            List<StaticCloneData> tileBlocks = Lists.newArrayList();
                            List<StaticCloneData> otherBlocks = Lists.newArrayList();
                            // Positions of non-cube blocks are pushed to the front and all others
                            // to the back, so when moving, attachments such as torches are removed
                            // before the blocks they may rest on.
                            Deque<ChunkCoordinates> sourcePositions = Lists.newLinkedList();
                            // Offset turns each source position into its destination; for the
                            // example boxes it is (-8,59,0).
                            ChunkCoordinates offset = new ChunkCoordinates(destinationBox.field_78897_a - sourceBox.field_78897_a, destinationBox.field_78895_b - sourceBox.field_78895_b, destinationBox.field_78896_c - sourceBox.field_78896_c);

                            // y rises in the middle loop, so within each list lower layers come
                            // before higher ones.
                            for (int z = sourceBox.field_78896_c; z <= sourceBox.field_78892_f; ++z)
                            {
                                for (int y = sourceBox.field_78895_b; y <= sourceBox.field_78894_e; ++y)
                                {
                                    for (int x = sourceBox.field_78897_a; x <= sourceBox.field_78893_d; ++x)
                                    {
                                        ChunkCoordinates pos = new ChunkCoordinates(x, y, z);
                                        ChunkCoordinates target = new ChunkCoordinates(x + offset.field_71574_a, y + offset.field_71572_b, z + offset.field_71573_c);
                                        Block block = world.func_147439_a(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c);
                                        int meta = world.func_72805_g(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c);

                                        // In masked mode air is skipped. When a block is given,
                                        // only that block matches. A value of -1 for filterMeta matches any
                                        // metadata.
                                        if ((!masked || block != Blocks.field_150350_a) && (filterBlock == null || block == filterBlock) && (filterMeta == -1 || filterMeta == meta))
                                        {
                                            TileEntity tile = world.func_147438_o(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c);

                                            // A block with a tile entity goes to tileBlocks even
                                            // when it is a normal cube, with its state written to
                                            // a tag now, before any world change.
                                            if (tile != null)
                                            {
                                                NBTTagCompound tag = new NBTTagCompound();
                                                tile.func_145841_b(tag);
                                                tileBlocks.add(new StaticCloneData(target, block, meta, tag));
                                                sourcePositions.addLast(pos);
                                            }
                                            else if (!block.isNormalCube(world, pos.field_71574_a, pos.field_71572_b, pos.field_71573_c))
                                            {
                                                otherBlocks.add(new StaticCloneData(target, block, meta, null));
                                                sourcePositions.addFirst(pos);
                                            }
                                            else
                                            {
                                                cubes.add(new StaticCloneData(target, block, meta, null));
                                                sourcePositions.addLast(pos);
                                            }
                                        }
                                    }
                                }
                            }

                            // The barrier pass uses flag 2 so that removing one source block does
                            // not update a neighbour that is still waiting to be removed.
                            if (move)
                            {
                                // Source blocks are first swapped for barriers without neighbour updates, then cleared to air
                                Iterator<ChunkCoordinates> iterator = sourcePositions.iterator();
                                ChunkCoordinates pos;

                                while (iterator.hasNext())
                                {
                                    pos = iterator.next();
                                    TileEntity tile = world.func_147438_o(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c);

                                    // Container contents were already saved in the tag, so the
                                    // inventory is emptied before the block is replaced.
                                    if (tile instanceof IInventory)
                                    {
                                        BackportUtil.clear((IInventory) tile);
                                    }

                                    world.func_147465_d(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c, dorsalor.init.Blocks.barrier, 0, 2);
                                }

                                iterator = sourcePositions.iterator();

                                while (iterator.hasNext())
                                {
                                    pos = iterator.next();
                                    // Flag 3 clears each barrier to air with neighbour updates, in
                                    // the same front-to-back order.
                                    world.func_147465_d(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c, Blocks.field_150350_a, 0, 3);
                                }
                            }

                            // Cubes come first, then tile blocks, then other blocks, so supports
                            // exist before blocks placed against them.
                            List<StaticCloneData> placeOrder = Lists.newArrayList();
                            placeOrder.addAll(cubes);
                            placeOrder.addAll(tileBlocks);
                            placeOrder.addAll(otherBlocks);
                            // The reversed view is walked when removing or notifying, so non-cube
                            // blocks are handled before the cubes below them.
                            List<StaticCloneData> reversed = Lists.reverse(placeOrder);
                            Iterator<StaticCloneData> iterator;
                            StaticCloneData data;

                            iterator = reversed.iterator();

                            while (iterator.hasNext())
                            {
                                data = iterator.next();
                                // Existing destination blocks are replaced by barriers first;
                                // containers there are emptied so their items are not kept when
                                // the block changes.
                                TileEntity tile = world.func_147438_o(data.x, data.y, data.z);

                                if (tile instanceof IInventory)
                                {
                                    BackportUtil.clear((IInventory) tile);
                                }

                                world.func_147465_d(data.x, data.y, data.z, dorsalor.init.Blocks.barrier, 0, 2);
                            }

                            // count is reused for only the placements the world reports as made.
                            // If it stays zero, the command fails even though the region was
                            // processed.
                            count = 0;
                            // Placement uses flag 2, so neighbours are not updated until the
                            // notification pass.
                            iterator = placeOrder.iterator();

                            while (iterator.hasNext())
                            {
                                data = iterator.next();

                                if (world.func_147465_d(data.x, data.y, data.z, data.block, data.meta, 2))
                                {
                                    ++count;
                                }
                            }

                            // After each tile's data is restored, the loop's update step sets the
                            // same block and metadata again.
                            for (iterator = tileBlocks.iterator(); iterator.hasNext(); world.func_147465_d(data.x, data.y, data.z, data.block, data.meta, 2))
                            {
                                data = iterator.next();
                                TileEntity tile = world.func_147438_o(data.x, data.y, data.z);

                                if (data.nbt != null && tile != null)
                                {
                                    // The saved tag still holds source coordinates, so x, y and z
                                    // are rewritten to the target before loading, then the tile is
                                    // marked changed.
                                    data.nbt.func_74768_a("x", data.x);
                                    data.nbt.func_74768_a("y", data.y);
                                    data.nbt.func_74768_a("z", data.z);
                                    tile.func_145839_a(data.nbt);
                                    tile.func_70296_d();
                                }
                            }

                            // Neighbour notifications run only after every block and tile is in
                            // place, in reverse placement order.
                            iterator = reversed.iterator();

                            while (iterator.hasNext())
                            {
                                data = iterator.next();
                                world.func_147459_d(data.x, data.y, data.z, data.block);
                            }

                            // Scheduled block ticks from the source region are copied to the
                            // matching destination position.
                            List ticks = BackportUtil.getPendingBlockUpdates(world, sourceBox, false);

                            if (ticks != null)
                            {
                                Iterator<Object> tickIterator = ticks.iterator();

                                while (tickIterator.hasNext())
                                {
                                    NextTickListEntry entry = (NextTickListEntry)tickIterator.next();

                                    // Only entries inside the source box are copied.
                                    if (sourceBox.func_78890_b(entry.field_77183_a, entry.field_77181_b, entry.field_77182_c))
                                    {
                                        int x = entry.field_77183_a + offset.field_71574_a;
                                        int y = entry.field_77181_b + offset.field_71572_b;
                                        int z = entry.field_77182_c + offset.field_71573_c;
                                        // The delay is the entry's scheduled time minus the
                                        // world's total time, so an update due at 1005 with time
                                        // 1000 is scheduled 5 ticks after the copy, keeping its
                                        // priority.
                                        world.func_147454_a(x, y, z, entry.func_151351_a(), (int)(entry.field_77180_e - world.func_72912_H().func_82573_f()), entry.field_82754_f);
                                    }
                                }
                            }

                            // Counting only successful placements means a run where the world
                            // reports no changed block fails.
                            if (count <= 0)
                            {
                                throw new CommandException("dorsalor.commands.clone.failed");
                            }
                            else
                            {
                                notifyCommandListener(sender, this, "dorsalor.commands.clone.success", count);
                            }
                        }
                        else
                        {
                            throw new CommandException("dorsalor.commands.clone.outOfWorld");
                        }
                    }
                    else
                    {
                        throw new CommandException("dorsalor.commands.clone.outOfWorld");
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
        // Argument 10 offers mask modes, 11 clone modes, and 12 block names only after "filtered";
        // other positions get no suggestions.
        return args.length == 10 ? func_71530_a(args, new String[] {"replace", "masked", "filtered"}): (args.length == 11 ? func_71530_a(args, new String[] {"normal", "force", "move"}): (args.length == 12 && "filtered".equals(args[9]) ? getListOfStringsMatchingLastWord(args, Block.field_149771_c.func_148742_b()): Collections.<String>emptyList()));
    }

    /**
     * Immutable record of one captured block: its destination coordinates, block, metadata and,
     * for tile blocks only, the saved tag; the others keep null.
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
            // Unpacks the destination coordinates into the int fields.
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
