// Stand-in for the host's net.minecraft.item.Item.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;

public class Item {
    private static final List<Item> ITEMS = new ArrayList<>();
    private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<>();

    public Item() { ITEMS.add(this); }

    public static Item func_150898_a(Block block) { return BLOCK_ITEMS.computeIfAbsent(block, b -> new Item()); } // getItemFromBlock

    /**
     * Ids are creation-order indexes here, not the real registry's fixed ids.
     */
    public static int func_150891_b(Item item) { return ITEMS.indexOf(item); } // getIdFromItem

    public static Item func_150899_d(int id) { return id >= 0 && id < ITEMS.size() ? ITEMS.get(id) : null; } // getItemById
}
