package dorsalor.world.border;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.util.AxisAlignedBB;

/**
 * A square border around a centre. The size is its radius, the distance from the centre to each
 * side, and can move from one size to another over a time in milliseconds.
 */
public class WorldBorder {

	private final List<IBorderListener> listeners = Lists.newArrayList();
	private double centerX;
	private double centerZ;
	private double startSize = 3.0E7D;
	private double endSize = 3.0E7D;
	private long startTime;
	private long endTime;
	private double damageAmount = 0.2D;
	private double damageBuffer = 5.0D;
	private int warningTime = 15;
	private int warningDistance = 5;

	public void addListener(IBorderListener listener) {
		listeners.add(listener);
	}

	public double getCenterX() {
		return centerX;
	}

	public double getCenterZ() {
		return centerZ;
	}

	public void setCenter(double x, double z) {
		centerX = x;
		centerZ = z;

		for (IBorderListener listener : listeners) {
			listener.onCenterChanged(this, x, z);
		}
	}

	/**
	 * During a transition the size moves in a straight line: half-way through the time it lies
	 * half-way between the two sizes.
	 */
	public double getSize() {
		long now = System.currentTimeMillis();

		if (now >= endTime) {
			return endSize;
		}

		return startSize + (endSize - startSize) * (double) (now - startTime) / (double) (endTime - startTime);
	}

	public double getTargetSize() {
		return endSize;
	}

	public void setTransition(double newSize) {
		startSize = newSize;
		endSize = newSize;
		startTime = endTime = System.currentTimeMillis();

		for (IBorderListener listener : listeners) {
			listener.onSizeChanged(this, newSize);
		}
	}

	public void setTransition(double oldSize, double newSize, long time) {
		startSize = oldSize;
		endSize = newSize;
		startTime = System.currentTimeMillis();
		endTime = startTime + time;

		for (IBorderListener listener : listeners) {
			listener.onTransitionStarted(this, oldSize, newSize, time);
		}
	}

	public double minX() {
		return getCenterX() - getSize();
	}

	public double maxX() {
		return getCenterX() + getSize();
	}

	public double minZ() {
		return getCenterZ() - getSize();
	}

	public double maxZ() {
		return getCenterZ() + getSize();
	}

	/**
	 * Distance from the point to the nearest side: positive inside the border, negative outside.
	 */
	public double getClosestDistance(double x, double z) {
		return Math.min(Math.min(x - minX(), maxX() - x), Math.min(z - minZ(), maxZ() - z));
	}

	public double getDamageAmount() {
		return damageAmount;
	}

	public void setDamageAmount(double amount) {
		damageAmount = amount;

		for (IBorderListener listener : listeners) {
			listener.onDamageAmountChanged(this, amount);
		}
	}

	public double getDamageBuffer() {
		return damageBuffer;
	}

	public void setDamageBuffer(double buffer) {
		damageBuffer = buffer;

		for (IBorderListener listener : listeners) {
			listener.onDamageBufferChanged(this, buffer);
		}
	}

	public int getWarningTime() {
		return warningTime;
	}

	public void setWarningTime(int time) {
		warningTime = time;

		for (IBorderListener listener : listeners) {
			listener.onWarningTimeChanged(this, time);
		}
	}

	public int getWarningDistance() {
		return warningDistance;
	}

	public void setWarningDistance(int distance) {
		warningDistance = distance;

		for (IBorderListener listener : listeners) {
			listener.onWarningDistanceChanged(this, distance);
		}
	}

	/**
	 * One block thick walls just outside the four sides, of unbounded height, that overlap at the
	 * corners.
	 */
	public List<AxisAlignedBB> getBoxes() {
		double minX = minX();
		double maxX = maxX();
		double minZ = minZ();
		double maxZ = maxZ();
		double h = Double.MAX_VALUE;
		return Lists.newArrayList(
				AxisAlignedBB.func_72330_a(minX - 1.0D, -h, minZ - 1.0D, minX, h, maxZ + 1.0D),
				AxisAlignedBB.func_72330_a(maxX, -h, minZ - 1.0D, maxX + 1.0D, h, maxZ + 1.0D),
				AxisAlignedBB.func_72330_a(minX - 1.0D, -h, minZ - 1.0D, maxX + 1.0D, h, minZ),
				AxisAlignedBB.func_72330_a(minX - 1.0D, -h, maxZ, maxX + 1.0D, h, maxZ + 1.0D));
	}
}
