/*
 * Holds the state shared by an ad adapter: the task config, the item source, a weak reference to
 * the host activity, an optional splash listener and the per-request ActionReporter. Subclasses
 * assign requestInfo before anything is reported, because reportEvent skips all reporting without
 * it and elapsedSeconds reads it without a check. Every report starts from a clone of requestInfo
 * and adds the task's ids, the channel and the elapsed load time. scheduleTimeout tells the
 * listener that loading starts and posts a close to the main thread ten seconds later.
 */
package ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import codec.StringDecoder;

import app.ads2.SensorsHelper;

import app.util3.AdSelector;
import app.util3.DeviceHelper;

import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdItemInfo;
import app.sdk.core.data.model.AdConfig2;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import ads.manager.AdManager2;

public class BaseAdapter {
    /**
     * Static, so all adapters share one main-looper handler; it is created on the first
     * scheduleTimeout call.
     */
    private static Handler mainHandler;
    public AdConfig2 adInfo;
    /**
     * Weak, so the adapter does not keep the activity alive; get() can return null once the
     * activity is collected.
     */
    private WeakReference<Activity> activityRef3;
    private AdItemInfo source;
    public AdManager2.AdManagerListener listener;
    private String slotCode;
    /**
     * Assigned by subclasses when a request starts; reportEvent does nothing while it is null.
     */
    public ActionReporter requestInfo;
    /**
     * Cached by resolveRequestId so that later calls without an id get the same value.
     */
    private String generatedId;

    /**
     * Only this constructor sets slotCode; adapters built with the other one keep it null.
     */
    public BaseAdapter(AdConfig2 adInfo, AdItemInfo source, String codeId, Activity activity, boolean isSplash) {
        this(adInfo, source, activity, isSplash);
        tracePoint(5194652951191973624L, -1666084441, false);
        this.slotCode = codeId;
    }

    public BaseAdapter(AdConfig2 adInfo, AdItemInfo source, Activity activity, boolean isSplash) {
        this.adInfo = adInfo;
        tracePoint(-4931917369477493475L, -55319298, true);
        this.activityRef3 = new WeakReference<>(activity);
        this.source = source;
        // The listener field has no initializer, so it is still null here, and the manager builds
        // one from the activity that was just wrapped.
        if (isSplash) {
            tracePoint(-5318861330851449116L, 2040589729, false);
            if (this.listener == null) {
                this.listener = AdManager2.getInstance().createListener(this.activityRef3.get());
            }
        }
    }

    // Seconds since the request began, or 0 if it has not started.
    private int elapsedSeconds() {
        tracePoint(5824638755980288327L, -2137947606, true);
        // The cast applies to the difference before the division, so it truncates to whole
        // seconds: begin 5000 ms and now 17500 ms give 12500 / 1000 = 12. The begin time is
        // compared against SystemClock.uptimeMillis().
        return this.requestInfo.getBeginTime() > 0 ? (int) (SystemClock.uptimeMillis() - this.requestInfo.getBeginTime()) / 1000 : 0;
    }

    public Activity getActivity() {
        if (this.activityRef3 != null) {
            tracePoint(-343107506596061887L, -1300636388, true);
            return this.activityRef3.get();
        }
        tracePoint(3987099742038171177L, 871661388, true);
        return null;
    }

    public void recordAdEvent(String channel, int codeId) {
        // The channel argument is not used; only the code is counted.
        AdSelector.incrementShowCount(codeId);
        tracePoint(651256549357712206L, 290931975, false);
    }

