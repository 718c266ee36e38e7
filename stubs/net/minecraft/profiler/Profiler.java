// Stand-in for the host's net.minecraft.profiler.Profiler.
package net.minecraft.profiler;

public class Profiler {}
