/*
 * Collects the settings for an ad dialog through chained setters that return the builder, and
 * exposes them through getters for the code that shows the dialog. The constructors set the
 * defaults first: visible, enabled, cancelable and cancel-on-outside are on, priority is 2, and
 * gravity and timeout are -1 for unset. Several setters change more than their own field. The text
 * setters also switch the layout mode or the enabled and auto-dismiss flags, so the order of calls
 * decides the final state. resolveGravity and isFinished derive their answers from stored state
 * instead of returning a field.
 */
package app.reward;

import android.app.Activity;
import android.view.ViewGroup;

import app.reward.DialogStyles.Layout;

public class AdDialogBuilder {
    private Activity activity;

    private String tag;
    private String primaryText;
    private String detailText;
    private String subtitle;
    private String footerText;
    private String secondaryText;

    private String bottomText;
    private String hint;
    private String extraInfo;

    private int rank;
    private int count;
    private int gravity;

    private boolean visible;
    private boolean enabled;
    private boolean showIcon;
    private boolean autoDismiss;
    private boolean cancelable;
    private boolean fullscreen;
    private boolean animated;
    private boolean cancelOnOutside;
    private boolean hasTopBar;

    // 层级
    private int priority;
    private ViewGroup container;
    private boolean hasExtra;
    private boolean loading;
    private boolean showBadge;

    private int width;
    private int height;

    private int timeout;// 超时时间
    private String label;

    private boolean dismissOnTap;
    /**
     * Returns 0 until setText or setExtras runs. setText stores LAYOUT_SPLIT (2) and setExtras
     * stores LAYOUT_NONE (1), and whichever of the two ran last decides the value.
     */
    public int getLayoutMode() {
        return layoutMode;
    }

    // 样式
    private int layoutMode;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isCancelOnOutside() {
        return cancelOnOutside;
    }

    public boolean hasTopBar() {
        return hasTopBar;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getTag() {
        return tag;
    }

    public int getCount() {
        return count;
    }

    public boolean hasExtraContent() {
        return hasExtra;
    }

    public int getPriority() {
        return priority;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getDetailText() {
        return detailText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getFooterText() {
        return footerText;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    public boolean isLoading() {
        return loading;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    /**
     * Reports true for a missing activity as well as one being torn down. A builder made with a
     * null activity therefore always counts as finished, and the null check must stay first so the
     * later calls never run on null.
     */
    public boolean isFinished() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public AdDialogBuilder(Activity act) {
        this.activity = act;
        this.visible = true;// 默认显示
        this.enabled = true;// 默认可用
        this.autoDismiss = false;
        this.cancelable = true;
        this.cancelOnOutside = true;

        this.priority = 2;

        // -1 表示未指定，由 resolveGravity 决定
        this.gravity = -1;

        // Stays -1 until setLabelAndTimeout runs, because that setter never stores a value of 0 or
        // below.
        this.timeout = -1;
    }

    /**
     * Chains to the one-argument constructor first, so every default is in place before the tag is
     * stored.
     */
    public AdDialogBuilder(Activity act, String tag) {
        this(act);
        this.tag = tag;

    }

    public AdDialogBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Chains to the one-argument constructor, so the container comes on top of the same defaults
     * as the other constructors.
     */
    public AdDialogBuilder(Activity act, ViewGroup container) {
        this(act);
        this.container = container;
    }

    // 基础字符设置
    public AdDialogBuilder setText(String primary, String detail) {
        this.primaryText = primary;
        this.detailText = detail;
        this.layoutMode = Layout.LAYOUT_SPLIT;
        return this;
    }

    /**
     * Setting these two texts also turns enabled off and auto-dismiss on, even when both arguments
     * are null. A later setEnabled(true) is needed to re-enable.
     */
    public AdDialogBuilder setTexts(String footer, String secondary) {
        this.enabled = false;
        this.autoDismiss = true;

        this.footerText = footer;
        this.secondaryText = secondary;

        return this;
    }
    /**
     * Goes through setTexts, so clearing the texts also disables the dialog and turns on
     * auto-dismiss.
     */
    public AdDialogBuilder clearTexts() {
        return setTexts(null, null);
    }
    /**
     * Differs from setTexts only in leaving autoDismiss untouched. enabled is still forced to
     * false.
     */
    @Deprecated
    public AdDialogBuilder setTextsLegacy(String footer, String secondary) {

        this.enabled = false;

        this.footerText = footer;
        this.secondaryText = secondary;

        return this;
    }

    /**
     * Passing -1 hands the choice back to resolveGravity's top-bar rule.
     */
    public AdDialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /* =====================  信息 ===================== */
    public AdDialogBuilder setExtras(String hint, int rank, String info) {
        this.hint = hint;
        this.rank = rank;
        this.extraInfo = info;
        this.layoutMode = Layout.LAYOUT_NONE;
        return this;
    }

    public String getHint() {
        return hint;
    }

    public int getRank() {
        return rank;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /* =====================  结束 ===================== */

    public AdDialogBuilder setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getLabel() {
        return label;
    }

    public AdDialogBuilder setShowBadge(boolean show) {
        this.showBadge = show;
        return this;
    }

    public AdDialogBuilder setLoading(boolean loading) {
        this.loading = loading;
        return this;
    }

    public AdDialogBuilder setShowIcon(boolean show) {
        this.showIcon = show;
        return this;
    }

    /**
     * Passing true sets hasTopBar. Passing false leaves hasTopBar as it was and sets dismissOnTap
     * instead, so once true it stays true for this builder.
     */
    public AdDialogBuilder setHasTopBar(boolean hasTopBar) {
        if (hasTopBar) {
            this.hasTopBar = true;
        } else {
            this.dismissOnTap = true;
        }

        return this;
    }

    public AdDialogBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AdDialogBuilder setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public AdDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AdDialogBuilder setCancelOnOutside(boolean cancelOnOutside) {
        this.cancelOnOutside = cancelOnOutside;
        return this;
    }

    public AdDialogBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Both sizes read 0 until this runs.
     */
    public AdDialogBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;

        return this;
    }

    public AdDialogBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AdDialogBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public String getBottomText() {
        return bottomText;
    }

    public AdDialogBuilder setBottomText(String bottomText) {
        this.bottomText = bottomText;
        return this;
    }

    /**
     * Any timeout of 0 or below is replaced with 1022, so timeout 0 stores 1022 and timeout 500
     * stores 500. The label is stored unchanged either way.
     */
    public AdDialogBuilder setLabelAndTimeout(String label, int timeout) {
        this.label = label;
        if (timeout <= 0) {
            timeout = 1022;
        }
        this.timeout = timeout;
        return this;
    }

    /**
     * Besides overwriting any tag from the constructor or setTag, this is the only place that sets
     * hasExtra, which hasExtraContent reports.
     */
    public AdDialogBuilder setTagAndSubtitle(String tag, String subtitle) {
        this.hasExtra = true;
        this.tag = tag;
        this.subtitle = subtitle;
        return this;
    }

    /**
     * An explicit gravity wins. With the default -1, the result is 5 when hasTopBar is set and 4
     * otherwise, so setHasTopBar(true) with no setGravity call yields 5.
     */
    public int resolveGravity() {
        if (gravity != -1) {
            return gravity;
        } else return hasTopBar ? 5 : 4;
    }

}
