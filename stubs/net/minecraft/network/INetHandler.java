// Stand-in for the host's net.minecraft.network.INetHandler.
package net.minecraft.network;

public interface INetHandler {}
