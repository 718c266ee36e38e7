/*
 * Declares one factory method that returns a WorldBorder for its implementer.
 */
package dorsalor.util.interfaces;

import dorsalor.world.border.WorldBorder;

public interface IWorldProviderBordered {
	public abstract WorldBorder dorsaLor$createWorldBorder();
}
