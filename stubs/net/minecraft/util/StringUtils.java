// Stand-in for the host's net.minecraft.util.StringUtils.
package net.minecraft.util;

public class StringUtils {
    public static boolean func_151246_b(String s) { return s == null || s.isEmpty(); } // isNullOrEmpty
}
