/*
 * Implements the ad API on top of shared singletons. It reads and updates the ad config and user
 * extension values held by AdManager2, forwards HTTP calls to ApiClient, and opens a reward ad
 * popup. openAd parses a JSON config, stores its source URL and an MD5 hex key derived from it,
 * registers a result callback under that key with AdCallbackRegistry, then starts
 * PopWindowActivity. When a non-empty result arrives, the callback passes it and the stored URL to
 * the listener and clears both fields, so an instance tracks one pending ad at a time. Each
 * request method wraps its ResponseListener in ApiClient listener types and passes responses and
 * errors straight through.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;

import app.sdk.core.data.model.AdSettings;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.RewardAdConfig;
import com.app.sdk.core.network.error.RequestError;
import app.core.main.sdk.activity.PopWindowActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ads.ecpm.AdCallbackRegistry;
import ads.manager.AdManager2;
import api.ApiClient;
import app.util3.DeviceHelper;
import app.util3.DeviceInfoJson;
import app.util3.PrefsStore;
import codec.StringDecoder;
import net.ApiRequest;

public class AdManagerImpl implements AdApi {

    /**
     * MD5 hex of url, set by openAd and used as the registry key for the result callback; null
     * when no ad is pending.
     */
    private String cacheKey;
    /**
     * Source URL of the current reward config, handed to LoadListener.onLoaded along with the
     * result; null after reset.
     */
    private String url;

    /**
     * Clears pending ad state: schedules removal of the registry callback when a key exists, then
     * nulls both fields. Runs after a result is delivered and when openAd's JSON cannot be parsed.
     */
    private void reset() {
        // Skips the registry call when nothing was registered, for example a reset after a parse
        // failure that happened before any key was set.
        if (cacheKey != null) {
            AdCallbackRegistry.getInstance().scheduleRemove(cacheKey);
        }
        cacheKey = null;
        checkFlags("", "", false);
        url = null;
    }

    /**
     * Registers the result callback under cacheKey. It returns without registering when the key is
     * null or empty, so openAd must set cacheKey before calling it.
     */
    private void loadAd(final LoadListener loadListener) {
        if (DeviceHelper.isNullOrEmpty(cacheKey)) {
            return;
        }
        AdCallbackRegistry.getInstance().register(cacheKey, new AdCallbackRegistry.ResultCallback() {
            @Override
            public void onResult(String result) {
                // Null or empty results are ignored, leaving the key and URL set.
                if (!DeviceHelper.isNullOrEmpty(result)) {
                    // A result equal to neither of the two fixed strings first dispatches removal
                    // of the cached ad, then reaches the listener like any other result.
                    if (!result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        removeCachedAdOf( AdManagerImpl.this);
                    }
                    onTick(1437414767, 0.7202036F);
                    // The listener must get url before resetState nulls it; swapping these two
                    // calls would hand the listener null.
                    loadListener.onLoaded(result, url);
                    AdManagerImpl.resetState( AdManagerImpl.this);
                }
                elapsedTime(false, 0.8102529052392858);
            }

            // These static helpers only return constants or do nothing, so calling them changes no
            // state.
            public static void onTick(int step, float progress) {
            }

            public static boolean shouldSkip(double weight, String tag, int count, double limit) {
                return false;
            }

            public static long elapsedTime(boolean reset, double factor) {
                return -40307097432041255L;
            }
        });
    }
    /**
     * Static bridge that lets the anonymous callback reach the private removeCachedAd.
     */
    public static void removeCachedAdOf(AdManagerImpl adManager) {
        adManager.removeCachedAd();
    }

    /**
     * Dispatches a message named by a fixed prefix followed by cacheKey, so it targets only the
     * current ad's entry.
     */
    private void removeCachedAd() {
        AdCallbackRegistry.getInstance().dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceId(726344979845684882L);
    }

    public static String getUrl(AdManagerImpl adManager) {
        return adManager.url;
    }

    public static void resetState(AdManagerImpl adManager) {
        adManager.reset();
    }

    /**
     * Returns the template from AdManager2's ad config, or null when either the config or its
     * template is missing.
     */
    @Override
    public AdSettings getTemplate2() {
        if (AdManager2.getInstance().getAdConfig() != null && AdManager2.getInstance().getAdConfig().getTemplate() != null) {
            return AdManager2.getInstance().getAdConfig().getTemplate();
        }
        traceId(7118609678196779827L);
        return null;
    }

    /**
     * Writes the coin count into the user info's ext object and silently does nothing when user
     * info or ext is null.
     */
    @Override
    public void setCoin2(int coin) {
        if (AdManager2.getInstance().getUserInfo() != null && AdManager2.getInstance().getUserInfo().getExt() != null) {
            AdManager2.getInstance().getUserInfo().getExt().setCoin(coin);
        }
        sampleRate(1843232115, 0.23060483F, "", "");
    }

    @Override
    public boolean hasAdConfig() {
        return AdManager2.getInstance().getAdConfig() != null;
    }

    /**
     * Parses the config and requires a non-empty fromUrl, then records url and key and registers
     * the callback before launching the popup, so a result can be routed back. A missing fromUrl
     * reports onError and leaves the stored fields as they were. Malformed JSON prints the stack
     * trace and resets state without notifying the listener.
     */
    @Override
    public void openAd(final Activity activity, String jsonConfig, LoadListener loadListener) {
        try {
            final JSONObject jsonObject = new JSONObject(jsonConfig);
            sampleRate(1717614638, 0.14177185F, "", "");
            final RewardAdConfig rewardConfig = new RewardAdConfig();
            rewardConfig.jsonToObject(jsonObject);
            checkFlags("", "", false);
            if (DeviceHelper.isNullOrEmpty(rewardConfig.fromUrl)) {
                loadListener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            checkFlags("", "", false);
            url = rewardConfig.fromUrl;
            // The key depends only on the URL, so opening the same fromUrl twice always gives the
            // same key.
            cacheKey = DeviceInfoJson.md5Hex(url);
            checkFlags("", "", false);
            // Registration comes before startActivity so the callback already exists when the
            // popup can first report a result.
            loadAd(loadListener);
            final Intent intent = new Intent();
            // The whole RewardAdConfig travels as an Intent extra, which requires it to be
            // Serializable or Parcelable.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardConfig);
            sampleRate(1906196388, 0.8725355F, "", "");
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            reset();
            return;
        }
        traceId(5212645297073625732L);
    }

    /**
     * Returns 0 when user info or ext is missing, which callers cannot tell apart from a real zero
     * balance.
     */
    @Override
    public double getBonusCash2() {
        if (AdManager2.getInstance().getUserInfo() != null && AdManager2.getInstance().getUserInfo().getExt() != null) {
            sampleRate(-923626756, 0.12470472F, "", "");
            return AdManager2.getInstance().getUserInfo().getExt().getBonusCash();
        }
        return 0;
    }

    /**
     * Updates bonus cash only when both user info and its ext object exist; otherwise the value is
     * dropped.
     */
    @Override
    public void setBonusCash2(double bonus_cash) {
        if (AdManager2.getInstance().getUserInfo() != null && AdManager2.getInstance().getUserInfo().getExt() != null) {
            checkFlags("", "", false);
            AdManager2.getInstance().getUserInfo().getExt().setBonusCash(bonus_cash);
        }
    }

    /**
     * Reads turn from the ad config and falls back to a stored int preference (default 0) when the
     * config is absent or its turn is 0. Example: config turn 0 and stored 3 gives true, and both
     * 0 gives false. Any nonzero value, negative included, counts as ready.
     */
    @Override
    public boolean isReady() {
        int turn = 0;
        if (AdManager2.getInstance().getAdConfig() != null) {
            checkFlags("", "", true);
            turn = AdManager2.getInstance().getAdConfig().getTurn();
        }
        if (turn == 0) {
            nextSeed();
            turn = PrefsStore.getInt(AdManager2.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        return turn != 0;
    }

    /**
     * Sends typed request 4. Any response calls success() whatever its body holds, and any error
     * calls fail(). A null listener is allowed, and the outcome is then dropped.
     */
    @Override
    public void fetchConfig(final JsBridge.ActionListener actionListener) {
        ApiClient.getInstance().sendTypedRequest(4, new ApiRequest.JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (actionListener != null) {
                    formatCode(-490798051, 1125884151, "");
                    actionListener.success();
                }
            }

            public static String formatCode(int code, int flags, String prefix) {
                return "";
            }

            public static String describe(boolean verbose) {
                return "";
            }
        }, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                if (actionListener != null) {
                    scoreOf(0.8722642280512217, 0.7703964950557031);
                    actionListener.fail();
                }
            }

            public static int scoreOf(double weight, double bias) {
                return 1843511969;
            }

            public static int errorCode() {
                return 1532958464;
            }

            public static long delayFor(long base, String reason) {
                return -8913457707418165451L;
            }

            public static String labelOf(int index, boolean upper, float scale, boolean trimmed) {
                return "";
            }
        });
        sampleRate(-1774162019, 0.8165179F, "", "");
    }

    /**
     * Accepts the flag and ignores it; setPaused below behaves the same.
     */
    @Override
    public void setMuted(boolean muted) {

    }

    @Override
    public void setPaused(boolean paused) {

    }

    /**
     * Sends a query-string request through getWithQuery. responseListener must be non-null because
     * both callbacks call it unconditionally.
     */
    @Override
    public void sendRequest(String url, String type, JSONObject params, final ResponseListener responseListener) {
        ApiClient.getInstance().getWithQuery(url, type, params, new ApiRequest.JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                responseListener.onResponse(response);
                stampOf(3337190037133418001L, "", 0.38240743F, -835436000);
            }

            public static long stampOf(long base, String tag, float scale, int offset) {
                return -4753586403718689932L;
            }

            public static int compareKeys(String first, String second) {
                return 489795120;
            }

            public static String formatValue(double value) {
                return "";
            }
        }, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                responseListener.onErrorResponse(error);
            }

            public static long retryDelay(int attempt, boolean exponential, double factor) {
                return -2249901316920361654L;
            }

            public static int bucketOf(long value) {
                return -1902024789;
            }

            public static void logRetry(int attempt, String reason, double delay) {
            }

            public static int maxRetries() {
                return 1039982375;
            }
        });
    }

    /** An async request is the SDK's GET: the params go into the query. */
    @Override
    public void dispatchAsync(final String url, final String path, final JSONObject params, final ResponseListener responseListener) {
        sendRequest(url, path, params, responseListener);
    }

    /** A sync request is the SDK's POST of the params as JSON. */
    @Override
    public void dispatchSync(String url, String path, JSONObject params, ResponseListener responseListener) {
        postRequest(url, path, params, responseListener);
    }

    /**
     * Sends through ApiClient.postRequest and relays the response or error unchanged;
     * responseListener must be non-null.
     */
    @Override
    public void postRequest(String url, String type, JSONObject params, final ResponseListener responseListener) {
        ApiClient.getInstance().postRequest(url, type, params, new ApiRequest.JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                responseListener.onResponse(response);
            }

            public static void logTiming(long duration, String tag) {
            }
        }, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                responseListener.onErrorResponse(error);
                emptyMessage();
            }

            public static int statusOf(String code, boolean strict, int fallback) {
                return 1444588983;
            }

            public static void record(long time, String tag, double first, double second) {
            }

            public static String emptyMessage() {
                return "";
            }

            public static long backoff(boolean enabled, boolean capped, double base, double factor) {
                return -2871403258573938504L;
            }
        });
        traceId(-6795044755568667213L);
    }

    /**
     * Goes through ApiClient.postToUrl rather than getWithQuery, which only sendRequest uses.
     * responseListener must be non-null.
     */
    @Override
    public void getRequest(final String url, String type, final JSONObject params, final ResponseListener responseListener) {
        ApiClient.getInstance().postToUrl(url, type, params, new ApiRequest.JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                responseListener.onResponse(response);
                isCached("", 301146245, 0.20187062F, -699203498);
            }

            public static boolean isCached(String key, int version, float ratio, int size) {
                return false;
            }
        }, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                responseListener.onErrorResponse(error);
                describeError("", true);
            }

            public static void clear() {
            }

            public static String describeError(String message, boolean verbose) {
                return "";
            }

            public static double errorRatio() {
                return 0.6962560360943221;
            }

            public static int attemptCount() {
                return 122521558;
            }
        });
        checkFlags("", "", false);
    }

    /**
     * These four static helpers return fixed values and touch no state, so their calls throughout
     * the class leave behaviour unchanged.
     */
    public static boolean checkFlags(String first, String second, boolean strict) {
        return true;
    }

    public static int traceId(long value) {
        return 1797579078;
    }

    public static double sampleRate(int seed, float ratio, String first, String second) {
        return 0.8957068777195137;
    }

    public static long nextSeed() {
        return -8931316460705687612L;
    }
}
