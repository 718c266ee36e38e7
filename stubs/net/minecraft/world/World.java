// Stand-in for the host's net.minecraft.world.World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class World implements IBlockAccess {
    public static double MAX_ENTITY_RADIUS = 2.0D;
    public boolean field_72995_K; // isRemote
    public List field_72996_f = new ArrayList(); // loadedEntityList
    public List field_73010_i = new ArrayList(); // playerEntities
    protected WorldInfo field_72986_A; // worldInfo
    public final WorldProvider field_73011_w; // provider
    public Random field_73012_v = new Random(); // rand
    protected Scoreboard field_96442_D = new Scoreboard(); // worldScoreboard
    private final Map<ChunkCoordinates, Block> blocks = new HashMap<>();
    private final Map<ChunkCoordinates, Integer> metadata = new HashMap<>();
    private final Map<ChunkCoordinates, TileEntity> tileEntities = new HashMap<>();
    private final Map<ChunkCoordinates, Chunk> chunks = new HashMap<>();

    public World(ISaveHandler saveHandler, String name, WorldSettings settings, WorldProvider provider, Profiler profiler) {
        field_73011_w = provider;
        field_72986_A = new WorldInfo(settings, name);
    }

    public WorldInfo func_72912_H() { return field_72986_A; } // getWorldInfo

    public Scoreboard func_96441_U() { return field_96442_D; } // getScoreboard

    public Block func_147439_a(int x, int y, int z) { // getBlock
        Block block = blocks.get(new ChunkCoordinates(x, y, z));
        if (block != null) return block;
        // With no stored block, the result depends on y alone: bedrock at 0, dirt at 1 and 2,
        // grass at 3, air elsewhere. The host reads chunk data instead.
        return y == 0 ? Blocks.field_150357_h : y == 1 || y == 2 ? Blocks.field_150346_d : y == 3 ? Blocks.field_150349_c : Blocks.field_150350_a;
    }

    public int func_72805_g(int x, int y, int z) { return metadata.getOrDefault(new ChunkCoordinates(x, y, z), 0); } // getBlockMetadata

    public TileEntity func_147438_o(int x, int y, int z) { return tileEntities.get(new ChunkCoordinates(x, y, z)); } // getTileEntity

    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) { // setBlock
        if (y < 0 || y >= 256) return false;
        ChunkCoordinates pos = new ChunkCoordinates(x, y, z);
        Block old = func_147439_a(x, y, z);
        if (old == block && func_72805_g(x, y, z) == meta) return false;
        blocks.put(pos, block);
        metadata.put(pos, meta);
        // Unlike the host, the old block's breakBlock and the new block's onBlockAdded are never
        // called, and lighting and clients are not updated.
        if (old != block) {
            TileEntity tile = tileEntities.remove(pos);
            if (tile != null) tile.func_145843_s();
            if (block.hasTileEntity(meta)) func_147455_a(x, y, z, block.createTileEntity(this, meta));
        }
        if ((flags & 1) != 0) func_147459_d(x, y, z, block);
        return true;
    }

    /**
     * Always stores and returns true; the host returns false, without notifying, for an unchanged
     * value or an out-of-range position.
     */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) { // setBlockMetadataWithNotify
        metadata.put(new ChunkCoordinates(x, y, z), meta);
        if ((flags & 1) != 0) func_147459_d(x, y, z, func_147439_a(x, y, z));
        return true;
    }

    /**
     * A null tile throws here, where the host ignores it; a replaced tile is not invalidated and
     * the new one is not validated.
     */
    public void func_147455_a(int x, int y, int z, TileEntity tile) { // setTileEntity
        tile.field_145850_b = this;
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tileEntities.put(new ChunkCoordinates(x, y, z), tile);
    }

    /**
     * Neighbours are visited in ForgeDirection order (down, up, north, south, west, east); the
     * host goes west, east, down, up, north, south.
     */
    public void func_147459_d(int x, int y, int z, Block block) { // notifyBlocksOfNeighborChange
        for (int i = 0; i < 6; ++i) {
            ForgeDirection d = ForgeDirection.getOrientation(i);
            func_147439_a(x + d.offsetX, y + d.offsetY, z + d.offsetZ).func_149695_a(this, x + d.offsetX, y + d.offsetY, z + d.offsetZ, block);
        }
    }

    /**
     * A neighbour counts as soon as its block can provide power at all; the host checks each side
     * for an actual power level above zero.
     */
    public boolean func_72864_z(int x, int y, int z) { // isBlockIndirectlyGettingPowered
        for (int i = 0; i < 6; ++i) {
            ForgeDirection d = ForgeDirection.getOrientation(i);
            if (func_147439_a(x + d.offsetX, y + d.offsetY, z + d.offsetZ).func_149744_f()) return true;
        }
        return false;
    }

    public void func_147471_g(int x, int y, int z) {} // markBlockForUpdate: goes to the clients, which are not rebuilt

    public void func_147464_a(int x, int y, int z, Block block, int delay) {} // scheduleBlockUpdate

    public void func_147454_a(int x, int y, int z, Block block, int delay, int priority) {} // scheduleBlockUpdateWithPriority

    /**
     * Any x and z count as loaded here; the host checks the chunks in the range.
     */
    public boolean func_72904_c(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) { return maxY >= 0 && minY < 256; } // checkChunksExist

    public boolean func_72916_c(int x, int z) { return chunks.containsKey(new ChunkCoordinates(x, 0, z)); } // chunkExists

    public Chunk func_72964_e(int x, int z) { return chunks.computeIfAbsent(new ChunkCoordinates(x, 0, z), k -> new Chunk(this, x, z)); } // getChunkFromChunkCoords

    /**
     * Only blocks contribute here; the host also adds collision boxes of nearby entities.
     */
    public List func_72945_a(Entity entity, AxisAlignedBB box) { // getCollidingBoundingBoxes
        List list = new ArrayList();
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76143_f(box.field_72336_d); ++x)
            for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76143_f(box.field_72334_f); ++z)
                for (int y = Math.max(0, MathHelper.func_76128_c(box.field_72338_b) - 1); y < Math.min(256, MathHelper.func_76143_f(box.field_72337_e)); ++y)
                    func_147439_a(x, y, z).func_149743_a(this, x, y, z, box, list, entity);
        return list;
    }

    /**
     * Always succeeds; no EntityJoinWorldEvent is posted and the chunk need not be loaded, unlike
     * the host.
     */
    public boolean func_72838_d(Entity entity) { // spawnEntityInWorld
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add(entity);
        placeInChunk(entity);
        return true;
    }

    public Entity func_73045_a(int id) { // getEntityByID
        for (Object entity : field_72996_f) if (((Entity) entity).field_145783_c == id) return (Entity) entity;
        return null;
    }

    /**
     * Only entities are ticked; tile entities never get updates here, unlike the host.
     */
    public void func_72939_s() { // updateEntities
        for (Object o : new ArrayList(field_72996_f)) {
            Entity entity = (Entity) o;
            if (!entity.field_70128_L) entity.func_70071_h_();
            if (entity.field_70175_ag) func_72964_e(entity.field_70176_ah, entity.field_70164_aj).field_76645_j[entity.field_70162_ai].remove(entity);
            if (entity.field_70128_L) {
                field_72996_f.remove(entity);
                field_73010_i.remove(entity);
            } else {
                placeInChunk(entity);
            }
        }
    }

    private void placeInChunk(Entity entity) {
        entity.field_70176_ah = MathHelper.func_76128_c(entity.field_70165_t / 16.0D);
        entity.field_70162_ai = MathHelper.func_76125_a(MathHelper.func_76128_c(entity.field_70163_u / 16.0D), 0, 15);
        entity.field_70164_aj = MathHelper.func_76128_c(entity.field_70161_v / 16.0D);
        func_72964_e(entity.field_70176_ah, entity.field_70164_aj).field_76645_j[entity.field_70162_ai].add(entity);
        entity.field_70175_ag = true;
    }
}