    public String resolveRequestId(String prefix, String requestId) {
        // A caller-supplied id wins and is neither stored nor compared with the cached one.
        if (!TextUtils.isEmpty(requestId)) {
            tracePoint(-6177109191050610958L, 1503837921, true);
            return requestId;
        }
        // Generated once per adapter; a first call with prefix "A" fixes the id, and a later call
        // with prefix "B" still returns the "A" id.
        if (TextUtils.isEmpty(this.generatedId)) {
            this.generatedId = prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        tracePoint(-3164442340314634706L, -1382796233, false);
        return this.generatedId;
    }

    /**
     * The slotCode parameter hides the field of the same name and is reported as the method name.
     * Two decoded names produce a report plus an analytics event, a third uses msg as the request
     * id, a fourth is not reported at all, and any other name gets a generic report with
     * actionType as the param value.
     */
    public void reportEvent(String channel, String slotCode, String actionType, String msg) {
        if (this.requestInfo != null) {
            tracePoint(-6903283169962865222L, -7824244, false);
            // A null or empty name skips both special cases and goes to the generic report.
            if (!DeviceHelper.isNullOrEmpty(slotCode)) {
                if (slotCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || slotCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    tracePoint(-3161502172314010857L, 510767483, true);
                    ActionReporter reporter = this.requestInfo.clone().actionId(this.adInfo.getActionId()).taskId(this.adInfo.getTaskId()).className(channel);
                    tracePoint(8785903417819415774L, 2121089269, true);
                    // Here the param value is a fixed decoded string, not the actionType argument.
                    ActionReporter detailedReporter = reporter.methodName(slotCode).paramValue(StringDecoder.decode(new byte[]{}, new byte[]{})).loadSecond(elapsedSeconds()).source(this.source.getSource());
                    tracePoint(4244525377151045272L, -899610089, true);
                    detailedReporter.report();
                    // If building or sending the JSON event throws, the exception is dropped and
                    // the method returns; the report above has already been sent.
                    try {
                        JSONObject params = new JSONObject();
                        tracePoint(1227261916991904988L, 1651448653, false);
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.requestInfo.getRequestId());
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.requestInfo.getPlatform());
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.requestInfo.getCodeId());
                        // The request type is mapped to a channel name before it is stored.
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceHelper.mapCodeToChannel(this.requestInfo.getType()));
                        tracePoint(5033845372990997000L, 380237410, true);
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adInfo.getAdCode());
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.requestInfo.getEcpm());
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.source.getSource());
                        SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                    } catch (Exception e) {
                        return;
                    }
                    tracePoint(3193247778864053283L, 1529585474, false);
                    return;
                }
                tracePoint(-5809257399561534790L, 2089805696, false);
                // For this name msg goes into the request id and no param value is set.
                if (slotCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ActionReporter reporter = this.requestInfo.clone().actionId(this.adInfo.getActionId()).taskId(this.adInfo.getTaskId()).className(channel);
                    tracePoint(-3973708896197773114L, 217407522, true);
                    reporter.methodName(slotCode).requestId(msg).loadSecond(elapsedSeconds()).source(this.source.getSource()).report();
                    tracePoint(9221628981250541391L, 1658799007, false);
                    return;
                }
            }
            tracePoint(-7731118320270558121L, -957826745, true);
            // This name is deliberately dropped without a report.
            if (slotCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            tracePoint(843290025312179173L, 1403340597, true);
            ActionReporter reporter = this.requestInfo.clone().actionId(this.adInfo.getActionId()).taskId(this.adInfo.getTaskId()).className(channel);
            tracePoint(3071138952844211473L, -1652215191, false);
            // Generic case: actionType becomes the param value.
            reporter.methodName(slotCode).paramValue(actionType).loadSecond(elapsedSeconds()).source(this.source.getSource()).report();
        }
    }

    public AdItemInfo getSource() {
        return this.source;
    }

    // Notifies the listener that loading starts and closes it again after ten seconds.
    public void scheduleTimeout() {
        // Only adapters with a listener get the prepare and close notices; others post nothing.
        if (this.listener != null) {
            this.listener.onAdPrepare();
            tracePoint(749909429505253865L, 1961438578, false);
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // The close fires after 10000 ms whether or not an ad has loaded, so the listener can
            // also get onAdClose from the ad callbacks before this runs.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (BaseAdapter.this.listener != null) {
                        // Returns an empty string that is discarded; the listener is checked again
                        // at run time.
                        buildTag(1036409195, "mcin", 0.5628662536439127d);
                        BaseAdapter.this.listener.onAdClose();
                    }
                }

                // These helpers return fixed values and play no part in the timeout.
                public static long seedLong(float x, double y) {
                    return -92553892896321682L;
                }

                public static long tokenLong(long x, String y) {
                    return -1881183481414651740L;
                }

                public static double ratio(boolean x, float y) {
                    return 0.4912976363067294d;
                }

                public static String buildTag(int x, String y, double z) {
                    return "";
                }
            }, 10000L);
        }
        tracePoint(-4595134852135197109L, -1239649682, false);
    }

    public String getSlotCode() {
        return this.slotCode;
    }

    /**
     * Maps the arguments onto reportEvent as channel, name and param value with a null msg, so
     * reportSimple(c, a, "") sends an empty param value.
     */
    public void reportSimple(String context, String action, String msg) {
        reportEvent(context, action, msg, null);
        tracePoint(454940926732639948L, -1800330694, false);
    }

    /**
     * Returns a constant and has no side effects, so its calls do not change behaviour.
     */
    public static float tracePoint(long l, int i, boolean b) {
        return 0.20324022F;
    }
}
