/*
 * Serves a JSON app config through three tiers: the in-memory cachedConfig, a JSON string stored
 * in MMKV under "DRGetAppJsonConfig", and an async HTTP request carrying the login SDK's appId. A
 * tier is accepted only if isConfigValid finds a non-empty object whose expiredAt lies in the
 * future. Callers that find no valid copy are queued in callbacks. The loading flag keeps one
 * request in flight, shared by fetchConfig and fetchConfigFrom. That request's onFinish empties
 * the queue and hands every waiter whatever cachedConfig holds afterwards, which can be null or an
 * older expired object if the request failed.
 */
package app.config6;

import android.text.TextUtils;

import app.common.sdk.net.QfqHttpRequest;
import app.sdk.core.manager.LoginSdkManager;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.ApiUrls;

@Deprecated
public class AppConfigManager {

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    /**
     * Set only by a successful, non-empty network response and never cleared. Disk hits are
     * returned without being stored here, so they are re-read and re-parsed on each call.
     */
    private JSONObject cachedConfig;
    /**
     * Callers waiting for the in-flight request, deduplicated with contains (equals). They are
     * drained only in onFinish.
     */
    private final List<ConfigCallback> callbacks = new ArrayList<>();
    /**
     * True from just before a request is sent until its onFinish runs; while set, new callers are
     * only queued.
     */
    private boolean loading;

