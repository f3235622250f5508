/*
 * Builder-style settings for a page, with chainable setters; toString emits a JSON string of
 * status bar, optional toolbar and button flags. url and activityClass are held for callers but
 * never appear in that JSON. The constructor sets the defaults: back, refresh, pull-to-refresh and
 * penetrable on; close and intercept-back off; activity class null.
 */
package auth.page;

import org.json.JSONObject;

public class PageConfig {
    private boolean pullToRefreshEnabled;
    private boolean closeEnabled;
    private boolean backEnabled;
    private boolean refreshEnabled;
    private boolean interceptBackEnabled;
    private boolean penetrable;
    private String title;
    private String toolbarBgColor;
    private String statusbarColor;
    private String url;
    private Class activityClass;
    public PageConfig() {
        setCloseEnabled(false);
        setBackEnabled(true);
        setRefreshEnabled(true);
        setInterceptBackEnabled(false);
        setPullToRefreshEnabled(true);
        setPenetrable(true);
        setActivityClass(null);
    }

    @Override
    public String toString() {
        // With defaults, the result has statusbar {isPenetrable:true}, no toolbar, and buttonInfo
        // with hasBack, hasRefresh and hasPullToRefresh true and hasClose and hasInterceptBackBtn
        // false. A null statusbarColor key is left out, because JSONObject.put removes a key whose
        // value is null.
        JSONObject root = new JSONObject();
        try {
            JSONObject statusbarInfo = new JSONObject();
            statusbarInfo.put("isPenetrable", penetrable);
            statusbarInfo.put("statusbarColor", statusbarColor);
            // The toolbar block exists only when the status bar is not penetrable, so title and
            // toolbarBgColor are ignored while penetrable is true.
            if (!penetrable) {
                JSONObject toolbarInfo = new JSONObject();
                toolbarInfo.put("title", title);
                toolbarInfo.put("toolbarBgColor", toolbarBgColor);
                root.put("toolbar", toolbarInfo);
            }
            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasRefresh", refreshEnabled);
            buttonInfo.put("hasBack", backEnabled);
            buttonInfo.put("hasClose", closeEnabled);
            buttonInfo.put("hasInterceptBackBtn", interceptBackEnabled);
            buttonInfo.put("hasPullToRefresh", pullToRefreshEnabled);
            root.put("statusbar", statusbarInfo);
            root.put("buttonInfo", buttonInfo);
        } catch (Exception ignored) {
        }
        // If a put throws, the exception is swallowed and whatever was added so far is returned.
        // statusbar and buttonInfo are attached last, so a failure inside either leaves both out.
        return root.toString();
    }

    public PageConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public PageConfig setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public PageConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public PageConfig setCloseEnabled(boolean closeEnabled) {
        this.closeEnabled = closeEnabled;
        return this;
    }

    public PageConfig setBackEnabled(boolean backEnabled) {
        this.backEnabled = backEnabled;
        return this;
    }

    public PageConfig setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
        return this;
    }

    public PageConfig setInterceptBackEnabled(boolean interceptBackEnabled) {
        this.interceptBackEnabled = interceptBackEnabled;
        return this;
    }

    public PageConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        return this;
    }

    public PageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public PageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public PageConfig setPullToRefreshEnabled(boolean pullToRefreshEnabled) {
        this.pullToRefreshEnabled = pullToRefreshEnabled;
        return this;
    }
}
