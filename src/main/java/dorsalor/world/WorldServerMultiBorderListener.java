/*
 * Forwards each change on an observed WorldBorder to the border that BackportUtil returns for one
 * WorldServerMulti, so that world's border follows the source. Every callback ignores its border
 * argument and passes its values, unchanged, to a setter on the target.
 */
package dorsalor.world;

import dorsalor.util.BackportUtil;
import dorsalor.world.border.IBorderListener;
import dorsalor.world.border.WorldBorder;

import net.minecraft.world.WorldServerMulti;

public class WorldServerMultiBorderListener implements IBorderListener {

	/**
	 * The target border is looked up through BackportUtil on every call, not cached at
	 * construction.
	 */
	private final WorldServerMulti world;

	public WorldServerMultiBorderListener(WorldServerMulti worldIn) {
		world = worldIn;
	}

	@Override
	public void onSizeChanged(WorldBorder border, double newSize) {
		// A plain size change goes through the one-argument setTransition.
		BackportUtil.getWorldBorder(world).setTransition(newSize);
	}

	@Override
	public void onTransitionStarted(WorldBorder border, double oldSize, double newSize,
			long time) {
		// The old size, new size and time pass through as given, so the target starts the same
		// transition.
		BackportUtil.getWorldBorder(world).setTransition(oldSize, newSize, time);
	}

	@Override
	public void onCenterChanged(WorldBorder border, double x, double z) {
		BackportUtil.getWorldBorder(world).setCenter(x, z);
	}

	@Override
	public void onWarningTimeChanged(WorldBorder border, int newTime) {
		BackportUtil.getWorldBorder(world).setWarningTime(newTime);
	}

	@Override
	public void onWarningDistanceChanged(WorldBorder border, int newDistance) {
		BackportUtil.getWorldBorder(world).setWarningDistance(newDistance);

	}

	@Override
	public void onDamageAmountChanged(WorldBorder border, double newAmount) {
		BackportUtil.getWorldBorder(world).setDamageAmount(newAmount);

	}

	@Override
	public void onDamageBufferChanged(WorldBorder border, double newSize) {
		BackportUtil.getWorldBorder(world).setDamageBuffer(newSize);
	}
}
