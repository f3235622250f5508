package vch.qqf.common.bottom_tab;

/**
 * Switches the main screen's tab: putValue(name) hands the tab name to the main screen's
 * observer.
 */
public final class BottomTabManager {

    /** Receives the name of the tab to switch to. */
    public interface TabObserver {
        void onTabChanged(String tab);
    }

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private TabObserver observer;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void observer(TabObserver tabObserver) {
        this.observer = tabObserver;
    }

    public void removeObserver() {
        this.observer = null;
    }

    /** Asks for the tab of that name; without an observer (no main screen) nothing happens. */
    public void putValue(String tab) {
        TabObserver current = observer;
        if (current != null) {
            current.onTabChanged(tab);
        }
    }
}
