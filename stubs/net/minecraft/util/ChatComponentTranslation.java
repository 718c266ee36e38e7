// Stand-in for the host's net.minecraft.util.ChatComponentTranslation.
package net.minecraft.util;

public class ChatComponentTranslation extends ChatComponentStyle {
    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String func_150268_i() { return key; } // getKey

    public Object[] func_150271_j() { return args; } // getFormatArgs

    public String func_150261_e() {
        Object[] formatted = new Object[args.length];
        for (int i = 0; i < args.length; ++i)
            formatted[i] = args[i] instanceof IChatComponent ? ((IChatComponent) args[i]).func_150260_c() : args[i];
        return StatCollector.func_74837_a(key, formatted);
    }
}
