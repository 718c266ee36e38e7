/*
 * Static helpers adapt plain command senders to IAdvancedSender, query entities through a world's
 * lists or its chunk sections, parse game modes, wrap angles, and compare or merge NBT. They also
 * read and write text, enums and variable-length longs on a PacketBuffer, and write items into
 * player, horse or mob slots. The class keeps no mutable state: its only fields are two name
 * constants. getEntitiesWithinAABB feeds each loaded chunk to getEntitiesOfTypeWithinAABB, which
 * filters section lists through getByClass. areNBTEquals reads list elements through getTagAt,
 * makeException builds its context with slice, and the server form of getEntityFromUuid delegates
 * to the world form.
 */
package dorsalor.util;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import dorsalor.command.sender.AdvancedSenderCommandBlock;
import dorsalor.command.sender.AdvancedSenderDef;
import dorsalor.command.sender.AdvancedSenderEntity;
import dorsalor.command.sender.AdvancedSenderMinecartCommandBlock;
import dorsalor.command.sender.AdvancedSenderPlayer;
import dorsalor.command.sender.AdvancedSenderRCon;
import dorsalor.command.sender.AdvancedSenderServer;
import dorsalor.command.sender.IAdvancedSender;
import dorsalor.util.interfaces.IWorldBordered;
import dorsalor.world.border.WorldBorder;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.command.ICommandSender;
import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntityMinecartCommandBlock;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.AnimalChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.rcon.RConConsoleSource;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityCommandBlock;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.NextTickListEntry;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings.GameType;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.structure.StructureBoundingBox;

public class BackportUtil
{

  /**
   * Name that isMatchingName accepts for EntityLightningBolt instances whose class has no entry in
   * EntityList.field_75626_c.
   */
  public static final String LIGHTNING_BOLT = "Lightning_Bolt";
  /**
   * Name accepted for players both by isRegistered, though it is not looked up in
   * EntityList.field_75625_b, and by isMatchingName.
   */
  private static final String PLAYER = "Player";

