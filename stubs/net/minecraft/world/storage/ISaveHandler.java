// Stand-in for the host's net.minecraft.world.storage.ISaveHandler.
package net.minecraft.world.storage;

public interface ISaveHandler {}
