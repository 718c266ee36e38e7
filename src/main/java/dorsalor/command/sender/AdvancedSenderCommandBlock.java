package dorsalor.command.sender;

import net.minecraft.tileentity.TileEntityCommandBlock;

/**
 * Speaks through the command block's logic, at the centre of its block.
 */
public class AdvancedSenderCommandBlock extends AdvancedSenderDef
{
    public AdvancedSenderCommandBlock(TileEntityCommandBlock commandBlock)
    {
        super(commandBlock.func_145993_a()); // getCommandBlockLogic
    }
}
