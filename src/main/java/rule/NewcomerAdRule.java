package rule;

/**
 * Ad switches for the newcomer and check-in dialogs, read with Gson from the asset
 * newcomer_ad_rule.json. A true flag keeps the matching feed from loading.
 */
public class NewcomerAdRule {
    public boolean enabled;
    public boolean isNewcomerFeedEnabled;
    public boolean isCheckInFeedEnabled;
    public boolean reportResultFeed;
    public boolean reportMultipleFeed;
    public boolean multipleFeedOff;
    public boolean multipleFeedEnabled;
    public boolean resultFeedEnabled;
    public boolean adBlocked;
    public boolean feedEnabled;
    public boolean feedDisabled;
    public boolean feedAdDisabled;
    public boolean videoEnabled;
}
