// Stand-in for the host's net.minecraft.client.gui.GuiScreen; it keeps its state and draws nothing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    protected Minecraft field_146297_k; // mc
    public int field_146294_l; // width
    public int field_146295_m; // height
    protected List field_146292_n = new ArrayList(); // buttonList
    protected FontRenderer field_146289_q; // fontRendererObj

    public void func_146280_a(Minecraft mc, int width, int height) { // setWorldAndResolution
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {} // initGui

    public void func_73876_c() {} // updateScreen

    protected void func_146284_a(GuiButton button) {} // actionPerformed

    protected void func_73869_a(char c, int key) { // keyTyped
        if (key == 1) field_146297_k.func_147108_a(null);
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {} // drawScreen

    public void func_146276_q_() {} // drawDefaultBackground
}
