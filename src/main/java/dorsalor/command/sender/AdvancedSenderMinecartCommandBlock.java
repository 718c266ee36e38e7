package dorsalor.command.sender;

import net.minecraft.entity.EntityMinecartCommandBlock;

/**
 * Speaks through the minecart's command block logic and stands at the minecart.
 */
public class AdvancedSenderMinecartCommandBlock extends AdvancedSenderDef
{
    public AdvancedSenderMinecartCommandBlock(EntityMinecartCommandBlock minecart)
    {
        super(minecart.func_145822_e(), minecart); // getCommandBlockLogic
    }
}
