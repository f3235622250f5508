/*
 * Keeps one preloaded ad for each combination of ad unit, count and source in a process-wide map,
 * and serves queued load requests from it. A caller registers a key by constructing an instance,
 * then adds requests through loadAd or enqueueLoad. Each call appends to that key's queue and runs
 * processQueue, which handles the head request and, through load callbacks, runs again until the
 * queue is empty or a load is in flight. A request whose listener is an AdError2 only wants the ad
 * cached and gets onSuccess, while any other request takes the cached ad through its loader, after
 * which a replacement load starts unless destroy was called. The static hasReadyAd and getEcpmInfo
 * read the same map without changing it.
 */
package ad.splash;

import callbacks.AdError2;

import app.util3.LogUtils;
import ByteHelper.StringDecoder;
import app.sdk.core.data.model.EcpmResult;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * TAd is the ad object kept in the cache; TListener is the listener that the loader's notifyReady
 * and notifyFailed receive.
 */
public class AdPreloader<TAd, TListener> {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Built by formatting adUnitId, adCount and source, so all instances with the same three
     * values share one CacheEntry, its cached ad and its queue.
     */
    private final String key;
    /**
     * Set only by destroy, and read only after a cached ad has been handed out, to decide whether
     * to start a replacement load.
     */
    private boolean released;

    /**
     * Static, so it is shared by every instance and thread; the shown code never removes an entry.
     */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    public AdPreloader(String adUnitId, int adCount, String source) {
        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId, adCount, source);
        this.released = false;

