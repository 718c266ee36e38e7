// Stand-in for the host's net.minecraft.network.Packet.
package net.minecraft.network;

public abstract class Packet {}
