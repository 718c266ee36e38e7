// Stand-in for the host's net.minecraft.world.chunk.Chunk.
package net.minecraft.world.chunk;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.World;

public class Chunk {
    public List[] field_76645_j = new List[16]; // entityLists

    /**
     * World and coordinates are ignored; only entity lists are kept.
     */
    public Chunk(World world, int x, int z) {
        for (int i = 0; i < field_76645_j.length; ++i) field_76645_j[i] = new ArrayList();
    }
}
