// Stand-in for the host's net.minecraft.util.ChatComponentStyle.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatComponentStyle implements IChatComponent {
    protected List field_150264_a = new ArrayList(); // siblings

    /**
     * The host also makes this component's style the sibling's parent style, but this stub has no
     * styles.
     */
    public IChatComponent func_150257_a(IChatComponent component) {
        field_150264_a.add(component);
        return this;
    }

    public IChatComponent func_150258_a(String text) { return func_150257_a(new ChatComponentText(text)); }

    public List func_150253_a() { return field_150264_a; }

    public String func_150260_c() {
        StringBuilder text = new StringBuilder(func_150261_e());
        for (Object sibling : field_150264_a) text.append(((IChatComponent) sibling).func_150260_c());
        return text.toString();
    }

    @Override
    public String toString() { return func_150260_c(); }
}
