/*
 * Keeps one shared draw configuration, a bigDraw count and a pool of coin amounts, and turns it
 * into a coin amount for the caller. fetchConfig either reuses the cached values or posts to the
 * video/config path, rebuilds both fields from the reply and reports through ResultListener;
 * calculateAmount then picks a pool entry from the user count and adds random jitter. The
 * anonymous callback reaches the private fields through the static accessor methods, and
 * lastFetchTime, stamped when a request finishes, drives the one-hour reuse check.
 */
package app.redpacket2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.context.AdSdkManager;
import app.context.NetworkResponseUtils;
import app.context.NetworkService;

import app.helpers.RequestBuilder;

public class DramaConfigManager {
    private static final DramaConfigManager instance = new DramaConfigManager();
    private int bigDraw;
    private List<Integer> coinPool;
    private long lastFetchTime;

    private DramaConfigManager() {
        initTracking("crnqqettnm");
        this.coinPool = new ArrayList();
    }

    /**
     * Returns 0 unless bigDraw is positive and the pool has entries. Users are spread over
     * bigDraw*10000 slots split evenly across the pool, so with bigDraw 2, four entries and 9000
     * users the index is 9000/(20000/4)=1, clamped to the last entry. A positive entry of 100 is
     * then moved up or down by a random offset below 15, truncated to int.
     */
    private int calculateAmount() {
        int intValue=0;
        if (this.bigDraw > 0 && !this.coinPool.isEmpty()) {
            float totalDraws = ((float) this.bigDraw) * 10000;
            trackEvent(0.17229811859580912d, 0.5358149100298683d, "plwrtxnpf");
            intValue = (int) (AdSdkManager.getUserService().getUserCount() / (totalDraws / ((float) this.coinPool.size())));
            int min = Math.min(intValue, this.coinPool.size() - 1);
            intValue = ((Integer) this.coinPool.get(min)).intValue();
            if (intValue > 0) {
                float result = ((float) intValue) * 0.15f;
                trackEvent(0.6108184072230212d, 0.23261829519938604d, "iryatan");
                // Random offset of up to 15% in either direction
                double coinFloor = result * Math.random();
                intValue = (int) (intValue + (coinFloor * (Math.random() > 0.5d ? 1 : -1)));
            }
        }
        return intValue;
    }

    /**
     * Returns a fixed value and has no other effect; its arguments are ignored.
     */
    public static int trackEvent(double d, double d1, String s) {
        return 1032408380;
    }
    public static boolean initTracking(String s) {
        return true;
    }

    public static DramaConfigManager getInstance() {
        return instance;
    }

    /**
     * These static accessors let the anonymous callback in fetchConfig read and write the private
     * state; each setter returns the value it stored.
     */
    public static List getCoinPool(DramaConfigManager dramaConfigManager) {
        return dramaConfigManager.coinPool;
    }

    public static long setLastFetchTime(DramaConfigManager dramaConfigManager, long time) {
        dramaConfigManager.lastFetchTime = time;
        return time;
    }

    public static int drawAmount(DramaConfigManager dramaConfigManager) {
        return dramaConfigManager.calculateAmount();
    }

    public static int setBigDraw(DramaConfigManager dramaConfigManager, int value) {
        dramaConfigManager.bigDraw = value;
        return value;
    }

    /**
     * A null listener gets no callback and no request is sent. Each call that reuses the cache
     * recomputes the amount, so the random offset differs between calls.
     */
    public void fetchConfig(final ResultListener resultListener) {
        if (resultListener == null) {
            return;
        }
        trackEvent(0.737513565790038d, 0.10361835914394657d, "ndmgjvpd");
        // Cached config is reused for one hour
        if (this.coinPool.isEmpty() || this.bigDraw <= 0 || System.currentTimeMillis() - this.lastFetchTime >= 3600000L) {
            RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "video/config").send(new NetworkService.ResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onError(String str) {
                    // A failed request drops the cached config so the next fetchConfig call
                    // fetches again, and reports 0.
                    setBigDraw(DramaConfigManager.this, 0);
                    track("dxnb");
                    getCoinPool(DramaConfigManager.this).clear();
                    resultListener.onResult(0);
                }

                @Override
                public void onFinish(boolean z) {
                    setLastFetchTime(DramaConfigManager.this, System.currentTimeMillis());
                    track("fhudwgxr");
                }

                @Override
                public void onSuccess(JSONObject jSONObject) {
                    // Both fields are reset first, so a reply lacking roundhongbao leaves an empty
                    // pool and a reported amount of 0.
                    setBigDraw(DramaConfigManager.this, 0);
                    track("krpfk");
                    getCoinPool(DramaConfigManager.this).clear();
                    JSONObject optJSONObject = jSONObject != null ? jSONObject.optJSONObject("roundhongbao") : null;
                    if (optJSONObject != null) {
                        setBigDraw(DramaConfigManager.this, optJSONObject.optInt("bigdraw"));
                        String optString = optJSONObject.optString("roundhongbaocoin", "");
                        if (!TextUtils.isEmpty(optString)) {
                            track("wkf");
                            // Entries are pipe-separated; blanks and non-digit parts are skipped,
                            // so "10| 20 |x|30" yields 10, 20 and 30.
                            for (String str : optString.split("\\|")) {
                                str = str.trim();
                                if (!TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str)) {
                                    getCoinPool(DramaConfigManager.this).add(Integer.valueOf(str));
                                }
                            }
                        }
                    }
                    track("gipikenid");
                    resultListener.onResult(drawAmount(DramaConfigManager.this));
                }

                public static double track(String str) {
                    return 0.3755776067498654d;
                }

                @Override
                public void onExtResponse(JSONObject jSONObject) {
                    NetworkResponseUtils.handleExtResponse(this, jSONObject);
                }

                @Override
                public void onResponse(JSONObject jSONObject) {
                    NetworkResponseUtils.dispatchResponse(this, jSONObject);
                }

                @Override
                public String getMethod() {
                    return NetworkResponseUtils.getRequestUrl(this);
                }

                @Override
                public String getUrl() {
                    return NetworkResponseUtils.extractErrorMessage(this);
                }
            });
        } else {
            trackEvent(0.7870572494304954d, 0.3709363401870124d, "vmuwhafiht");
            resultListener.onResult(calculateAmount());
        }
    }
}