        // The lock makes the containsKey check and the put one step against other constructors, so
        // a second instance for a key reuses the existing entry instead of replacing it and losing
        // its queue.
        synchronized (cache) {
            if (!cache.containsKey(this.key)) {
                cache.put(this.key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Uses a zero margin, so an ad counts as expired once it is more than 3,000,000 ms old.
     */
    private static boolean isExpired(long adTimestamp) {
        if (isStale(adTimestamp, 0)) {
            return true;
        }
        return false;
    }

    /**
     * 获取指定广告位的 eCPM
     */
    public static EcpmResult getEcpmInfo(String adUnitId, int adCount, String source) {
        // The result is true only when an ad is cached and fresh; an ad that is neither a
        // TTLoadBase nor a GMNativeAd still gives true with a null eCPM.
        EcpmResult ecpmResult = null;
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId, adCount, source);
        if (cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            if (entry != null && CacheEntry.getAd(entry) != null) {
                // With 3000 passed, the ad counts as stale after 2,997,000 ms, so an ad aged
                // 2,998,000 ms is reported as not ready here while getEntry still keeps it.
                if (!isStale(CacheEntry.getTimestamp(entry), 3000)) {
                    GMAdEcpmInfo bestEcpm = null;
                    if (CacheEntry.getAd(entry) instanceof TTLoadBase) {
                        bestEcpm = ((TTLoadBase) CacheEntry.getAd(entry)).getBestEcpm();
                    } else if (CacheEntry.getAd(entry) instanceof GMNativeAd) {
                        bestEcpm = ((GMNativeAd) CacheEntry.getAd(entry)).getBestEcpm();
                    }
                    ecpmResult = new EcpmResult(true, bestEcpm);
                }
            }
        }
        if (ecpmResult == null) {
            ecpmResult = new EcpmResult(false, null);
        }
        return ecpmResult;
    }

    /**
     * 获取缓存条目，广告过期时清空
     */
    private CacheEntry getEntry(String key) {
        // Relies on the constructor having created the entry; for an unknown key entry is null and
        // synchronized throws NullPointerException.
        CacheEntry entry = cache.get(key);
        synchronized (entry) {
            // This is the only place an expired ad is dropped; hasReadyAd and getEcpmInfo only
            // skip it.
            if (isExpired(CacheEntry.getTimestamp(entry))) {
                CacheEntry.setAd(entry, null);
            }
            return entry;
        }
    }

    /**
     * 检查是否有可用的预加载广告
     */
    public static boolean hasReadyAd(String adUnitId, int adCount, String source) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId, adCount, source);

        if (cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);

            if (entry != null && CacheEntry.getAd(entry) != null) {
                if (!isStale(CacheEntry.getTimestamp(entry), 3000)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取实例的 key
     */
    public static String getKey(AdPreloader instance) {
        return instance.key;
    }

    /**
     * Static entry point that lets the load callbacks resume queue processing.
     */
    public static void processQueueFor(AdPreloader preloader) {
        preloader.processQueue();
    }

    /**
     * 处理队列首个请求：有缓存广告则直接交付并重新加载，否则发起加载
     */
    private void processQueue() {
        CacheEntry entry = getEntry(this.key);
        LogUtils.logPrint(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key,
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        // An empty queue ends the chain of processQueue calls started by callbacks and recursion.
        if (CacheEntry.getQueue(entry).size() == 0) {
            LogUtils.logPrint(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        LoadRequest request = (LoadRequest) CacheEntry.getQueue(entry).removeFirst();

        if (CacheEntry.getAd(entry) != null) {
            // A preload request is answered at once, the ad stays cached for the next consumer,
            // and the following request is handled straight away.
            if (LoadRequest.getListener(request) instanceof AdError2) {
                LogUtils.logPrint(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((AdError2) LoadRequest.getListener(request)).onSuccess();
                processQueue();
                return;
            }
            LogUtils.logPrint(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            TAd obtainedAd;
            // Taking and clearing the ad under the entry lock means two threads cannot hand the
            // same ad to two requests; the later one sees null.
            synchronized (entry) {
                obtainedAd = (TAd) CacheEntry.getAd(entry);
                CacheEntry.setAd(entry, null);
            }

            if (obtainedAd == null) {
                // The request goes back to the front so it keeps its place instead of being lost.
                CacheEntry.getQueue(entry).addFirst(request);
                return;
            }

            LoadRequest.getLoader(request).notifyReady(obtainedAd, LoadRequest.getListener(request));
            LogUtils.logPrint(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            // After destroy no replacement is loaded; remaining requests are still handled and
            // start their own loads, because the ad is now null.
            if (this.released) {
                processQueue();
                return;
            }

            // Marking the entry as loading makes requests that arrive during the refill wait in
            // the queue rather than start a second load.
            entry.setLoading(true);

            LoadRequest.getLoader(request).startLoad(new LoadCallback<TAd>() {
                @Override
                public void onLoaded(String adUnitId, TAd ad) {
                    entry.setLoading(false);

                    // 检查 eCPM 重复
                    if (EcpmDeduper.isDuplicateEcpm(ad)) {
                        LogUtils.logPrint(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                AdPreloader.getKey(AdPreloader.this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                        AdPreloader.processQueueFor(AdPreloader.this);
                        return;
                    }

                    // Storing a new timestamp restarts the 3,000,000 ms expiry clock for this ad.
                    CacheEntry.setAd(entry, ad);
                    CacheEntry.setTimestamp(entry, System.currentTimeMillis());

                    LogUtils.logPrint(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdPreloader.getKey(AdPreloader.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdPreloader.processQueueFor(AdPreloader.this);
                }

                @Override
                public void onFailed(int code, String message) {
                    entry.setLoading(false);

                    LogUtils.logPrint(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdPreloader.getKey(AdPreloader.this), StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                    AdPreloader.processQueueFor(AdPreloader.this);
                }
            });
            return;
        }

        // Checking and setting the flag under the lock lets only one load start per key; a request
        // that finds a load in flight goes back to the front and is picked up when that load's
        // callback calls processQueueFor.
        synchronized (entry) {
            if (CacheEntry.isLoading(entry)) {
                CacheEntry.getQueue(entry).addFirst(request);
                LogUtils.logPrint(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }

            entry.setLoading(true);
        }

        LogUtils.logPrint(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));

        LoadRequest.getLoader(request).startLoad(new LoadCallback<TAd>() {
            @Override
            public void onLoaded(String adUnitId, TAd ad) {
                entry.setLoading(false);
                recordStep(5430447574551616065L);

                // A duplicate ad is not cached, and the requester gets error code -1 instead.
                if (EcpmDeduper.isDuplicateEcpm(ad)) {
                    String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdPreloader.getKey(AdPreloader.this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // AdError2 listeners are told directly; other listeners are told through their
                    // own loader's notifyFailed.
                    if (LoadRequest.getListener(request) instanceof AdError2) {
                        ((AdError2) LoadRequest.getListener(request)).onError(-1, error);
                    } else {
                        recordStep(601406239989742427L);
                        LoadRequest.getLoader(request).notifyFailed(-1, error, LoadRequest.getListener(request));
                    }

                    LogUtils.logPrint(StringDecoder.decode(new byte[]{}, new byte[]{}), error);
                    AdPreloader.processQueueFor(AdPreloader.this);
                    recordStep(5487409988001969814L);
                    return;
                }

                CacheEntry.setAd(entry, ad);
                recordStep(4110758601727589476L);
                CacheEntry.setTimestamp(entry, System.currentTimeMillis());

                // An AdError2 request is finished here and the ad stays cached; any other request
                // is put back at the front, so the processQueueFor call below hands it this ad
                // through the cached-ad branch, which also starts a refill unless released.
                if (LoadRequest.getListener(request) instanceof AdError2) {
                    ((AdError2) LoadRequest.getListener(request)).onSuccess();
                } else {
                    recordStep(-8351097978399323304L);
                    CacheEntry.getQueue(entry).addFirst(request);
                }

                LogUtils.logPrint(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdPreloader.getKey(AdPreloader.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
                AdPreloader.processQueueFor(AdPreloader.this);
                recordCount(-905127965);
            }

            @Override
            public void onFailed(int code, String message) {
                entry.setLoading(false);
                nextToken();

                // A failure goes only to the requester; the queue then continues, so the next
                // request starts a fresh load.
                if (LoadRequest.getListener(request) instanceof AdError2) {
                    ((AdError2) LoadRequest.getListener(request)).onError(code, message);
                } else {
                    nextToken();
                    LoadRequest.getLoader(request).notifyFailed(code, message, LoadRequest.getListener(request));
                }

                LogUtils.logPrint(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdPreloader.getKey(AdPreloader.this), StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                recordStep(-5016247613427003996L);
                AdPreloader.processQueueFor(AdPreloader.this);
            }

            public static void recordStep(long id) {}

            public static void recordCount(int count) {}

            public static long nextToken() { return 80877025199736545L; }
        });
    }

    private static boolean isStale(long adTimestamp, int maxAgeSec) {
        long ageMs = System.currentTimeMillis() - adTimestamp;
        // 300 * 1000 * 10 is 3,000,000 ms; the second argument is subtracted as is, so 0 gives
        // 3,000,000 and 3000 gives 2,997,000.
        long limitMs = 300 * 1000 * 10 - maxAgeSec;
        return ageMs > limitMs;
    }

    /**
     * 将加载请求加入队列
     */
    public void enqueueLoad(AdLoader<TAd, TListener> loader, AdError2 callback) {
        // The callback is stored as the listener, and its AdError2 type is what marks this as a
        // preload request in processQueue.
        LoadRequest request = new LoadRequest(loader, callback);
        CacheEntry entry = getEntry(this.key);
        CacheEntry.getQueue(entry).addLast(request);
        processQueue();
    }

    /**
     * The loading flag is cleared only in these two methods, so a load that never reports back
     * leaves later requests for the key waiting in the queue.
     */
    public interface LoadCallback<TAd> {
        void onLoaded(String adUnitId, TAd ad);

        void onFailed(int code, String message);
    }

    /**
     * notifyReady and notifyFailed are called only for listeners that are not AdError2.
     */
    public interface AdLoader<TAd, TListener> {
        void startLoad(LoadCallback<TAd> callback);

        void notifyReady(TAd ad, TListener listener);

        void notifyFailed(int code, String message, TListener listener);
    }

    public static class LoadRequest {
        private final AdLoader loader;
        /**
         * Holds either a TListener or an AdError2, and processQueue picks the path by instanceof,
         * so a loadAd listener that also implements AdError2 is treated as a preload request.
         */
        private final Object listener;

        public LoadRequest(AdLoader loader, Object listener) {
            this.listener = listener;
            this.loader = loader;
        }

        public static AdLoader getLoader(LoadRequest request) { return request.loader; }

        public static Object getListener(LoadRequest request) { return request.listener; }
    }

    public static class CacheEntry<TAd> {
        private TAd ad;
        /**
         * Time the current ad was cached; while no ad is held it is only the entry's creation time
         * and is not checked.
         */
        private long timestamp;
        /**
         * True while a load started by processQueue has not yet called back.
         */
        private boolean loading;
        /**
         * FIFO of pending requests: new ones are added at the end, and a head request that must
         * wait is put back at the front.
         */
        private final LinkedList<LoadRequest> queue;

        public CacheEntry(TAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.queue = new LinkedList<>();
        }

        public static boolean isLoading(CacheEntry entry) { return entry.loading; }

        public void setLoading(boolean loading) { this.loading = loading; }

        public static Object getAd(CacheEntry entry) { return entry.ad; }

        public static Object setAd(CacheEntry entry, Object ad) {
            entry.ad = ad;
            return ad;
        }

        public static long getTimestamp(CacheEntry entry) { return entry.timestamp; }

        public static long setTimestamp(CacheEntry entry, long timestamp) {
            entry.timestamp = timestamp;
            return timestamp;
        }

        public static LinkedList getQueue(CacheEntry entry) { return entry.queue; }
    }

    /**
     * Only stops replacement loads; the entry and its queue stay in the static map for other
     * instances with the same key.
     */
    public void destroy() {
        this.released = true;
    }

    public void loadAd(AdLoader<TAd, TListener> loader, TListener listener) {
        LoadRequest request = new LoadRequest(loader, listener);
        CacheEntry<TAd> entry = (CacheEntry<TAd>) getEntry(this.key);
        CacheEntry.getQueue(entry).addLast(request);
        processQueue();
    }
}