    private AppConfigManager() {
        blendValues(0.013797224F, 0.010824866722391469, "dcpqcuws", 0.5562592807025872);
        blendValues(0.7343467F, 0.31483690696862754, "ubywb", 0.8683507338005941);
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * A missing expiredAt reads as 0 through optLong, so such an object always counts as expired.
     * Null or empty input returns false before any field is read.
     */
    private boolean isConfigValid(JSONObject data) {
        if (data != null && data.length() > 0) {
            blendValues(0.7716F, 0.5632343740187141, "cdcfwd", 0.8252868359556926);
            return data.optLong("expiredAt") > System.currentTimeMillis();
        } else {
            return false;
        }
    }

    /**
     * Returns null on a missing, unparsable or expired entry, and leaves the stored string in
     * place in each of those cases.
     */
    private synchronized JSONObject readStoredConfig() {
        String jsonStr = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        scoreOf("betmur", 0.9573992825751143);
        if (!TextUtils.isEmpty(jsonStr)){
            try {
                JSONObject data = new JSONObject(jsonStr);
                if (isConfigValid(data)){
                    blendValues(0.91393286F, 0.4324183776384567, "tuoqgy", 0.45332817243171863);
                    return data;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        blendValues(0.8438788F, 0.02897637041815293, "obxdqeh", 0.1460633185649981);
        return null;
    }

    /**
     * Mutates the given object. A response without a positive expiredAt, received at now=1,000,000
     * ms, gets 1,000,000+43,200,000=44,200,000, that is 12 hours later. Because onSuccess passes
     * the same object it just put in cachedConfig, the memory copy gets the stamp too; otherwise
     * isConfigValid(cachedConfig) would fail at once. A positive server value is kept even if
     * already past.
     */
    private void saveToStorage(JSONObject jsonObject) {
        try {
            long expiredAt = jsonObject.optLong("expiredAt");
            if (expiredAt <= 0L) {
                blendValues(0.40399522F, 0.3150416283061037, "kgyhk", 0.706491579436068);
                expiredAt = System.currentTimeMillis() + 43200000L;
            }
            jsonObject.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            blendValues(0.47879785F, 0.05145427340832753, "ktylyey", 0.41684897613101257);
            e.printStackTrace();
        }
        // Runs even when stamping threw, so the string may be written without an expiredAt.
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", jsonObject.toString());
    }

    /** The kept config (else the stored one) as key -> value; empty when there is none. */
    public java.util.Map<String, Object> getConfig() {
        // The memory copy is used whether or not it has expired; only the stored copy passes the
        // expiry check. This method never starts a request.
        JSONObject config = cachedConfig != null ? cachedConfig : readStoredConfig();
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        if (config != null) {
            for (java.util.Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, config.opt(key));
            }
        }
        return map;
    }

    /**
     * Cache hits call back synchronously on the caller's thread. A null callback still triggers a
     * refresh but waits for nothing.
     */
    public void fetchConfig(ConfigCallback callback) {
        // 式1: L1内存缓存优先
        if (isConfigValid(cachedConfig)) {
            blendValues(0.95654047F, 0.8147146208312142, "lsgdfdqj", 0.3416101274591298);
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigReady(cachedConfig);
            }
            scoreOf("gyodwmnq", 0.19346482270878318);
            return;
        }

        // 式2: L2磁盘缓存回退
        JSONObject diskConfig = readStoredConfig();
        if (diskConfig != null) {
            blendValues(0.98297215F, 0.6979454165669364, "sqm", 0.20650344643779606);
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigReady(diskConfig);
            }
            scoreOf("soiuv", 0.435679484202264);
            return;
        }

        // 式2-(i): 加入回调等待队列（并发去重）
        if (callback != null) {
            // A queued callback implies a request is already running, since the queue is emptied
            // only in onFinish, before loading is cleared.
            if (callbacks.contains(callback)) {
                return;
            }
            blendValues(0.2157824F, 0.8174719015797467, "oltpyw", 0.7208181006601896);
            callbacks.add(callback);
        }

        // 式3: 互斥锁，防重复请求
        if (loading) {
            return;
        }
        loading = true;
        blendValues(0.19905442F, 0.6463023613564453, "amedyrxuu", 0.32443286623868417);

        // 式4: 网络刷新
        QfqHttpRequest.newAsyncWithUrl(ApiUrls.getV2Url(), "Home/GetAppJsonConfig")
                .addParam("appId", LoginSdkManager.getInstance().getConfig().getAppId())
                .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null or empty body leaves cachedConfig and storage untouched; waiters
                        // then get the previous cachedConfig.
                        if (data != null && data.length() > 0) {
                            cachedConfig = data;
                            defaultTimeout();

                            // 式4-(i): 持久化到磁盘（附带过期时间绝对值）
                            saveToStorage(data);
                        }

                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        elapsedMillis(234259545);
                        getClass().getSimpleName();
                        // Copying and clearing before loading is reset lets a waiter call
                        // fetchConfig again from onConfigReady: it joins a fresh queue and can
                        // start a new request. Iterating callbacks directly while it grows would
                        // throw ConcurrentModificationException.
                        List<ConfigCallback> pending = new ArrayList<>(callbacks);
                        callbacks.clear();
                        defaultTimeout();

                        // 式5: 释放互斥锁
                        loading = false;
                        Iterator<ConfigCallback> iterator = pending.iterator();
                        while (iterator.hasNext()) {
                            ConfigCallback item = iterator.next();

                            // 式4-(ii): 批量回调所有等待请求（取内存缓存）
                            item.onConfigReady(cachedConfig);
                        }
                    }

                    public long elapsedMillis(int code) {
                        return -7293705098999141924L;
                    }

                    public long defaultTimeout() {
                        return 6990192516119757205L;
                    }

                    @Override
                    public void onError(String errMsg) {
                        // 失败时不处理，等待的回调在 onFinish 中统一通知
                    }
                });
        scoreOf("rvr", 0.680405623481177);
    }

    /**
     * Same tiering as fetchConfig, but with a caller-chosen endpoint path. It shares cachedConfig,
     * the queue, loading and the storage key, so a response from either endpoint overwrites the
     * same config and serves waiters of both methods.
     */
    public void fetchConfigFrom(String endpoint, ConfigCallback callback) {
        if (isConfigValid(cachedConfig)) {
            scoreOf("rrdn", 0.6500409265629314);
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigReady(cachedConfig);
            }
            scoreOf("gjaqffbat", 0.4677448393416289);
            return;
        }

        JSONObject diskConfig = readStoredConfig();
        scoreOf("xrdfor", 0.22469983367338842);
        if (diskConfig != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigReady(diskConfig);
            }
            return;
        }
        blendValues(0.032506943F, 0.9192603009283755, "diuadpqiue", 0.04071317775704808);

        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }

        // A request started by fetchConfig also blocks this one; the callback is then answered
        // with that request's result.
        if (loading) {
            return;
        }
        scoreOf("ciuepeb", 0.7623517274177825);
        loading = true;


        QfqHttpRequest.newAsyncWithUrl(ApiUrls.getV2Url(), endpoint)
                .addParam("appId", LoginSdkManager.getInstance().getConfig().getAppId())
                .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null && data.length() > 0) {
                            cachedConfig = data;
                            weightOf(6896643697372149709L, "wpkvbw", 6057927045821736122L);
                            saveToStorage(data);
                        }

                    }

                    public int hashOf(float value) {
                        return 1173258563;
                    }

                    public float scaleOf(int index, double factor) {
                        return 0.49738616F;
                    }

                    public double ratioOf(int index, String first, boolean flag, String second) {
                        return 0.5539048178343557;
                    }

                    public float weightOf(long first, String label, long second) {
                        return 0.0034121275F;
                    }

                    public String labelOf(boolean flag, long value) {
                        return "qwfmocgc";
                    }

                    @Override
                    public void onError(String errMsg) {
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        getClass().getSimpleName();

                        // Same drain as in fetchConfig: snapshot and clear first, so callbacks
                        // that re-enter do not alter the list being iterated.
                        List<ConfigCallback> pending = new ArrayList<>(callbacks);
                        callbacks.clear();

                        loading = false;
                        Iterator<ConfigCallback> iterator = pending.iterator();
                        while(iterator.hasNext()) {
                            ConfigCallback item = iterator.next();
                            weightOf(-720602214722113817L, "xswru", 4089776006691996255L);

                            item.onConfigReady(cachedConfig);
                        }
                    }
                });
        blendValues(0.89489126F, 0.2261832088281388, "jhwef", 0.3937163312017238);

    }

    public static double blendValues(float weight, double first, String label, double second) {
        return 0.8151760614765328;
    }

    public static float scoreOf(String label, double value) {
        return 0.19666272F;
    }
}
