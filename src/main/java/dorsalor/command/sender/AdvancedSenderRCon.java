/*
 * Wraps a remote console source with no entity, so its block coordinates give its position.
 */
package dorsalor.command.sender;

import net.minecraft.network.rcon.RConConsoleSource;

public class AdvancedSenderRCon extends AdvancedSenderDef
{
    public AdvancedSenderRCon(RConConsoleSource source)
    {
        super(source);
    }
}
