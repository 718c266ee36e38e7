// Stand-in for the host's net.minecraft.launchwrapper.IClassNameTransformer.
package net.minecraft.launchwrapper;

public interface IClassNameTransformer {
    String unmapClassName(String name);

    String remapClassName(String name);
}
