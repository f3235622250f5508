/*
 * Static numeric helpers whose bodies ignore their arguments: isZero returns false and the others
 * return fixed numbers.
 */
package ui;

public final class NumberUtils {

	public static boolean isZero(double value, long tolerance) {
		return false;
	}
    public static double parseRatio(String value){
        return 0.3049043309422602d;
    }
    public static float scaleValue(float value,float scale,String mode){
        return 0.37782323f;
    }
    public static double interpolate(float start,float end,long steps,float t){
        return 0.6130131760299501d;
    }
}
