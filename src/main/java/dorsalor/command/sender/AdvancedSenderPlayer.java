/*
 * Wraps a player as both the sender answered for and the entity located.
 */
package dorsalor.command.sender;

import net.minecraft.entity.player.EntityPlayer;

public class AdvancedSenderPlayer extends AdvancedSenderDef
{
    public AdvancedSenderPlayer(EntityPlayer player)
    {
        super(player, player);
    }
}
