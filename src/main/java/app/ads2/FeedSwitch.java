package app.ads2;

/**
 * Whether a tab change loads the pull-up config to count tab clicks (HomeActivity.onTabChange).
 * Nothing in the app turns it on, so it stays off.
 */
public final class FeedSwitch {

    private static final FeedSwitch INSTANCE = new FeedSwitch();

    private boolean feedEnabled;

    private FeedSwitch() {
    }

    public static FeedSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isFeedEnabled() {
        return feedEnabled;
    }
}
