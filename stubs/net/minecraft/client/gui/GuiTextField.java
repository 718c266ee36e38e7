// Stand-in for the host's net.minecraft.client.gui.GuiTextField; it keeps its text and draws nothing.
package net.minecraft.client.gui;

public class GuiTextField {
    private String text = "";
    private int maxLength = 32;
    private boolean focused;
    private boolean enabled = true;

    public GuiTextField(FontRenderer font, int x, int y, int width, int height) {}

    public void func_146180_a(String text) { this.text = text.length() > maxLength ? text.substring(0, maxLength) : text; } // setText

    public String func_146179_b() { return text; } // getText

    public void func_146203_f(int length) { maxLength = length; } // setMaxStringLength

    public void func_146195_b(boolean focused) { this.focused = focused; } // setFocused

    public void func_146184_c(boolean enabled) { this.enabled = enabled; } // setEnabled

    /**
     * Has no cursor: backspace trims the end and typing appends. Any key returns true once focused
     * and enabled, while Minecraft's field returns false for disallowed characters.
     */
    public boolean func_146201_a(char c, int key) { // textboxKeyTyped
        if (!focused || !enabled) return false;
        if (key == 14 && !text.isEmpty()) text = text.substring(0, text.length() - 1);
        else if (c >= ' ' && c != 127 && text.length() < maxLength) text += c;
        return true;
    }

    public void func_146178_a() {} // updateCursorCounter

    public void func_146194_f() {} // drawTextBox
}
