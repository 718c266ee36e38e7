// Stand-in for the host's net.minecraft.util.DamageSource.
package net.minecraft.util;

public class DamageSource {
    public static final DamageSource field_76368_d = new DamageSource("inWall"); // inWall
    public final String field_76373_n; // damageType

    public DamageSource(String type) { field_76373_n = type; }
}
