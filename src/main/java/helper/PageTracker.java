package helper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers an open web page while it lives: create() adds its activity to the open pages and
 * detach() takes it off again.
 */
public class PageTracker {
    private static final List<Activity> OPEN_PAGES = new ArrayList<>();

    private final Activity page;

    private PageTracker(Activity page) {
        this.page = page;
    }

    public static PageTracker create(Activity page) {
        synchronized (OPEN_PAGES) {
            OPEN_PAGES.add(page);
        }
        return new PageTracker(page);
    }

    public void detach() {
        synchronized (OPEN_PAGES) {
            OPEN_PAGES.remove(page);
        }
    }
}
