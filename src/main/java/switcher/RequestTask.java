/*
 * Posts itself to the handler every three seconds. Each run moves the index on in a cycle and
 * animates the switcher to that text. The list and index are not synchronized, so calls belong on
 * the handler's thread.
 */
package switcher;

import android.os.Handler;
import android.widget.TextSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Rolls a TextSwitcher through a list of texts, one every few seconds, on the given handler.
 */
public class RequestTask implements Runnable {

    private static final long INTERVAL_MS = 3000L;

    private final Handler handler;
    private final TextSwitcher switcher;
    private final List<String> texts = new ArrayList<>();
    private int currentIndex;

    public RequestTask(Handler handler, TextSwitcher switcher) {
        this.handler = handler;
        this.switcher = switcher;
    }

    public void setTexts(List<String> texts) {
        // This does not restart the timer. A running switcher next moves from index 0 to 1, so
        // call startSwitch to show the first text.
        this.texts.clear();
        this.texts.addAll(texts);
        currentIndex = 0;
    }

    public void startSwitch() {
        // Removing pending runs first means repeated starts never stack two timers.
        handler.removeCallbacks(this);
        if (!texts.isEmpty()) {
            // Shows the current text without animation; each later tick animates through setText.
            switcher.setCurrentText(texts.get(currentIndex));
            handler.postDelayed(this, INTERVAL_MS);
        }
    }

    public void stopSwitch() {
        handler.removeCallbacks(this);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void run() {
        if (texts.isEmpty()) {
            return;
        }
        // With 3 texts and index 2, the next index is (2 + 1) % 3 = 0, which wraps to the first
        // text.
        currentIndex = (currentIndex + 1) % texts.size();
        switcher.setText(texts.get(currentIndex));
        handler.postDelayed(this, INTERVAL_MS);
    }
}
