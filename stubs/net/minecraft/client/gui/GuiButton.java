// Stand-in for the host's net.minecraft.client.gui.GuiButton.
package net.minecraft.client.gui;

public class GuiButton {
    public int field_146127_k; // id
    public String field_146126_j; // displayString
    public boolean field_146124_l = true; // enabled

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        field_146127_k = id;
        field_146126_j = text;
    }
}
