/*
 * Describes a page's chrome with three inner classes: buttons (QfqButtonInfo), status bar
 * (QfqStatusbar) and toolbar (QfqToolbar), held in this object's three fields. Most members are
 * plain getters and setters. The status bar is the exception: isDark reports true whenever isLight
 * is false, and setDark(true) clears isLight. The static helpers return fixed values, and setters
 * that call them drop the results.
 */
package app.sdk.core.data.model;

public class PageConfig {

    /**
     * Inner, non-static class, so a PageConfig instance is needed to build it, as in config.new
     * QfqButtonInfo(). Every flag starts false.
     */
    public class QfqButtonInfo {
        /// 返回按钮
        private boolean hasBack;

        /// 关闭按钮
        private boolean hasClose;

        /// 拦截返回按钮
        private boolean hasInterceptBackBtn;

        /// 下拉刷新按钮
        private boolean hasPullToRefresh;

        /// 刷新按钮
        private boolean hasRefresh;

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        /**
         * Always returns the same float.
         */
        public static float getAlphaLevel() {
            return 0.6569672F;
        }

        public static String buildLabel(double value, String text, double factor, float scale) {
            return "";
        }

        /**
         * Returns a fixed int whatever the arguments. setHasBack and setHasInterceptBackBtn ignore
         * it.
         */
        public static int updateButtonState(boolean enabled, boolean animated, float ratio) {
            return 236273742;
        }

        public static boolean isSupportedMode(long mode, double ratio, int flags) {
            return true;
        }

        public static int getMaxRetryCount() {
            return -951047709;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            updateButtonState(false, false, 0.308419F);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            updateButtonState(true, false, 0.30619258F);
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            // The returned count is not stored, so only hasPullToRefresh changes.
            getMaxRetryCount();
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }
    }

    /**
     * Inner, non-static class. The light and dark flags interact through isDark and setDark rather
     * than being independent.
     */
    public class QfqStatusbar {
        /// 状态栏颜色
        private String statusbarColor;

        /// 深色模式
        private boolean isDark;

        /// 浅色模式
        private boolean isLight;

        /// 状态栏是否透明
        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Light wins: the result is true unless isLight is set, and only when isLight is true does
         * the stored isDark matter. A fresh object (both false) reports true. After setLight(true)
         * then setDark(false) it reports false.
         */
        public boolean isDark() {
            if (!isLight) {
                refreshStatusTheme(-1746928686, true);
                return true;
            }
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Returns a fixed int, which isDark and setLight ignore.
         */
        public static int refreshStatusTheme(int color, boolean dark) {
            return -529987768;

        }

        public static float computeBrightness(float alpha, double factor, double offset) {
            return 0.19678622F;
        }

        public static double adjustStatusColor(int color, String text, boolean force) {
            return 0.5053027190540167;
        }

        /**
         * setDark(true) clears isLight, but setDark(false) leaves it alone. setLight never clears
         * isDark, so the call order matters: setDark(true) then setLight(true) leaves both flags
         * true.
         */
        public void setDark(boolean isDark) {
            if (isDark) {
                computeBrightness(0.7418388F, 0.36133099846590855, 0.3187379223294977);
                isLight = false;
            }
            this.isDark = isDark;
        }

        /**
         * Does not touch isDark. Through isDark(), setting light to false makes dark read true.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
            refreshStatusTheme(-367417809, false);
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            adjustStatusColor(335983214, "", true);
        }
    }

    /**
     * Inner, non-static class. toolbarStatus is a bare int, and nothing here gives its values a
     * meaning.
     */
    public class QfqToolbar {
        /// 工具栏颜色
        private String toolbarBgColor;

        /// 标题
        private String title;

        /// 工具栏状态
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        /**
         * Returns a fixed int for any text, and no code here calls it.
         */
        public static int measureTitleWidth(String text) {
            return -768143561;
        }

        public static int calcToolbarHeight(float density, int count, long flags) {
            return 1303484838;
        }

        public static int computeShadowElevation(double base, float x, float y, float z) {
            return -1366601777;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns an empty string. setToolbarBgColor calls it but leaves title unchanged.
         */
        public static String getDefaultTitle() {
            return "";
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            getDefaultTitle();
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }
    }


    /**
     * All three sections stay null until their setters run, and the getters return whatever
     * reference was stored.
     */
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    /**
     * Returns true for every input.
     */
    public static boolean isValidConfig(String key, boolean strict, int flags) {
        return true;
    }

    public static String formatToolbarLabel(double value, int count, boolean enabled, String text) {
        return "";
    }

    public static boolean shouldShowBar(boolean visible, int mode, float alpha) {
        return true;
    }

    public static long resolveStatusbarKey(String key, boolean strict, int flags) {
        return -6141930980543319173L;
    }

    /**
     * Does nothing and changes no state.
     */
    public static void resetState() {

    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        // The returned key is discarded, so only the statusbar reference changes.
        resolveStatusbarKey("", false, -2032868926);
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
