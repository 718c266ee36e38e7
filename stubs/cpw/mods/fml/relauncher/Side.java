// Stand-in for the host's cpw.mods.fml.relauncher.Side.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
