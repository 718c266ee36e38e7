// Stand-in for the host's cpw.mods.fml.common.registry.GameRegistry.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static Block registerBlock(Block block, String name) {
        // Registers no ItemBlock, unlike FML's registerBlock.
        Block.field_149771_c.func_148756_a(Block.field_149771_c.func_148742_b().size(), Loader.instance().activeModId() + ":" + name, block);
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
        TileEntity.func_145826_a(type, id);
    }
}
