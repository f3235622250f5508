/*
 * Plain holder of inset values and an immersive flag that BaseImmersiveController fills and passes
 * to ResultCallback.onResult. Fields start at 0 and false. That controller sets top and immersive,
 * sets left only in applyCutout, and never sets bottom. The setters call static helpers whose
 * results are discarded, and getDensity returns a fixed value.
 */
package app.immersive;

public class ImmersiveState {
    private int top;
    private int bottom;
    private int left;
    private boolean immersive;

    public boolean isImmersive() {
        return this.immersive;
    }

    public void setTop(int top) {
        this.top = top;
        computeDuration(false, -1087982042, 0.04838812117739455, 0.55407465f);
    }

    public int getTop() {
        return this.top;
    }

    public int getBottom() {
        return this.bottom;
    }

    public int getLeft() {
        return this.left;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
        scaleFactor();
    }

    public void setLeft(int left) {
        this.left = left;
        isEnabled(714562850, 0.8098451397522093);
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
        scaleFactor();
    }

    public static float scaleFactor() {
        return 0.17855883f;
    }

    public static long computeDuration(boolean value, int code, double ratio, float threshold) {
        return -4429519822170898029L;
    }

    public static boolean isEnabled(int code, double ratio) {
        return true;
    }

    public static float getDensity() {
        return 0.76082486f;
    }
}
