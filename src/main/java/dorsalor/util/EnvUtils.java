/*
 * Reads the world border centre X, centre Z and radius from environment variables once, at class
 * initialisation, defaulting to 0, 0 and 3.0E7.
 */
package dorsalor.util;

public final class EnvUtils {
	private EnvUtils() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	/**
	 * A value that is set but not numeric makes class initialisation throw.
	 */
	public static double cfgWorldBorderX = (System.getenv("CFG_WORLD_BORDER_X") != null)
			? Double.parseDouble(System.getenv("CFG_WORLD_BORDER_X"))
			: 0.0D;
	public static double cfgWorldBorderZ = (System.getenv("CFG_WORLD_BORDER_Z") != null)
			? Double.parseDouble(System.getenv("CFG_WORLD_BORDER_Z"))
			: 0.0D;
	public static double cfgWorldBorderRadius = (System.getenv("CFG_WORLD_BORDER_RADIUS") != null)
			? Double.parseDouble(System.getenv("CFG_WORLD_BORDER_RADIUS"))
			: 3.0E7D;
}
