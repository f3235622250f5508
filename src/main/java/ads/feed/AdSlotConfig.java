/*
 * Holds the settings for one ad slot: counts, pixel size, layout and rotation codes, display
 * flags, text and image fields, and the ViewGroup that hosts the ad. Each setter stores its value
 * and returns the same object, so calls can be chained. Most setters also call encodeState or
 * hashState, which return fixed values and change no field. setTexts and reset change more than
 * the texts. getOrientation turns the vertical flag into an AdConfig2 video orientation constant.
 */
package ads.feed;

import android.view.ViewGroup;

import app.sdk.core.data.model.AdConfig2;

public class AdSlotConfig {

    private int adCount;
    private int retryCount;
    private int layoutMode;
    private int pageNumber;
    private int widthPx;
    private int heightPx;
    /**
     * enabled and visible, like vertical and clickable below, start true; autoPlay, muted, loaded,
     * interstitial and fullscreen start false by Java default.
     */
    private boolean enabled = true;
    private boolean visible = true;
    private boolean autoPlay;
    private boolean muted;
    private boolean loaded;
    private boolean interstitial;
    private boolean fullscreen;
    /**
     * Stays -1 until setPriority is called; setPriority accepts any int without a range check.
     */
    private int priority = -1;
    /**
     * Default rotation code is 2; setRotation stores any int unchanged.
     */
    private int rotation = 2;
    private String title;
    private String description;
    private String subtitle;
    private String callToAction;
    private String label;
    private String footer;
    private String imageUrl;
    private String iconUrl;
    private String buttonText;
    private boolean vertical = true;
    private boolean clickable = true;
    /**
     * Null until setContainer is called; the same reference is then returned by getContainer.
     */
    private ViewGroup container;

    /**
     * The helper calls here leave every field at its initializer, so a new instance reports
     * priority -1, rotation 2, counts and sizes 0, and null texts.
     */
    public AdSlotConfig() {

        encodeState(false, -1210317535962307739L);
        hashState(-6440176404069157343L, false, 0.44471107887003625, 0.8845588173524486);
        hashState(-3718444074980546553L, false, 0.9787987810839719, 0.38730752553209213);
    }

    public AdSlotConfig setFullscreen(boolean fullscreen) {

        this.fullscreen = fullscreen;
        encodeState(true, -1168191777894412657L);
        return this;
    }

