/*
 * Loads Pangle reward and full-screen video ads, then either hands each loaded ad to the caller's
 * callback or keeps it in a map keyed by ad id for later pickup. getInstance creates the singleton
 * and the static SerialExecutor together. loadAd and the delayed default preload both go through
 * dispatchLoad, which queues work on that executor; the executor runs one task at a time on a
 * single-thread pool. Type 4 routes to reward loading and type 5 to full-screen loading. Ads
 * stored without a callback are retrieved, and removed, by takeRewardAd or takeFullScreenAd.
 */
package app.util3;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdItemInfo;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AdManager2 {

    /**
     * Assigned only inside getInstance, in the same locked block that creates the singleton;
     * dispatchLoad submits every load through it.
     */
    public static Executor executor;

    // Runs queued tasks one after another on threadPool.
    public static class SerialExecutor implements Executor {
        /**
         * tasks holds wrapped runnables still waiting; active is the one currently handed to
         * threadPool, or null once the deque has been drained.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable active;

        private SerialExecutor() {
        }

        /**
         * Each task is wrapped so that scheduleNext runs when it finishes, even if it throws, and
         * passes the next queued task to threadPool. execute only starts the chain itself when
         * nothing is active, so this executor has at most one task submitted to the pool at a
         * time.
         */
        public synchronized void execute(final Runnable task) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        task.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // When the deque is empty, poll stores null in active, which lets the next execute
            // call restart the chain.
            if ((active = tasks.poll()) != null) {
                threadPool.execute(active);
            }
        }
    }

    public static final Executor threadPool;
    private static final ThreadFactory threadFactory;
    /**
     * Holds at most 128 waiting tasks, and the pool's default policy rejects a submission when the
     * queue is full. Through SerialExecutor only one task waits here at a time.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    static {
        threadFactory = new ThreadFactory() {
            private final AtomicInteger counter = new AtomicInteger(1);
            public Thread newThread(Runnable r) {
                String key = ByteHelper.StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        });
                // Threads are named with a prefix from StringDecoder plus a counter starting at 1,
                // so the second thread made gets the prefix followed by "2".
                return new Thread(r, key + counter.getAndIncrement());
            }
        };
        // One core thread and one maximum thread. The 1-second keep-alive applies only to threads
        // above the core size, so the single worker is not retired.
        threadPool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue, threadFactory);
    }

    private static final String slotKey = ByteHelper.StringDecoder.decode(new byte[]{
            }, new byte[]{
            });


    public void loadAd(final AdConfig2 config, final AdItemInfo item, final int type, final CallbackHolder.AdLoadCallback callback) {
        // A null item is dropped silently, and no callback is called.
        if (item != null) {
            dispatchLoad(config, item, type, callback);
        }
    }

    private void dispatchLoad(final AdConfig2 config, final AdItemInfo item, final int type, final CallbackHolder.AdLoadCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Only type 4 and type 5 start a load. Any other type still uses a turn in the
                // serial queue but does nothing. The loaders cast the callback to the subtype that
                // matches the type.
                if (type == 4) {
                    startRewardLoad(AdManager2.this, config, item, callback);
                } else if (type == 5) {
                    startFullScreenLoad(AdManager2.this, config, item, callback);
                }
            }
        });
    }



    private TTAdNative adNative;
    private Context context;

    /**
     * Keyed by ad id. It is filled only when a reward load finishes with no callback, and it is
     * drained by takeRewardAd.
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds = new ConcurrentHashMap<>();
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds;

    /**
     * Double-checked locking on the volatile instance. The executor is built inside the same
     * block, so it is set by the first getInstance call.
     */
    public static AdManager2 getInstance() {
        if (instance == null) {
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2();
                    executor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    public AdManager2() {
        fullScreenVideoAds = new ConcurrentHashMap<>();
    }

    private void loadRewardAd(final AdConfig2 config, final AdItemInfo item, final CallbackHolder.AdLoadCallback callback) {
        // If no SDK handle can be obtained, the method reports code 2400 at once instead of
        // sending a request. A null callback makes this a silent return.
        if (getAdNative() == null) {
            if (callback != null) {
                String errMsg = ByteHelper.StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        });
                ((CallbackHolder.RewardAdCallback)callback).onError(2400, errMsg);
            }
            return;
        }
        // Native ad type 7 goes into the slot. Every branch casts the callback to
        // RewardAdCallback, so a callback of another type throws ClassCastException when it is
        // first used.
        getAdNative().loadRewardVideoAd(buildAdSlot(config, item.getAdId(), 7), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    // The SDK's code and message are formatted into the text, but the callback
                    // always receives 2400 rather than the SDK code i.
                    String errMsg = String.format(ByteHelper.StringDecoder.decode(new byte[]{
                            }, new byte[]{
                            }), i, s);
                    ((CallbackHolder.RewardAdCallback)callback).onError(2400, errMsg);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {


                // With a callback, the ad goes straight to it and is not stored. Without one, as
                // with the default preload, the ad is kept under the item's ad id and replaces any
                // earlier ad with that id.
                if (ttRewardVideoAd != null) {
                    if (callback != null) {
                        ((CallbackHolder.RewardAdCallback) callback).onRewardVideoAdLoad(ttRewardVideoAd);
                    } else {
                        getRewardAds(AdManager2.this).put(item.getAdId(), ttRewardVideoAd);
                    }
                } else {
                    if (callback != null) {
                        String errMsg = ByteHelper.StringDecoder.decode(new byte[]{
                                }, new byte[]{
                                });
                        ((CallbackHolder.RewardAdCallback) callback).onError(2400, errMsg);
                    }
                }
            }

            // Cache notifications are ignored; only the load callback delivers or stores the ad.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    public static void startRewardLoad(AdManager2 manager, AdConfig2 config, AdItemInfo item, CallbackHolder.AdLoadCallback callback) { manager.loadRewardAd(config, item, callback); }
    public static void startFullScreenLoad(AdManager2 manager, AdConfig2 config, AdItemInfo item, CallbackHolder.AdLoadCallback callback) { manager.loadFullScreenAd(config, item, callback); }
    public static void triggerDefaultAd(AdManager2 manager) {
        manager.requestDefaultAd();
    }
    public static Map getFullScreenAds(AdManager2 manager) {
        return manager.fullScreenVideoAds;
    }
    public static Map getRewardAds(AdManager2 manager) {
        return manager.rewardVideoAds;
    }

    /**
     * Asks AdSelector for a type-4 item built from a StringDecoder config id and slotKey. If the
     * item has a non-empty ad id, it queues a reward load with no callback, so the result lands in
     * rewardVideoAds.
     */
    private void requestDefaultAd() {
        String adConfigId = ByteHelper.StringDecoder.decode(new byte[]{
                }, new byte[]{
                });
        AdItemInfo ad = AdSelector.createAd(adConfigId, slotKey, 4);
        if (ad != null && !DeviceHelper.isNullOrEmpty(ad.getAdId())) {
            String defaultUser = ByteHelper.StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    });
            String deviceId = ads.manager.AdManager2.getInstance().getDeviceId();
            // Falls back to a StringDecoder default when the device id is null or empty.
            String userId = DeviceHelper.isNullOrEmpty(deviceId) ? defaultUser : deviceId;

            
            AdConfig2 config = new AdConfig2.Builder().adCode(adConfigId)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();
            dispatchLoad(config, ad, 4, null);
        }
        
    }

    /**
     * Every request asks for one ad, 1080x1920 images, a 500x500 express view and deep-link
     * support. The native ad type comes from the caller (7 for reward, 8 for full screen).
     * Orientation 0 maps to 1 and any other value maps to 2. The user id is always the device id,
     * not the config's userId.
     */
    private AdSlot buildAdSlot(AdConfig2 config, String adId, int type) {
        String deviceId = ads.manager.AdManager2.getInstance().getDeviceId();
        return new AdSlot.Builder().setCodeId(adId)
                .setAdCount(AD_COUNT)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(type)
                .setOrientation(config.getOrientation() != 0 ? 2 : 1)
                .setMediaExtra(Integer.toString(15))
                .setUserID(deviceId)
                .build();
    }

    private TTAdNative getAdNative() {
        // Created once and cached. If the Pangle manager returns null, the next call tries again
        // with whatever context setContext last stored.
        if (adNative == null) {
            adNative = ads.manager.AdManager2.getInstance().getPangleManager().createAdNative(context);
        }
        return adNative;
    }
    public void setContext(Context context) { this.context = context; }

    /**
     * Hands out a stored ad at most once, because it is removed as it is read. A second call with
     * the same id returns null until another load without a callback stores a new ad. It also
     * returns null for a null item, an empty id, or an id with nothing stored.
     */
    public TTRewardVideoAd takeRewardAd(final AdItemInfo item) {
        TTRewardVideoAd ttRewardVideoAd = null;
        String adId;

        if (item != null && !DeviceHelper.isNullOrEmpty(adId = item.getAdId())) {
            if (rewardVideoAds.containsKey(adId)) {

                ttRewardVideoAd = rewardVideoAds.get(adId);
                rewardVideoAds.remove(adId);
            }
        }
        
        return ttRewardVideoAd;
    }

    private void loadFullScreenAd(final AdConfig2 config, final AdItemInfo item, final CallbackHolder.AdLoadCallback callback) {
        // Follows the reward path but uses code 5200 and native type 8. Here SDK errors are passed
        // through with the SDK's own code and message.
        if (getAdNative() == null) {
            if (callback != null) {

                String errMsg = ByteHelper.StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        });
                ((CallbackHolder.FullScreenAdCallback)callback).onError(5200, errMsg);
            }
            return;
        }

        getAdNative().loadFullScreenVideoAd(buildAdSlot(config, item.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    ((CallbackHolder.FullScreenAdCallback)callback).onError(i, s);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

                // Uses the same rule as the reward path: deliver the ad to the callback, or store
                // it under the ad id when there is no callback.
                if (ttFullScreenVideoAd != null) {
                    if (callback != null) {
                        ByteHelper.StringDecoder.decode(new byte[]{
                                }, new byte[]{
                                });
                        ByteHelper.StringDecoder.decode(new byte[]{
                                }, new byte[]{
                                });
                        ((CallbackHolder.FullScreenAdCallback) callback).onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                    } else {
                        ByteHelper.StringDecoder.decode(new byte[]{
                                }, new byte[]{
                                });
                        ByteHelper.StringDecoder.decode(new byte[]{
                                }, new byte[]{
                                });
                        getFullScreenAds(AdManager2.this).put(item.getAdId(), ttFullScreenVideoAd);
                    }
                } else if (callback != null) {
                    String errMsg = ByteHelper.StringDecoder.decode(new byte[]{
                            }, new byte[]{
                            });
                    ((CallbackHolder.FullScreenAdCallback) callback).onError(5200, errMsg);
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    /**
     * Works like takeRewardAd: the ad for this id is removed as it is returned, so each stored
     * full-screen ad is taken at most once.
     */
    public TTFullScreenVideoAd takeFullScreenAd(final AdItemInfo item) {
        TTFullScreenVideoAd ret = null;
        String adId;

        if (item != null) {
            adId = item.getAdId();
            if (adId != null && !adId.equals("")) {
                if (fullScreenVideoAds.containsKey(adId)) {
                    ret = fullScreenVideoAds.get(adId);
                    ByteHelper.StringDecoder.decode(new byte[0], new byte[0]);
                    ByteHelper.StringDecoder.decode(new byte[0], new byte[0]);
                    fullScreenVideoAds.remove(adId);
                }
            }
        }
        
        return ret;
    }

    private static final int AD_COUNT                   = 1;


    private static volatile AdManager2 instance = null;

    public void scheduleDefaultPreload() {
        // A Handler built with no Looper attaches to the calling thread's Looper and throws if
        // that thread has none. After 1000 ms it runs requestDefaultAd, which then queues its load
        // on the serial executor.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                triggerDefaultAd(AdManager2.this);
            }
        }, 1000L);
    }

    /**
     * Returns the same constant whatever its arguments are.
     */
    public static long noopLong(String first, String second, String third) {
        return -1154326177715210313L;
    }

    public static float noopFloat() {
        return 0.7231102F;
    }
}
