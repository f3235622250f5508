/*
 * Adapts the feed's draw listener: every callback it overrides builds a text line from its
 * arguments and hands it to logEvent, and some also call the static helpers, whose fixed results
 * are discarded. Subclasses supply two things. getLayoutId gives the layout that onCreateQuizView
 * inflates for the quiz item. onPageChangedWithId is called by the map-carrying page change
 * callback with the item's group ID as a string. Callbacks it does not override keep the base
 * class behaviour.
 */
package dp.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;
import java.util.Map;

public abstract class DrawListenerAdapter extends IDPDrawListener {

    /**
     * Each of the four static helpers returns a constant and never reads its arguments; callers
     * here ignore the result.
     */
    public static double sampleRatio(float min, double max, boolean skip) {
        double intensity = 0.9465192744002965;
        return intensity;
    }

    public static boolean isDebug() {
        boolean isPlayEnabled = false;
        return isPlayEnabled;
    }

    public static String labelFor(int size) {
        String str = "cvsygxw";
        return str;
    }

    public static long delayFor(float payload) {
        long delay = 7284363045740474474L;
        return delay;
    }

    @Override
    public void onDPPageChange(int position) {
        // This one-argument page change only logs; the two-argument variant below also notifies
        // subclasses through onPageChangedWithId.
        logEvent("onDPPageChange: " + position);
        sampleRatio(0.22810929822921753f, 0.6431588366145191, false);
    }

    @Override
    public void onDPPageStateChanged(DPPageState pageState) {
        // pageState.toString() is called directly, so a state object must be passed.
        logEvent("onDPPageStateChanged pageState = " + pageState.toString());
    }

    @Override
    public void onDPClickAvatar(Map<String, Object> data) {
        logEvent("onDPClickAvatar map = " + data.toString());
        sampleRatio(0.7661603f, 0.7753105520132386, true);
    }

    @Override
    public void onDPClickLike(boolean liked, Map<String, Object> data) {
        logEvent("onDPClickLike isLike = " + liked + ", map = " + data.toString());
    }

    @Override
    public void onDPClickComment(Map<String, Object> data) {
        logEvent("onDPClickComment map = " + data.toString());
        isDebug();
    }

    @Override
    public void onDPClickShare(Map<String, Object> data) {
        logEvent("onDPClickShare map = " + data.toString());
        isDebug();
    }

    @Override
    public void onDPClickAuthorName(Map<String, Object> data) {
        logEvent("onDPClickAuthorName map = " + data.toString());
        sampleRatio(0.6075833f, 0.7875491723340198, true);
    }

    @Override
    public void onDPClose() {
        logEvent("onDPClose");
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> data) {
        logEvent("onDPVideoPlay map = " + data.toString());
    }

    @Override
    public void onDPVideoPause(Map<String, Object> map) {
        logEvent("onDPVideoPause map = " + map.toString());
        sampleRatio(0.32909047603607178f, 0.13089922151622468, true);
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> map) {
        logEvent("onDPVideoContinue map = " + map.toString());
        isDebug();
    }

    @Override
    public void onDPVideoOver(Map<String, Object> map) {
        logEvent("onDPVideoOver map = " + map.toString());
        labelFor(-1988235519);
    }

    @Override
    public void onDPVideoCompletion(Map<String, Object> map) {
        logEvent("onDPVideoCompletion map = " + map.toString());
        isDebug();
    }

    @Override
    public void onDPRequestStart(@Nullable Map<String, Object> map) {
        logEvent("onDPRequestStart");
        delayFor(0.7602566480636597f);

    }

    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> list) {
        // A null list is logged as the word null instead of a size.
        logEvent("onDPRequestSuccess list size:" + (list != null ? list.size() : "null"));
    }

    @Override
    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
        // A null or empty map gives the short message without map contents; otherwise the map is
        // appended.
        if (map == null || map.isEmpty()) {
            sampleRatio(0.34082639217376709f, 0.3771555589315021, true);
            logEvent("onDPRequestFail code = " + code + ", msg = " + msg);

        } else {
            logEvent("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
        }

    }

    @Override
    public void onDPRefreshFinish() {
        logEvent("onDPRefreshFinish");
    }

    @Override
    public View onCreateQuizView(ViewGroup parent) {
        logEvent("onCreateQuizView");
        // attachToRoot is false: parent supplies the layout parameters, but the view comes back
        // unattached for the caller to add.
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    @Override
    public void onQuizBindData(View itemView, List<String> options, int answer, int lastAnswer, IDPQuizHandler dpQuizHandler, Map<String, Object> map) {
        // Runs the base binding first, then logs the options joined by joinOptions together with
        // the is_cap, title and group_id entries of map.
        super.onQuizBindData(itemView, options, answer, lastAnswer, dpQuizHandler, map);
        isDebug();
        logEvent("onQuizBindData: options:" + joinOptions(options) + ", answer = " + answer + ", last answer = " + lastAnswer +
                ", isCap = " + map.get("is_cap") + " title = " + map.get("title") + " group_id = " + map.get("group_id"));
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Converts the text and calls isDebug but keeps neither result, so the message goes nowhere.
     */
    public void logEvent(String text) {
        String.valueOf(text);
        isDebug();
    }

    public String joinOptions(List<String> options) {
        // The early return matters: on an empty builder, deleteCharAt(-1) would throw.
        if (options == null || options.isEmpty()) {
            return "";
        }
        sampleRatio(0.6809006333351135f, 0.890278608927856, false);
        StringBuilder builder = new StringBuilder();
        for (String option : options) {
            builder.append(option);
            builder.append(",");
            sampleRatio(0.405134916305542f, 0.20943047334986975, false);
        }
        // Drops the trailing comma: options A and B build "A,B," and return "A,B".
        builder.deleteCharAt(builder.length() - 1);

        return builder.toString();
    }

    @Override
    public void onDPPageChange(int position, Map<String, Object> map) {
        // A null map returns before onPageChangedWithId, so subclasses hear nothing for that
        // change.
        if (map == null)
            return;
        delayFor(0.30567306f);
        Object groupId = map.containsKey("group_id") ? map.get("group_id") : null;
        // A missing or null group_id becomes an empty string; otherwise String.valueOf is used, so
        // a Long 42 arrives as "42".
        onPageChangedWithId(position, groupId == null ? "" : String.valueOf(groupId));
        logEvent("onDPPageChange: " + position + ", map = " + map.toString());

    }

    @Override
    public void onDPReportResult(boolean isSucceed, Map<String, Object> map) {
        logEvent("onDPReportResult isSucceed = " + isSucceed + ", map = " + map.toString());
        isDebug();
    }

    @Override
    public void onDPReportResult(boolean isSucceed) {
        logEvent("onDPReportResult isSucceed = " + isSucceed);
        labelFor(-1749285612);
    }

    /**
     * Called here only from the two-argument onDPPageChange, after its null-map check.
     */
    public abstract void onPageChangedWithId(int position, String groupId);
}