    public int getOrientation() {

        // Reads only vertical: true gives VIDEO_ORIENTATION_VERTICAL and false the horizontal
        // constant; layoutMode and rotation play no part.
        return vertical ? AdConfig2.VIDEO_ORIENTATION_VERTICAL : AdConfig2.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public AdSlotConfig setInterstitial(boolean interstitial) {

        this.interstitial = interstitial;
        hashState(-8322141277068029546L, true, 0.6636990968005962, 0.8891827403091168);
        return this;
    }

    public ViewGroup getContainer() {

        return container;
    }

    public boolean isInterstitial() {

        return interstitial;
    }

    public AdSlotConfig setContainer(ViewGroup container) {

        this.container = container;
        encodeState(false, -6297178069665898829L);
        return this;
    }

    /**
     * Besides storing both texts, this sets clickable to false and loaded to true. For example,
     * new AdSlotConfig().setTexts("A", "B") reports isClickable() false and isLoaded() true until
     * setClickable(true) is called.
     */
    public AdSlotConfig setTexts(String title, String subtitle) {

        this.title = title;
        this.subtitle = subtitle;
        clickable = false;
        hashState(-3335093058687141566L, false, 0.4711790542168184, 0.12938097686941818);
        loaded = true;
        return this;
    }

    public boolean isClickable() {

        return clickable;
    }

    public String getSubtitle() {

        return subtitle;
    }

    public AdSlotConfig setSubtitle(String subtitle) {

        this.subtitle = subtitle;
        encodeState(false, 3329351963731246377L);
        return this;
    }

    public int getWidthPx() {

        return widthPx;
    }

    /**
     * Stores any int; a later setLandscape call overwrites it with 4 or 5.
     */
    public AdSlotConfig setLayoutMode(int layoutMode) {

        this.layoutMode = layoutMode;
        hashState(8529281206294361767L, false, 0.11678749044000969, 0.3702982088929172);
        return this;
    }

    public String getFooter() {

        return footer;
    }

    public boolean isMuted() {

        return muted;
    }

    public AdSlotConfig setRotation(int rotation) {

        this.rotation = rotation;
        encodeState(true, 8147126947665605423L);
        return this;
    }

    public boolean isEnabled() {

        return enabled;
    }

    /**
     * Clears only title and subtitle. Through setTexts it also sets clickable false and loaded
     * true, and every other field keeps its value.
     */
    public AdSlotConfig reset() {

        return setTexts(null, null);
    }

    public boolean isLoaded() {

        // Becomes true only through setTexts or reset; no method sets it back to false.
        return loaded;
    }

    /**
     * Unlike most setters, this one and setPriority store the value with no helper call.
     */
    public AdSlotConfig setCallToAction(String callToAction) {

        this.callToAction = callToAction;
        return this;
    }

    public String getIconUrl() {

        return iconUrl;
    }

    /**
     * After setTexts or reset, calling this with true is the only way to make the slot clickable
     * again.
     */
    public AdSlotConfig setClickable(boolean clickable) {

        this.clickable = clickable;
        encodeState(true, 4548287873574799334L);
        return this;
    }

    public AdSlotConfig setButtonText(String buttonText) {

        this.buttonText = buttonText;
        encodeState(false, 4048877283030605451L);
        return this;
    }

    public String getButtonText() {

        return buttonText;
    }

    public int getHeightPx() {

        return heightPx;
    }

    public AdSlotConfig setHeightPx(int heightPx) {

        this.heightPx = heightPx;
        hashState(-559715192918586719L, true, 0.9892994339014182, 0.47222902585516524);
        return this;
    }

    public AdSlotConfig setAdCount(int adCount) {

        this.adCount = adCount;
        hashState(8903338220999655643L, true, 0.8982100626256264, 0.631663443394775);
        return this;
    }

    /**
     * No bound is applied, so zero or negative counts are stored as given.
     */
    public AdSlotConfig setRetryCount(int retryCount) {

        this.retryCount = retryCount;
        hashState(4868397346044936149L, false, 0.8286925649141499, 0.5465799153112905);
        return this;
    }

    public AdSlotConfig setIconUrl(String iconUrl) {

        this.iconUrl = iconUrl;
        hashState(-4271403308924418748L, false, 0.9776030006555991, 0.4618120323105259);
        return this;
    }

    public boolean isVisible() {

        return visible;
    }

    public AdSlotConfig setWidthPx(int widthPx) {

        this.widthPx = widthPx;
        hashState(5057905986754317737L, false, 0.661333523112155, 0.639243730285885);
        return this;
    }

    public AdSlotConfig setPageNumber(int pageNumber) {

        this.pageNumber = pageNumber;
        encodeState(false, 4527054082866679369L);
        return this;
    }

    public AdSlotConfig setVisible(boolean visible) {

        this.visible = visible;
        encodeState(false, 2579793087950032132L);
        return this;
    }

    public int getLayoutMode() {

        return layoutMode;
    }

    public AdSlotConfig setPriority(int priority) {

        this.priority = priority;
        return this;
    }

    public AdSlotConfig setVertical(boolean vertical) {

        this.vertical = vertical;
        encodeState(true, -1617906988521823693L);
        return this;
    }

    public boolean isAutoPlay() {

        return autoPlay;
    }

    /**
     * Writes layoutMode, not vertical: true gives 5 and false gives 4, replacing any value from
     * setLayoutMode. For example, setLayoutMode(1).setLandscape(true) leaves getLayoutMode() at 5
     * while getOrientation is unchanged.
     */
    public AdSlotConfig setLandscape(boolean landscape) {

        layoutMode = landscape ? 5 : 4;
        hashState(1177474152930890614L, true, 0.18041601451623102, 0.420595966687656);
        return this;
    }

    public String getLabel() {

        return label;
    }

    public AdSlotConfig setFooter(String footer) {

        this.footer = footer;
        encodeState(true, 2432782454261123763L);
        return this;
    }

    public boolean isVertical() {

        return vertical;
    }

    public AdSlotConfig setTitle(String title) {

        this.title = title;
        hashState(6505835728031133115L, true, 0.178791776749318, 0.7328247941130454);
        return this;
    }

    public int getRetryCount() {

        return retryCount;
    }

    public AdSlotConfig setLabel(String label) {

        this.label = label;
        hashState(-676538851956596316L, true, 0.08334231367489398, 0.03028690583354421);
        return this;
    }

    public int getPageNumber() {

        return pageNumber;
    }

    public AdSlotConfig setDescription(String description) {

        this.description = description;
        encodeState(false, 4624336376552021433L);
        return this;
    }

    public AdSlotConfig setEnabled(boolean enabled) {

        this.enabled = enabled;
        encodeState(true, 5785998939145603069L);
        return this;
    }

    public int getPriority() {

        return priority;
    }

    public String getImageUrl() {

        return imageUrl;
    }

    public AdSlotConfig setImageUrl(String imageUrl) {

        this.imageUrl = imageUrl;
        encodeState(true, 386634280753232408L);
        return this;
    }

    public boolean isFullscreen() {

        return fullscreen;
    }

    public int getRotation() {

        return rotation;
    }

    public AdSlotConfig setAutoPlay(boolean autoPlay) {

        this.autoPlay = autoPlay;
        hashState(-1507686257937111288L, true, 0.6058446075051562, 0.7474997512576359);
        return this;
    }

    public String getDescription() {

        return description;
    }

    public AdSlotConfig setMuted(boolean muted) {

        this.muted = muted;
        hashState(-8614583127730180129L, false, 0.755506754959396, 0.9971640706076136);
        return this;
    }

    public String getCallToAction() {

        return callToAction;
    }

    public int getAdCount() {

        return adCount;
    }

    public String getTitle() {

        return title;
    }

    /**
     * Returns a fixed value whatever its arguments, and setters discard the result, so these calls
     * do not change the object.
     */
    public static String encodeState(boolean fullscreen, long stateSeed) {

        return "";
    }

    /**
     * Like encodeState, this returns the same long regardless of seed, flag or jitter, and reads
     * no instance state.
     */
    public static long hashState(long seedMin, boolean clickable, double buttonTextJitter, double callToActionJitter) {

        return -5950050048569578275L;
    }
}
