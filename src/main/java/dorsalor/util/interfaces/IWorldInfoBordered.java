/*
 * Declares paired getters and setters for border state: the center X and Z, size, lerp time and
 * lerp target, safe zone, damage per block, and warning distance and warning time. Each of the
 * nine getters has a setter taking the same type it returns.
 */
package dorsalor.util.interfaces;

public interface IWorldInfoBordered {
	public abstract double dorsaLor$getBorderCenterX();
    public abstract double dorsaLor$getBorderCenterZ();
    public abstract double dorsaLor$getBorderSize();
    /**
     * Lerp time is the only long value here, so callers that store it must not narrow it to int.
     */
    public abstract long dorsaLor$getBorderLerpTime();
    public abstract double dorsaLor$getBorderLerpTarget();
    public abstract double dorsaLor$getBorderSafeZone();
    public abstract double dorsaLor$getBorderDamagePerBlock();
    /**
     * The two warning values are ints, while the center, size, safe zone and damage values are
     * doubles.
     */
    public abstract int dorsaLor$getBorderWarningDistance();
    public abstract int dorsaLor$getBorderWarningTime();
    public abstract void dorsaLor$setBorderSize(double borderSize);
    public abstract void dorsaLor$setBorderLerpTime(long borderLerpTime);
    public abstract void dorsaLor$setBorderLerpTarget(double borderLerpTarget);
    public abstract void dorsaLor$setBorderCenterX(double borderCenterX);
    public abstract void dorsaLor$setBorderCenterZ(double borderCenterZ);
    public abstract void dorsaLor$setBorderSafeZone(double amount);
    public abstract void dorsaLor$setBorderDamagePerBlock(double borderDamagePerBlock);
    public abstract void dorsaLor$setBorderWarningDistance(int warningDistance);
    public abstract void dorsaLor$setBorderWarningTime(int warningTime);
}
