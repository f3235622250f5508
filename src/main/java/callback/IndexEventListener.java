/*
 * Receives a range change as a count and an index, and a single selected index.
 */
package callback;

public interface IndexEventListener {
    void onRangeChanged(int count, int index);

    void onIndexSelected(int index);
}
