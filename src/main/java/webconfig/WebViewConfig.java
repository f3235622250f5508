/*
 * Fluent configuration for a web view screen: setters return this for chaining, the constructor
 * sets defaults, and toString serializes the settings to JSON text. The JSON has a statusbar
 * object with the penetrable flag and status bar color, and a buttonInfo object with the refresh,
 * back, close, back-intercept and pull-to-refresh flags. A toolbar object with the title and
 * background color is added only when the page is not penetrable. url, titleColor and targetClass
 * are held but never written to the JSON.
 */
package webconfig;

import org.json.JSONObject;

public class WebViewConfig {

    //url
    private String url;

    //状态栏背景色
    private String statusbarColor;
    //标题栏title
    private String title;
    /**
     * Defaults to true and is written as buttonInfo.hasRefresh.
     */
    private boolean hasRefresh;
    /**
     * Defaults to true and is written as buttonInfo.hasBack.
     */
    private boolean hasBack;
    //关闭按钮  true 显示
    private boolean hasClose;
    /**
     * Defaults to false and is written as buttonInfo.hasInterceptBackBtn.
     */
    private boolean hasInterceptBackBtn;
    //是否穿透 true 全屏不显示标题栏
    private boolean isPenetrable;
    /**
     * Stored and returned by its getter only; toString does not write it.
     */
    private String titleColor;
    //标题栏背景色
    private String toolbarColor;
    //支持下拉刷新
    private boolean hasPullToRefresh;
    /**
     * Raw Class reference, null by default and absent from the JSON output.
     */
    private Class targetClass;

    /**
     * Null until setUrl is called, because the constructor sets no default.
     */
    public String getUrl() {
        return url;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    /**
     * Stores the color as given. resetDefaults only returns a literal and changes no field, so the
     * other settings keep their values.
     */
    public WebViewConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        resetDefaults();
        return this;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    /**
     * The buildKey call returns a string that is ignored; only hasBack changes.
     */
    public WebViewConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        buildKey(false, -8466661857524493642L, "bfjm");
        return this;
    }

    /**
     * Named isClose rather than isHasClose; its value is written as buttonInfo.hasClose.
     */
    public boolean isClose() {
        return hasClose;
    }

    /**
     * The default is false, so the close button stays hidden unless this is called with true.
     */
    public WebViewConfig setClose(boolean hasClose) {
        this.hasClose = hasClose;
        computeAlpha(-818816462);
        return this;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public WebViewConfig setTitleColor(String titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public String getToolbarColor() {
        return toolbarColor;
    }

    /**
     * Appears in the output, as toolbar.toolbarBgColor, only when isPenetrable is false.
     */
    public WebViewConfig setToolbarColor(String toolbarColor) {
        this.toolbarColor = toolbarColor;
        buildKey(false, -1208518354984841158L, "miy");
        return this;
    }

    public boolean isHasPullToRefresh() {
        return hasPullToRefresh;
    }

    public WebViewConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The title is written only inside the toolbar object, so with the default penetrable=true it
     * is left out of the JSON.
     */
    public WebViewConfig setTitle(String title) {
        this.title = title;
        describeState();
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    /**
     * Not serialized; callers read it back only through getTargetClass.
     */
    public WebViewConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        describeState();
        return this;
    }

    /**
     * Defaults: refresh, back, pull-to-refresh and penetrable are on; close and back-intercept are
     * off; url, colors and title stay null and targetClass is null. The interleaved helper calls
     * set no fields.
     */
    public WebViewConfig() {
        resetDefaults();
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        resetToolbar();
        hasPullToRefresh = true;
        isPenetrable = true;
        describeState();
        targetClass = null;
    }

    /**
     * url is not part of toString's JSON and is read only through getUrl.
     */
    public WebViewConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebViewConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        resetDefaults();
        return this;
    }

    public WebViewConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public boolean isPenetrable() {
        return isPenetrable;
    }

    /**
     * Passing false makes toString add the toolbar object with the title and toolbar color.
     */
    public WebViewConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        describeState();
        return this;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    @Override
    public String toString() {
        JSONObject statusbar = new JSONObject();
        // Exceptions are swallowed, so the method always returns a string holding whatever keys
        // were added before any failure.
        try{
            JSONObject statusbarobj = new JSONObject();
            buildKey(true, -8978075775237657134L, "drobfcwt");
            statusbarobj.put("isPenetrable", this.isPenetrable);
            // A null color drops the key, because org.json's put removes a mapping whose value is
            // null.
            statusbarobj.put("statusbarColor", this.statusbarColor);
            // Penetrable means full screen with no title bar, so toolbar data is sent only when
            // the page is not penetrable.
            if(!this.isPenetrable){
                JSONObject toolbarobj = new JSONObject();
                resetToolbar();
                toolbarobj.put("title", this.title);
                toolbarobj.put("toolbarBgColor", this.toolbarColor);
                statusbar.put("toolbar",toolbarobj);
            }
            describeState();
            JSONObject btnobj = new JSONObject();
            btnobj.put("hasRefresh", this.hasRefresh);
            btnobj.put("hasBack", this.hasBack);
            btnobj.put("hasClose", this.hasClose);
            describeState();
            btnobj.put("hasInterceptBackBtn", this.hasInterceptBackBtn);
            btnobj.put("hasPullToRefresh", this.hasPullToRefresh);
            // statusbar is attached after the button flags are built, but toolbar, statusbar and
            // buttonInfo all sit at the top level of one object.
            statusbar.put("statusbar",statusbarobj);
            describeState();
            statusbar.put("buttonInfo",btnobj);
        }catch (Exception e){
        }
        // With defaults this yields statusbar holding only isPenetrable true, and buttonInfo with
        // hasRefresh, hasBack and hasPullToRefresh true and hasClose and hasInterceptBackBtn
        // false.
        return statusbar.toString();
    }

    /**
     * Returns a fixed float; the argument is ignored.
     */
    public static float computeAlpha(int paramA) {
        return 0.60944045F;
    }

    /**
     * Returns the same string for any arguments, and the callers discard it.
     */
    public static String buildKey(boolean paramA, long paramB, String paramC) {
        return "ccgrt";
    }

    /**
     * Empty body, so the calls from the constructor and from toString change nothing.
     */
    public static void resetToolbar() {
    }

    /**
     * Returns a fixed string, and every caller discards it.
     */
    public static String describeState() {
        return "tdxpof";
    }

    /**
     * Changes no field and only returns a literal, so calling it from setters does not reset any
     * setting.
     */
    public static double resetDefaults() {
        return 0.17414790999749796;
    }
}
