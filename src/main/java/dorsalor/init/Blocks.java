/*
 * Creates and registers four blocks when init is called: three BlockCommandBlock instances that
 * differ only in map colour and name, and one BlockBarrier, each kept in a public static field.
 */
package dorsalor.init;

import cpw.mods.fml.common.registry.GameRegistry;

import dorsalor.block.BlockBarrier;
import dorsalor.block.BlockCommandBlock;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;

public class Blocks {
    public static BlockCommandBlock command_block;
    public static BlockCommandBlock repeating_command_block;
    public static BlockCommandBlock chain_command_block;
    public static BlockBarrier barrier;

    public static void init() {
         command_block =  (BlockCommandBlock) addBlock(new BlockCommandBlock(MapColor.field_151650_B, "command_block"), "command_block");
         repeating_command_block = (BlockCommandBlock) addBlock(new BlockCommandBlock(MapColor.field_151678_z, "repeating_command_block"), "repeating_command_block");
         chain_command_block = (BlockCommandBlock) addBlock(new BlockCommandBlock(MapColor.field_151651_C, "chain_command_block"), "chain_command_block");
         barrier = (BlockBarrier) addBlock(new BlockBarrier(), "barrier");
    }

    /**
     * Sets the block's name through func_149663_c, registers it with GameRegistry under the same
     * string, and returns the same block it was given, so init can cast it back to its own type.
     */
    public static Block addBlock(Block block, String name) {
        block.func_149663_c(name);
        GameRegistry.registerBlock(block, name);
        return block;
    }

}
