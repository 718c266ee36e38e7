/*
 * Declares an impact hook plus a getter and setter for an in-ground flag.
 */
package dorsalor.util.interfaces;

import net.minecraft.util.MovingObjectPosition;

public interface IEntityWorldBordered {
	public abstract void dorsaLor$onImpact(MovingObjectPosition hitPosition);
	public abstract boolean dorsaLor$getInground();
	public abstract void dorsaLor$setInground(boolean inGround);
}
