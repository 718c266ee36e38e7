// Stand-in for the host's net.minecraft.init.Blocks.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.material.Material;

/**
 * Only seven blocks are registered here; the real class holds every vanilla block.
 */
public class Blocks {
    public static final Block field_150350_a = add(0, "air", new Block(Material.field_151579_a));
    public static final Block field_150348_b = add(1, "stone", new Block(Material.field_151576_e));
    public static final Block field_150349_c = add(2, "grass", new Block(Material.field_151577_b));
    public static final Block field_150346_d = add(3, "dirt", new Block(Material.field_151578_c));
    public static final Block field_150357_h = add(7, "bedrock", new Block(Material.field_151576_e).func_149722_s());
    public static final Block field_150486_ae = add(54, "chest", new BlockChest());
    public static final Block field_150451_bX = add(152, "redstone_block", new Block(Material.field_151573_f) {
        @Override
        public boolean func_149744_f() { return true; }
    });

    private static Block add(int id, String name, Block block) {
        Block.field_149771_c.func_148756_a(id, "minecraft:" + name, block.func_149663_c(name));
        return block;
    }
}
