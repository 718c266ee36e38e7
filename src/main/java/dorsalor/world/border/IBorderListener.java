/*
 * Callbacks that WorldBorder invokes from its setters, after storing the new value and in the
 * order the listeners were added; a one-size setTransition reports onSizeChanged, and a timed one
 * reports onTransitionStarted with the duration in milliseconds.
 */
package dorsalor.world.border;

/**
 * Told of every change to a border it was added to.
 */
public interface IBorderListener {
	public abstract void onSizeChanged(WorldBorder border, double newSize);
	public abstract void onTransitionStarted(WorldBorder border, double oldSize, double newSize, long time);
	public abstract void onCenterChanged(WorldBorder border, double x, double z);
	public abstract void onWarningTimeChanged(WorldBorder border, int newTime);
	public abstract void onWarningDistanceChanged(WorldBorder border, int newDistance);
	public abstract void onDamageAmountChanged(WorldBorder border, double newAmount);
	public abstract void onDamageBufferChanged(WorldBorder border, double newSize);
}
