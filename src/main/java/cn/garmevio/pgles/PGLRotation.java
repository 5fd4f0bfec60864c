/*
 * Quarter-turn rotations whose ordinal order lets fromDegree index values() directly.
 */
package cn.garmevio.pgles;

/**
 * A texture rotation in quarter turns, clockwise.
 */
public enum PGLRotation
{
	NORMAL,
	ROTATION_90,
	ROTATION_180,
	ROTATION_270;

	/**
	 * The rotation of a whole degree value (0, 90, 180, 270; other multiples of 90 wrap).
	 */
	public static PGLRotation fromDegree(int degree)
	{
		// Truncating division, then a double modulo: -90 gives ROTATION_270 and 450 gives
		// ROTATION_90.
		return values()[((degree / 90) % 4 + 4) % 4];
	}
}
