// Stand-in for the host's net.minecraft.client.gui.FontRenderer; it draws nothing.
package net.minecraft.client.gui;

public class FontRenderer {}
