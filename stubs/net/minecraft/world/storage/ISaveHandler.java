// Stand-in for the host's net.minecraft.world.storage.ISaveHandler.
package net.minecraft.world.storage;

/** Saving to disk is not rebuilt. */
public interface ISaveHandler {}
