// Stand-in for the host's net.minecraft.client.Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public GuiScreen field_71462_r; // currentScreen
    public EntityPlayer field_71439_g; // thePlayer
    public FontRenderer field_71466_p = new FontRenderer(); // fontRenderer

    public static Minecraft func_71410_x() { return INSTANCE; } // getMinecraft

    public void func_147108_a(GuiScreen screen) { // displayGuiScreen
        field_71462_r = screen;
        // Uses a fixed 427×240 size, and the old screen gets no onGuiClosed, unlike Minecraft.
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }
}
