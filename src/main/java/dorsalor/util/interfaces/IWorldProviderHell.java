/*
 * Mirrors IWorldProviderBordered: one method that creates a WorldBorder.
 */
package dorsalor.util.interfaces;

import dorsalor.world.border.WorldBorder;

public interface IWorldProviderHell {
	public abstract WorldBorder dorsaLor$createWorldBorder();
}
