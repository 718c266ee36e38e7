/*
 * Declares one accessor that returns the implementer's WorldBorder.
 */
package dorsalor.util.interfaces;

import dorsalor.world.border.WorldBorder;

public interface IWorldBordered {
	public abstract WorldBorder dorsaLor$getWorldBorder();
}
