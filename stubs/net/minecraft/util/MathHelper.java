// Stand-in for the host's net.minecraft.util.MathHelper.
package net.minecraft.util;

public class MathHelper {
    public static int func_76128_c(double value) { return (int) Math.floor(value); } // floor_double

    /**
     * Saturates past Integer.MAX_VALUE; the game's overflows.
     */
    public static int func_76143_f(double value) { return (int) Math.ceil(value); } // ceiling_double_int

    public static int func_76125_a(int value, int min, int max) { return value < min ? min : Math.min(value, max); } // clamp_int
}
