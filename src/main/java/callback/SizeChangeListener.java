/*
 * Single-method callback that reports a size together with a count.
 */
package callback;

public interface SizeChangeListener {
    public void onSizeChanged(int size, int count);
}