  /**
   * Builds block coordinates by passing each double through MathHelper.func_76128_c separately, so
   * x, y and z are converted independently of one another.
   */
  public static ChunkCoordinates makePos(double x, double y, double z)
  {
    return new ChunkCoordinates(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
  }

  /**
   * Checks run from most to least specific, so order matters: a CommandBlockLogic must be tried
   * before the generic ICommandSender case, or it would get the default wrapper. An object that is
   * neither a sender nor an Entity yields null.
   */
  public static IAdvancedSender wrap(Object o)
  {
    if (o instanceof IAdvancedSender)
    {
      return (IAdvancedSender) o;
    }

    if (o instanceof EntityPlayer)
    {
      return new AdvancedSenderPlayer((EntityPlayer) o);
    }

    if (o instanceof EntityMinecartCommandBlock)
    {
      return new AdvancedSenderMinecartCommandBlock((EntityMinecartCommandBlock) o);
    }

    if (o instanceof RConConsoleSource)
    {
      return new AdvancedSenderRCon((RConConsoleSource) o);
    }

    if (o instanceof MinecraftServer)
    {
      return new AdvancedSenderServer((MinecraftServer) o);
    }

    // A CommandBlockLogic whose lookup below finds no matching tile or minecart falls through to
    // the generic ICommandSender wrapper.
    if (o instanceof CommandBlockLogic)
    {
      CommandBlockLogic c = (CommandBlockLogic) o;
      // Type 0 locates a tile entity at the position from func_82114_b in the logic's world, and
      // only a TileEntityCommandBlock there is wrapped.
      if (c.func_145751_f() == 0)
      {
        ChunkCoordinates pos = c.func_82114_b();
        TileEntity tile = c.func_130014_f_().func_147438_o(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c);
        if (tile instanceof TileEntityCommandBlock)
        {
          return new AdvancedSenderCommandBlock((TileEntityCommandBlock) tile);
        }
      }
      else if (c.func_145751_f() == 1)
      {
        // For type 1 the logic writes its data into a 4-byte buffer, and the reader index is reset
        // to 0 so the first int can be read back and used as the entity id for the lookup.
        ByteBuf buf = Unpooled.buffer(4);
        c.func_145757_a(buf);
        buf.readerIndex(0);
        int id = buf.readInt();
        Entity entity = c.func_130014_f_().func_73045_a(id);
        if (entity instanceof EntityMinecartCommandBlock)
        {
          return new AdvancedSenderMinecartCommandBlock((EntityMinecartCommandBlock) entity);
        }
      }
    }

    if (o instanceof ICommandSender)
    {
      return new AdvancedSenderDef((ICommandSender) o);
    }

    return (o instanceof Entity) ? new AdvancedSenderEntity((Entity) o) : null;
  }

  /**
   * Joins components English-style: [A, B, C] gives "A, B and C", [A, B] gives "A and B", one
   * element gives just A, and an empty list gives an empty text component. Every element must be
   * an IChatComponent.
   */
  @SuppressWarnings ("rawtypes")
  public static IChatComponent join(List components)
  {
    IChatComponent result = new ChatComponentText("");

    for (int i = 0; i < components.size(); ++i)
    {
      if (i > 0)
      {
        if (i == components.size() - 1)
        {
          result.func_150258_a(" and ");
        }
        else
        {
          result.func_150258_a(", ");
        }
      }

      result.func_150257_a((IChatComponent) components.get(i));
    }

    return result;
  }

  /**
   * Players get their display name passed through ScorePlayerTeam.func_96667_a together with their
   * team; any other entity uses func_70005_c_.
   */
  public static IChatComponent getDisplayName(Entity entity)
  {
    ChatComponentText component;

    if (entity instanceof EntityPlayer)
    {
      EntityPlayer player = (EntityPlayer) entity;
      component = new ChatComponentText(ScorePlayerTeam.func_96667_a(player.func_96124_cp(), player.getDisplayName()));
    }
    else
    {
      component = new ChatComponentText(entity.func_70005_c_());
    }

    return component;
  }

  @SuppressWarnings ("unchecked")
  public static boolean isRegistered(String entityName)
  {
    return PLAYER.equals(entityName) || EntityList.field_75625_b.containsKey(entityName);
  }

  /**
   * When the entity's class is registered in the class-to-name map, only that registered name
   * matches. Otherwise players match only PLAYER and lightning bolts only LIGHTNING_BOLT.
   */
  public static boolean isMatchingName(Entity entityIn, String entityName)
  {
    String name = (String) EntityList.field_75626_c.get(entityIn.getClass());

    if (name != null) { return name.equals(entityName); }

    if (entityIn instanceof EntityPlayer) { return PLAYER.equals(entityName); }

    return entityIn instanceof EntityLightningBolt && LIGHTNING_BOLT.equals(entityName);
  }

  /**
   * Only ids 0, 1 and 2 map to a mode; any other id, including negatives, returns fallback.
   */
  public static GameType parseGameTypeWithDefault(int id, GameType fallback)
  {
    switch (id)
    {
    case 0:
      return GameType.SURVIVAL;
    case 1:
      return GameType.CREATIVE;
    case 2:
      return GameType.ADVENTURE;
    }
    return fallback;
  }

  /**
   * Mode names compare case-insensitively, while the one-letter shorthands "s", "c" and "a" are
   * case-sensitive. Anything else is tried as a number 0 to 2. targetName must be non-null, since
   * the name checks run outside the try block.
   */
  public static GameType parseGameTypeWithDefault(String targetName, GameType fallback)
  {
    if (targetName.equalsIgnoreCase(GameType.SURVIVAL.func_77149_b()) || targetName.equals("s"))
    {
      return GameType.SURVIVAL;
    }
    else if (targetName.equalsIgnoreCase(GameType.CREATIVE.func_77149_b()) || targetName.equals("c"))
    {
      return GameType.CREATIVE;
    }
    else if (targetName.equalsIgnoreCase(GameType.ADVENTURE.func_77149_b()) || targetName.equals("a"))
    {
      return GameType.ADVENTURE;
    }
    else
    {
      // Any parse failure or out-of-range number returns fallback instead of throwing.
      try
      {
        switch (Integer.parseInt(targetName))
        {
        case 0:
          return GameType.SURVIVAL;
        case 1:
          return GameType.CREATIVE;
        case 2:
          return GameType.ADVENTURE;
        default:
          return fallback;
        }
      }
      catch (Throwable e)
      {
        return fallback;
      }
    }
  }

  /**
   * Returns the squared distance with no square root; pos must hold at least three elements read
   * as x, y, z.
   */
  public static double squareDistanceTo(double[] pos, double x, double y, double z)
  {
    double dx = pos[0] - x;
    double dy = pos[1] - y;
    double dz = pos[2] - z;
    return dx * dx + dy * dy + dz * dz;
  }

  /**
   * Result lies in [-180, 180). Java's % keeps the dividend's sign, so both corrections are
   * needed: 370 gives 10, 190 gives -170, -190 gives 170, and 180 gives -180.
   */
  public static int wrapDegrees(int angle)
  {
    angle = angle % 360;

    if (angle >= 180)
    {
      angle -= 360;
    }

    if (angle < -180)
    {
      angle += 360;
    }

    return angle;
  }

  public static float wrapDegrees(float angle)
  {
    angle = angle % 360.0F;

    if (angle >= 180.0F)
    {
      angle -= 360.0F;
    }

    if (angle < -180.0F)
    {
      angle += 360.0F;
    }

    return angle;
  }

  public static double wrapDegrees(double angle)
  {
    angle = angle % 360.0D;

    if (angle >= 180.0D)
    {
      angle -= 360.0D;
    }

    if (angle < -180.0D)
    {
      angle += 360.0D;
    }

    return angle;
  }

  /**
   * Scans world.field_73010_i linearly. filter is applied unconditionally, so it must be non-null,
   * and a subclass of playerType also matches.
   */
  public static List getPlayers(World world, Class playerType, Predicate filter)
  {
    List list = Lists.newArrayList();

    for (Object o : world.field_73010_i)
    {
      Entity entity = (Entity) o;
      if (playerType.isAssignableFrom(entity.getClass()) && filter.apply(entity))
      {
        list.add(entity);
      }
    }

    return list;
  }

  /**
   * Widens the box horizontally by World.MAX_ENTITY_RADIUS and divides by 16 to get chunk
   * coordinates. Only chunks for which world.func_72916_c is true are scanned, and every match is
   * appended to one shared list. filter may be null to accept all.
   */
  public static List getEntitiesWithinAABB(World world, Class clazz, AxisAlignedBB aabb, @Nullable Predicate filter)
  {
    int minChunkX = MathHelper.func_76128_c((aabb.field_72340_a - World.MAX_ENTITY_RADIUS) / 16.0D);
    int maxChunkX = MathHelper.func_76143_f((aabb.field_72336_d + World.MAX_ENTITY_RADIUS) / 16.0D);
    int minChunkZ = MathHelper.func_76128_c((aabb.field_72339_c - World.MAX_ENTITY_RADIUS) / 16.0D);
    int maxChunkZ = MathHelper.func_76143_f((aabb.field_72334_f + World.MAX_ENTITY_RADIUS) / 16.0D);
    List list = Lists.newArrayList();

    for (int chunkX = minChunkX; chunkX < maxChunkX; ++chunkX)
    {
      for (int chunkZ = minChunkZ; chunkZ < maxChunkZ; ++chunkZ)
      {
        if (world.func_72916_c(chunkX, chunkZ))
        {
          getEntitiesOfTypeWithinAABB(world.func_72964_e(chunkX, chunkZ), clazz, aabb, list, filter);
        }
      }
    }

    return list;
  }

  /**
   * Picks vertical sections the same way as the chunk range, clamped to the valid indices of
   * chunk.field_76645_j. Both ends are inclusive, so a box beyond the world's height still scans
   * the edge section.
   */
  public static void getEntitiesOfTypeWithinAABB(Chunk chunk, Class entityClass, AxisAlignedBB aabb, List listToFill, Predicate filter)
  {
    int minSection = MathHelper.func_76128_c((aabb.field_72338_b - World.MAX_ENTITY_RADIUS) / 16.0D);
    int maxSection = MathHelper.func_76128_c((aabb.field_72337_e + World.MAX_ENTITY_RADIUS) / 16.0D);
    minSection = MathHelper.func_76125_a(minSection, 0, chunk.field_76645_j.length - 1);
    maxSection = MathHelper.func_76125_a(maxSection, 0, chunk.field_76645_j.length - 1);

    for (int section = minSection; section <= maxSection; ++section)
    {
      Iterator it = BackportUtil.getByClass(chunk.field_76645_j[section], entityClass).iterator();

      while (it.hasNext())
      {
        Entity entity = (Entity) it.next();

        // An entity must both satisfy func_72326_a against the box and pass the filter; a null
        // filter accepts every intersecting entity.
        if (entity.field_70121_D.func_72326_a(aabb) && (filter == null || filter.apply(entity)))
        {
          listToFill.add(entity);
        }
      }
    }
  }

  /**
   * Returns a lazy view: each iterator() call filters the list as it is at that moment, and a null
   * list gives an empty iterator.
   */
  public static Iterable getByClass(List list, final Class clazz)
  {
    return () ->
    {
      if (list == null)
      {
        return Collections.emptyIterator();
      }
      else
      {
        return Iterators.filter(list.iterator(), clazz);
      }
    };
  }

  /**
   * Returns minimum when the range is empty or inverted. Otherwise the value is uniform in
   * [minimum, maximum): with 2, 5 and a random draw of 0.5 the result is 3.5.
   */
  public static double nextDouble(Random random, double minimum, double maximum)
  {
    return minimum >= maximum ? minimum : random.nextDouble() * (maximum - minimum) + minimum;
  }

  public static boolean isAreaLoaded(World world, StructureBoundingBox box)
  {
    return world.func_72904_c(box.field_78897_a, box.field_78895_b, box.field_78896_c, box.field_78893_d, box.field_78894_e, box.field_78892_f);
  }

  /**
   * Works like getPlayers but scans world.field_72996_f; filter must be non-null.
   */
  public static List getEntities(World world, Class entityType, Predicate filter)
  {
    List list = Lists.newArrayList();

    for (Object o : world.field_72996_f)
    {
      Entity entity = (Entity) o;
      if (entityType.isAssignableFrom(entity.getClass()) && filter.apply(entity))
      {
        list.add(entity);
      }
    }

    return list;
  }

  /**
   * Sets every slot from 0 up to func_70302_i_ to null.
   */
  public static void clear(IInventory inv)
  {
    for (int i = 0; i < inv.func_70302_i_(); ++i)
    {
      inv.func_70299_a(i, null);
    }
  }

  /**
   * Returns null for a world that is not a WorldServer, and also null, not an empty list, when
   * nothing matches, because the list is only created on the first hit.
   */
  @Nullable
  public static List getPendingBlockUpdates(World w, StructureBoundingBox structureBB, boolean remove)
  {
    if (!(w instanceof WorldServer)) { return null; }

    WorldServer world = (WorldServer) w;
    List list = null;

    // Pass 0 walks field_73065_O and pass 1 walks field_94579_S.
    for (int i = 0; i < 2; ++i)
    {
      Iterator iterator;

      if (i == 0)
      {
        iterator = world.field_73065_O.iterator();
      }
      else
      {
        iterator = world.field_94579_S.iterator();
      }

      while (iterator.hasNext())
      {
        NextTickListEntry entry = (NextTickListEntry) iterator.next();
        int x = entry.field_77183_a;
        int y = entry.field_77181_b;
        int z = entry.field_77182_c;

        // Only x and z are tested, both inclusively, so entries at any height inside the box's
        // column match.
        if (x >= structureBB.field_78897_a && x <= structureBB.field_78893_d && z >= structureBB.field_78896_c && z <= structureBB.field_78892_f)
        {
          if (remove)
          {
            // Entries from the first collection are also dropped from field_73064_N, so the two
            // collections stay consistent; entries from the second collection are only removed
            // through the iterator.
            if (i == 0)
            {
              world.field_73064_N.remove(entry);
            }

            iterator.remove();
          }

          if (list == null)
          {
            list = Lists.newArrayList();
          }

          list.add(entry);
        }
      }
    }

    return list;
  }

  /**
   * Any parse failure, including a null value, returns fallback.
   */
  public static int getInt(String value, int fallback)
  {
    try
    {
      return Integer.parseInt(value);
    }
    catch (Throwable e)
    {
      return fallback;
    }
  }

  /**
   * Looks up the per-name map in board.field_96544_c and reports true only when it holds a Score
   * for the objective; an unknown name gives false.
   */
  public static boolean entityHasObjective(Scoreboard board, String name, ScoreObjective objective)
  {
    Map map = (Map) board.field_96544_c.get(name);

    if (map == null) { return false; }

    Score score = (Score) map.get(objective);

    return score != null;

  }

  /**
   * Null for a world that holds no border.
   */
  @Nullable
  public static WorldBorder getWorldBorder(World world)
  {
    return (world instanceof IWorldBordered) ? ((IWorldBordered) world).dorsaLor$getWorldBorder() : null;
  }

  /**
   * Null for any world that is not a WorldServer.
   */
  public static MinecraftServer getServer(World world)
  {
    return (world instanceof WorldServer) ? ((WorldServer) world).func_73046_m() : null;
  }

  /**
   * Linear scan of the player list that skips profiles without an id. It returns the first match,
   * or null when none is found.
   */
  public static EntityPlayerMP getPlayerByUUID(ServerConfigurationManager manager, UUID id)
  {
    for (Object obj : manager.field_72404_b)
    {
      EntityPlayerMP player = (EntityPlayerMP) obj;
      if (player.func_146103_bH().getId() != null && player.func_146103_bH().getId().equals(id)) { return player; }
    }

    return null;
  }

  /**
   * Searches worlds in array order, skipping null slots, and returns the first hit.
   */
  @Nullable
  public static Entity getEntityFromUuid(MinecraftServer server, UUID uuid)
  {
    for (WorldServer world : server.field_71305_c)
    {
      if (world != null)
      {
        Entity entity = getEntityFromUuid(world, uuid);

        if (entity != null) { return entity; }
      }
    }

    return null;
  }

  /**
   * Compares each loaded entity's getPersistentID against the id; returns null when none matches.
   */
  @Nullable
  public static Entity getEntityFromUuid(World world, UUID uuid)
  {
    for (Object o : world.field_72996_f)
    {
      Entity entity = (Entity) o;
      if (entity.getPersistentID().equals(uuid))
      {
        return entity;
      }
    }

    return null;
  }

  /**
   * Same choice as getDisplayName but returns a plain string and adds no team formatting for
   * players.
   */
  public static String getEntityDisplayName(Entity entity)
  {
    return (entity instanceof EntityPlayer) ? ((EntityPlayer) entity).getDisplayName() : entity.func_70005_c_();

  }

  /**
   * 99 is the only value outside 0 to 12 with a name of its own; any other unlisted value gives
   * "UNKNOWN".
   */
  public static String getTagTypeName(int type)
  {
    switch (type)
    {
    case 0:
      return "TAG_End";
    case 1:
      return "TAG_Byte";
    case 2:
      return "TAG_Short";
    case 3:
      return "TAG_Int";
    case 4:
      return "TAG_Long";
    case 5:
      return "TAG_Float";
    case 6:
      return "TAG_Double";
    case 7:
      return "TAG_Byte_Array";
    case 8:
      return "TAG_String";
    case 9:
      return "TAG_List";
    case 10:
      return "TAG_Compound";
    case 11:
      return "TAG_Int_Array";
    case 12:
      return "TAG_Long_Array";
    case 99:
      return "Any Numeric Tag";
    default:
      return "UNKNOWN";
    }
  }

  public static NBTException makeException(String message, String json, int index)
  {
    return new NBTException(message + " at: " + slice(json, index));
  }

  /**
   * Shows at most 35 characters before pos, which is clamped to the string length. For a
   * 100-character string and pos 50, the result is "..." plus characters 15 to 49, followed by
   * "<--[HERE]".
   */
  private static String slice(String json, int pos)
  {
    StringBuilder stringbuilder = new StringBuilder();
    int i = Math.min(json.length(), pos);

    if (i > 35)
    {
      stringbuilder.append("...");
    }

    stringbuilder.append(json, Math.max(0, i - 35), i);
    stringbuilder.append("<--[HERE]");
    return stringbuilder.toString();
  }

  /**
   * Only lists of element type 10 or 8 are read; type 8 elements are wrapped in a new
   * NBTTagString, and any other element type yields null.
   */
  public static NBTBase getTagAt(NBTTagList list, int pos)
  {
    return list.func_150303_d() == 10 ? list.func_150305_b(pos)
        : (list.func_150303_d() == 8 ? new NBTTagString(list.func_150307_f(pos)) : null);
  }

  /**
   * A null first tag matches anything, and only keys present in nbt1 are checked, so nbt2 may
   * carry extra keys. With compareTagList set, each element of nbt1's list must match some element
   * of nbt2's list in any order, and nbt2's list may be longer. An empty nbt1 list matches only an
   * empty one.
   */
  @VisibleForTesting
  public static boolean areNBTEquals(NBTBase nbt1, NBTBase nbt2, boolean compareTagList)
  {
    if (nbt1 == nbt2) { return true; }
    if (nbt1 == null) { return true; }
    if (nbt2 == null) { return false; }
    if (!nbt1.getClass().equals(nbt2.getClass())) { return false; }

    if (nbt1 instanceof NBTTagCompound)
    {
      NBTTagCompound nbttagcompound = (NBTTagCompound) nbt1;
      NBTTagCompound nbttagcompound1 = (NBTTagCompound) nbt2;

      for (Object obj : nbttagcompound.func_150296_c())
      {
        String s = (String) obj;
        NBTBase nbtbase1 = nbttagcompound.func_74781_a(s);

        if (!areNBTEquals(nbtbase1, nbttagcompound1.func_74781_a(s), compareTagList)) { return false; }
      }

      return true;
    }
    else if (nbt1 instanceof NBTTagList && compareTagList)
    {
      NBTTagList nbttaglist = (NBTTagList) nbt1;
      NBTTagList nbttaglist1 = (NBTTagList) nbt2;

      if (nbttaglist.func_74745_c() == 0) { return nbttaglist1.func_74745_c() == 0; }

      for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
      {
        NBTBase nbtbase = getTagAt(nbttaglist, i);
        boolean found = false;

        for (int j = 0; j < nbttaglist1.func_74745_c(); ++j)
        {
          if (areNBTEquals(nbtbase, getTagAt(nbttaglist1, j), compareTagList))
          {
            found = true;
            break;
          }
        }

        if (!found) { return false; }
      }

      return true;
    }
    else
    {
      // Lists fall through to equals when compareTagList is false.
      return nbt1.equals(nbt2);
    }
  }

  /**
   * Reads a string of at most 32767 characters through func_150789_c and hands it to the
   * serializer; writeTextComponent is its counterpart.
   */
  public static IChatComponent readTextComponent(PacketBuffer buf) throws IOException
  {
    return IChatComponent.Serializer.func_150699_a(buf.func_150789_c(32767));
  }

  public static PacketBuffer writeTextComponent(PacketBuffer buf, IChatComponent component) throws IOException
  {
    buf.func_150785_a(IChatComponent.Serializer.func_150696_a(component));
    return buf;
  }

  /**
   * Uses the read number as an index into the constants, so both sides must use the same enum
   * class; an index past the end throws ArrayIndexOutOfBoundsException.
   */
  public static Enum readEnumValue(PacketBuffer buf, Class enumClass)
  {
    return ((Enum[]) enumClass.getEnumConstants())[buf.func_150792_a()];
  }

  public static PacketBuffer writeEnumValue(PacketBuffer buf, Enum value)
  {
    buf.func_150787_b(value.ordinal());
    return buf;
  }

  /**
   * Deep merge into one: when both sides hold a compound under a key, the merge recurses. Any
   * other value from other replaces one's entry with tag.func_74737_b(), and keys present only in
   * one stay untouched.
   */
  public static void merge(NBTTagCompound one, NBTTagCompound other)
  {
    for (Object obj : other.field_74784_a.keySet())
    {
      String key = (String) obj;
      NBTBase tag = (NBTBase) other.field_74784_a.get(key);

      if (tag.func_74732_a() == 10)
      {
        if (one.func_150297_b(key, 10))
        {
          BackportUtil.merge(one.func_74775_l(key), (NBTTagCompound) tag);
        }
        else
        {
          one.func_74782_a(key, tag.func_74737_b());
        }
      }
      else
      {
        one.func_74782_a(key, tag.func_74737_b());
      }
    }
  }

  /**
   * Reads 7 bits per byte, lowest group first, while the high bit is set: bytes 0xAC 0x02 give
   * 0x2C plus 2 shifted left by 7, which is 300. It throws on reaching an 11th byte.
   */
  public static long readVarLong(PacketBuffer buf)
  {
    long value = 0;
    int shift = 0;
    byte b;
    do
    {
      b = buf.readByte();
      value |= (long) (b & 0x7F) << shift++ * 7;
      if (shift > 10)
        throw new RuntimeException("VarLong too big");
    }
    while ((b & 0x80) == 0x80);
    return value;
  }

  /**
   * The mask tests for any bit above the low seven, and the unsigned shift lets a negative value
   * finish within 10 bytes. For example, 300 is written as 0xAC then 0x02.
   */
  public static PacketBuffer writeVarLong(PacketBuffer buf, long value)
  {
    while ((value & 0xFFFFFFFFFFFFFF80L) != 0L)
    {
      buf.writeByte((int) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    buf.writeByte((int) value);
    return buf;
  }

  /**
   * Returns true when the slot was written, or for horses when the slot is simply ignored. For
   * players, slot 98 writes the main-inventory index held in field_70461_c, and slots 100 to 103
   * write field_70460_b indices 0 to 3, so 102 gives 2.
   */
  public static boolean replaceItemInInventory(Entity entity, int slot, ItemStack stack)
  {
    if (entity instanceof EntityPlayer)
    {
      InventoryPlayer inv = ((EntityPlayer) entity).field_71071_by;

      if (slot >= 0 && slot < inv.field_70462_a.length)
      {
        inv.field_70462_a[slot] = stack;
        return true;
      }
      if (slot == 98)
      {
        inv.field_70462_a[inv.field_70461_c] = stack;
        return true;
      }
      if (slot >= 100 && slot < 104)
      {
        inv.field_70460_b[slot - 100] = stack;
        return true;
      }
    }
    else if (entity instanceof EntityHorse)
    {
      EntityHorse horse = (EntityHorse) entity;
      AnimalChest inv = horse.field_110296_bG;

      // Horse slot 400 is chest index 0. Slot 401 is index 1 and is only accepted when
      // func_110259_cr is true. Slot 499 only accepts the item form of that block, or null to
      // remove the chest.
      if (slot == 400)
      {
        inv.func_70299_a(0, stack);
        return true;
      }
      if (slot == 401)
      {
        if (!horse.func_110259_cr())
        {
          return false;
        }

        inv.func_70299_a(1, stack);
        return true;
      }
      if (slot == 499)
      {
        if (stack == null || stack.func_77973_b() == Item.func_150898_a(Blocks.field_150486_ae))
        {
          horse.func_110207_m(stack != null);
          return true;
        }

        return false;
      }

      if (slot >= 500 && slot < 515)
      {
        // Slots 500 to 514 map to chest indices 2 to 16. An index beyond the chest size is
        // rejected.
        slot -= 498;

        if (slot >= inv.func_70302_i_())
        {
          return false;
        }

        inv.func_70299_a(slot, stack);
      }

      // other horse slots are accepted without change
      return true;
    }
    else if (entity instanceof EntityLivingBase)
    {
      // For other living entities, slot 98 maps to equipment index 0, and slots 100 to 103 map to
      // indices 1 to 4 (100 gives 1).
      EntityLivingBase living = (EntityLivingBase) entity;

      if (slot == 98)
      {
        living.func_70062_b(0, stack);
        return true;
      }
      if (slot >= 100 && slot < 104)
      {
        living.func_70062_b(slot - 99, stack);
        return true;
      }
    }

    return false;
  }

}
