// Stand-in for the host's net.minecraft.block.BlockContainer.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockContainer extends Block implements ITileEntityProvider {
    /**
     * The real constructor also marks the block as a container; this one does not.
     */
    protected BlockContainer(Material material) { super(material); }
}
