/*
 * Declares isNear, which returns false for any floats and tolerance.
 */
package ui;

public final class MathUtils {

	public static boolean isNear(float a, float b, float tolerance) {
		return false;
	}

}
