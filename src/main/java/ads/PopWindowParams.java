/*
 * Each setter stores one field and returns this, so a caller builds the parameters in one chained
 * expression. Several setters are other names for the same field: subtitle, feed slot, coin amount
 * and close permission. toString turns the fields into one JSON object, which is the form the pop
 * window receives.
 */
package ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a reward pop window shows (title, reward, the feed ad slot under it, its buttons). The ad
 * layer hands toString(), the parameters as JSON, to the pop window page, and getLabel() as the
 * pop window's kind.
 */
public class PopWindowParams {

    private int label;
    private String title;
    private String subTitle;
    private String description;
    private String feedSource;
    private int coin;
    private int count;
    private int multiple;
    private String rewardText;
    private String unit;
    private String type;
    private boolean canClose;
    private boolean autoClose;
    private boolean showClose;
    private boolean showButton;

    public int getLabel() {
        return label;
    }

    public PopWindowParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public PopWindowParams setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    /**
     * Other spelling of setSubTitle. Both write the same field.
     */
    public PopWindowParams setSubtitle(String subTitle) {
        return setSubTitle(subTitle);
    }

    public PopWindowParams setDescription(String description) {
        this.description = description;
        return this;
    }

    /** The feed ad slot shown in the pop window. */
    public PopWindowParams setFeedSource(String feedSource) {
        this.feedSource = feedSource;
        return this;
    }

    /**
     * setPlacement and setFeedCode both write the feed slot field, so whichever is called last
     * wins.
     */
    public PopWindowParams setPlacement(String placement) {
        return setFeedSource(placement);
    }

    public PopWindowParams setFeedCode(String feedCode) {
        return setFeedSource(feedCode);
    }

    public PopWindowParams setCoin(int coin) {
        this.coin = coin;
        return this;
    }

    /**
     * The reward amount is the coin field. setRewardAmount(50) and setCoin(50) give the same JSON.
     */
    public PopWindowParams setRewardAmount(int amount) {
        return setCoin(amount);
    }

    public PopWindowParams setCount(int count) {
        this.count = count;
        return this;
    }

    public PopWindowParams setMultiple(int multiple) {
        this.multiple = multiple;
        return this;
    }

    public PopWindowParams setRewardText(String rewardText) {
        this.rewardText = rewardText;
        return this;
    }

    public PopWindowParams setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    /** The choice the pop window's main button reports back (e.g. "double"). */
    public PopWindowParams setType(String type) {
        this.type = type;
        return this;
    }

    public PopWindowParams setCanClose(boolean canClose) {
        this.canClose = canClose;
        return this;
    }

    /**
     * Cancelable and canClose are one flag here.
     */
    public PopWindowParams setCancelable(boolean cancelable) {
        return setCanClose(cancelable);
    }

    public PopWindowParams setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public PopWindowParams setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public PopWindowParams setShowButton(boolean showButton) {
        this.showButton = showButton;
        return this;
    }

    @Override
    public String toString() {
        // org.json's put with a null value removes the key, so any string never set is absent from
        // the output. The ints and booleans are always present, defaulting to 0 and false. For
        // example, setTitle("A").setCoin(5) gives title "A", coin 5, and count and multiple 0 with
        // every flag false.
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
            json.put("subTitle", subTitle);
            json.put("description", description);
            json.put("feedSource", feedSource);
            json.put("coin", coin);
            json.put("count", count);
            json.put("multiple", multiple);
            json.put("rewardText", rewardText);
            json.put("unit", unit);
            json.put("type", type);
            json.put("canClose", canClose);
            json.put("autoClose", autoClose);
            json.put("showClose", showClose);
            json.put("showButton", showButton);
        } catch (JSONException e) {
            // put only fails for non-finite numbers, which no field holds.
        }
        // The key order in the output follows JSONObject, not the order of the put calls.
        return json.toString();
    }
}
