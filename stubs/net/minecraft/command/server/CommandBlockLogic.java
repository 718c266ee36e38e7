// Stand-in for the host's net.minecraft.command.server.CommandBlockLogic.
package net.minecraft.command.server;

import io.netty.buffer.ByteBuf;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

public abstract class CommandBlockLogic implements ICommandSender {
    public String func_70005_c_() { return "@"; }

    public IChatComponent func_145748_c_() { return new ChatComponentText(func_70005_c_()); }

    /**
     * Messages are dropped here; the real logic keeps the last one as the block's output.
     */
    public void func_145747_a(IChatComponent component) {}

    public boolean func_70003_b(int level, String command) { return level <= 2; }

    public abstract int func_145751_f();

    public abstract void func_145757_a(ByteBuf buf);

    public abstract void func_145756_e();
}
