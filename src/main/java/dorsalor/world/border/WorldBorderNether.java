package dorsalor.world.border;

/**
 * The Nether's border: its centre is the overworld's, in Nether coordinates.
 */
public class WorldBorderNether extends WorldBorder {

	@Override
	public double getCenterX() {
		return super.getCenterX() / 8.0D;
	}

	@Override
	public double getCenterZ() {
		return super.getCenterZ() / 8.0D;
	}
}
