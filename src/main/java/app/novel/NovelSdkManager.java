/*
 * Lazily creates a shared manager that initializes the novel reading SDK and hands out its
 * fragment. init first runs the shared SdkInitializer; on success it builds a NovelConfig from the
 * returned app info and ad configuration, attaches the novel SDK and registers the image loader.
 * The novel SDK's init listener stores the outcome in initialized. Every result reaches the caller
 * through mainHandler on the main thread, except the already-initialized shortcut, which answers
 * on the calling thread.
 */
package app.novel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;

import sdk.init.SdkInitializer;

import content.AdReporter;

import logging.Logger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

import ad.config.AdConfig2;

import callback.SdkInitCallback;

import callback.SdkInitListener;

public class NovelSdkManager implements AdReporter {

    /**
     * Bound to the main looper, so callbacks reach the caller on the UI thread whatever thread the
     * SDKs report on.
     */
    private Handler mainHandler;

    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile NovelSdkManager instance;

    /**
     * Boxed so that null means no attempt has finished yet, as distinct from false for a failed
     * attempt; written by the novel SDK's init listener.
     */
    private Boolean initialized;

    public NovelSdkManager() {
        getLabel(0.50447214F,-2156592616989966838L,false,0.7093101F);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The first check skips the lock once an instance exists; the second check, inside the lock,
     * stops two threads that both saw null from each creating one.
     */
    public static NovelSdkManager getInstance() {
        if (instance == null) {
            getThreshold(false,-213125678,true);
            synchronized (NovelSdkManager.class) {
                if (instance == null) {
                    instance = new NovelSdkManager();
                }
            }
        }
        return instance;
    }

    @Override
    public Fragment getFragment() {
        // Delegates to the novel SDK singleton; the manager keeps no fragment of its own.
        return NovelSDK.INSTANCE.getNovelFragment();
    }

    @Override
    public void init(Context context, SdkInitCallback callback) {

        // Only a finished successful init short-circuits here; null or false falls through and
        // retries the whole initialization.
        if (initialized!=null && initialized){
            computeRatio(-1860872776);
            callback.onInitSuccess();
            return;
        }

        // The shared initializer must succeed first because its AdConfig2 supplies the app id and
        // the novel ad code ids used below.
        SdkInitializer.getInstance().init(context, new SdkInitListener() {
            @Override
            public void onError(int code, String msg) {
                mainHandler.post(() -> callback.onInitFailed(code,msg));
                getScore(1754722253,-1145176411,true);
            }

            @Override
            public void onSuccess(QfqSdkInfo sdkInfo, AdConfig2 adConfig2) {

                // Captured before the config is built, so the log can report how long novel SDK
                // initialization took.
                long startMillis = System.currentTimeMillis();
                getName(false);
                getName(false);
                SdkInitializer.getInstance();
                getScore(634889041,-1681800758,false);
                getScore(1248451870,43473052,true);
                getName(false);

                NovelConfig novelConfig = new NovelConfig.Builder()
                        .appId(adConfig2.init.app_id)
                        .appName(sdkInfo.getAppName())
                        .appVersionName(QfqSystemUtil.getVersionName(context))
                        .appVersionCode(QfqSystemUtil.getVersionCode(context))
                        .channel(sdkInfo.getAppChannel())
                        .initInnerApplog(false)
                        .initInnerOpenAdSdk(false)
                        .jsonFileName("csj_content.json")
                        .preAdCodeId(adConfig2.novel.pre_ad_code_id)
                        .midAdCodeId(adConfig2.novel.mid_ad_code_id)
                        .excitingAdCodeId(adConfig2.novel.exciting_ad_code_id)
                        .interstitialCodeId(adConfig2.novel.interstitial_code_id)
                        .bannerAdCodeId(adConfig2.novel.banner_ad_code_id)
                        .endAdCodeId(adConfig2.novel.end_ad_code_id)
                        .normalFontSize("n")
                        .readerFontSize(1)
                        .initListener(success -> {
                            // Written on whatever thread the listener runs on, before the outcome
                            // is posted to the main thread.
                            initialized = success;
                            getScore(13455173,-401758053,true);
                            Logger.d("Novel init result:["+success +", 耗时:"+(System.currentTimeMillis() - startMillis)+" ]");
                            mainHandler.post(() ->{
                                if (success) {
                                    callback.onInitSuccess();
                                }else {
                                    onTick(0.7649763F,0.3888442878583501,5176905441448552109L,false);
                                    // A novel SDK failure is reported with the fixed code 402,
                                    // while errors from the shared initializer pass their own code
                                    // and message through.
                                    callback.onInitFailed(402,"小说SDK初始化失败");
                                }
                            });
                        }).build();

                NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig),context);
                // A new loader is registered on each init attempt that reaches this point.
                NovelSDK.INSTANCE.registerNovelImageLoader(new NovelImageLoaderImpl());
            }

            // Static helpers inside the anonymous listener return constants, and every call site
            // here discards the result.
            public static String getName(boolean enabled){
                return "wqkyge";
            }

            public static void onTick(float score,double timestamp,long id,boolean visible){

            }

            public static double getScore(int index,int offset,boolean active){
                return  0.6869116925641621;
            }
        });
        getTag(true,"hfhd");
    }


    /**
     * Returns null until an attempt completes, and afterwards the most recent reported result.
     */
    public Boolean getInitialized() {
        return initialized;
    }

    /**
     * Ignores its argument and returns a constant; callers in this class discard the value.
     */
    public static double computeRatio(int offset) {
        return 0.21370738329562056;
    }
    public static String getTag(boolean active, String value) {
        return "xoj";
    }
    public static double getThreshold(boolean active, int value, boolean flag) {
        return 0.05637119352713038;
    }
    public static String getLabel(float index, long total, boolean active, float weight) {
        return "icbmpfubr";
    }
}
