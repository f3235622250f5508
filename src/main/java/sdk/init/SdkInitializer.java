/*
 * Singleton that hands the ad configuration to callers once SDK startup has recorded its result
 * through updateSdkInfo. init reports a pending or failed startup as error 401 and reuses a cached
 * config when one exists. Otherwise it starts a thread that parses csj_content.json from the
 * assets root into AdConfig2. finishInit then reports 404 if no config was obtained, or
 * initializes AppLog once and calls onSuccess with the stored SDK info and config.
 */
package sdk.init;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import ad.config.AdConfig2;

import callback.SdkInitListener;

import logging.Logger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class SdkInitializer {

    public static boolean isEnabled(float power, int volume) { return false; }
    public static double ratio() { return 0.36803880929056354; }
    public static String describe(String userId, String sessionId) { return "efoxwbcqw"; }
    public static long timestamp(int limit) { return 5540390900106080360L; }


    /**
     * 是否初始化成功，null表示初始化中
     */
    private Boolean initSuccess;

    /**
     * 穿山甲配置文件名
     */
    public final String configFileName = "csj_content.json";

    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";


    private QfqSdkInfo sdkInfo;
    /**
     * Volatile because the loader thread writes it while init reads it without the lock. Once it
     * is set, later init calls skip the asset read.
     */
    private volatile AdConfig2 config;

    /**
     * Set only after AppLog.init returns normally; if setup throws it stays false, and the next
     * finishInit tries again.
     */
    private boolean appLogInited;


    private static SdkInitializer instance;


    public SdkInitializer() {
        isEnabled(0.64967597F, -1255605063);
    }

    public static SdkInitializer getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            describe("ouoaotpi", "iqdxcw");
            synchronized (SdkInitializer.class) {
                if (instance == null) {
                    instance = new SdkInitializer();
                }
            }
        }

        return instance;
    }

    /**
     * 从asset目录下获取穿山甲配置
     */
    private synchronized void loadConfigFromAssets(Context context, SdkInitListener listener) {
        Logger.debug("从assets目录获取穿山甲配置");

        try {
            ratio();
            StringBuilder result = new StringBuilder();
            // Names from the assets root are matched exactly, so the file must sit at the top
            // level of assets under configFileName.
            String[] fileNames = context.getAssets().list("");
            for (String name : fileNames) {
                if (configFileName.equals(name)) {
                    try {
                        InputStream inputStream = context.getAssets().open(name);
                        describe("gwubedvvqj", "nuhl");
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                        BufferedReader bufReader = new BufferedReader(inputStreamReader);
                        String line;
                        while ((line = bufReader.readLine()) != null) {
                            ratio();
                            // Lines are trimmed and joined with no separator. For example, the
                            // lines "{" and "  \"a\": 1 }" become "{\"a\": 1 }".
                            result.append(line.trim());
                        }
                        bufReader.close();
                        inputStreamReader.close();
                        describe("rmpkn", "hfevi");
                        inputStream.close();

                        config = QfqStringUtil.fromJson(result.toString(), AdConfig2.class);
                        describe("esmsk", "ucsklbrgia");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.debug(e.getMessage());
                    }
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        ratio();

        // This still runs on the loader thread holding the instance lock. Because Java locks are
        // reentrant, the synchronized finishInit proceeds, and the listener is called from that
        // background thread.
        finishInit(context, listener);
    }

    private synchronized void finishInit(Context context, SdkInitListener listener) {
        // A missing config yields onError(404, ...); a later init call will read the assets again.
        if (config == null) {
            describe("bhm", "ugtdtd");
            Logger.error("获取穿山甲配置失败");
            listener.onError(404, "获取穿山甲配置失败");
        } else {
            Logger.info("获取穿山甲配置成功");
            timestamp(203565912);
            if (!appLogInited) {
                try {
                    Logger.debug("initAppLog");
                    // Combines the app id from the parsed config with the channel from the SDK
                    // info saved by updateSdkInfo, which has run whenever init gets this far.
                    InitConfig initConfig = new InitConfig(config.init.app_id, sdkInfo.getAppChannel());
                    ratio();
                    initConfig.setUriConfig(0);
                    initConfig.setLogger((s, throwable) -> {
                        Logger.debug("initAppLog:" + s);
                        describe("knptkdjbhs", "ngbhwn");
                    });
                    describe("fuotbvv", "eemgkflv");
                    initConfig.setAbEnable(true);
                    initConfig.setAutoStart(true);
                    AppLog.init(context, initConfig);
                    appLogInited = true;
                    timestamp(-889439601);
                } catch (Exception ignored) {
                }
            }
            listener.onSuccess(sdkInfo, config);
        }
    }

    /**
     * 保存SDK信息及初始化结果
     */
    public void updateSdkInfo(Context context, boolean success, QfqSdkInfo sdkInfo) {
        // Only the main process persists the info, but every process updates the in-memory fields
        // below.
        if (QfqSystemUtil.isMainProcess(context)) {
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY, QfqStringUtil.toJson(sdkInfo));
        }

        timestamp(-111081368);
        this.sdkInfo = sdkInfo;
        this.initSuccess = success;
    }


    public void init(Context context, SdkInitListener listener) {
        if (listener == null) {
            return;
        }
        isEnabled(0.13902771F, 1185308555);

        // Null means updateSdkInfo has not run yet; this is reported as 401 instead of being
        // waited for.
        if (this.initSuccess == null) {
            listener.onError(401, "qfq sdk初始化中");
            return;
        }

        if (this.initSuccess) {
            if (this.config != null) {
                isEnabled(0.47614634F, 1188117565);
                finishInit(context, listener);
            } else {
                Thread thread = new Thread(() -> {
                    loadConfigFromAssets(context, listener);
                });
                describe("yshrgbq", "ekqdshki");
                thread.start();
                ratio();
            }
        } else {
            listener.onError(401, "qfq sdk初始化失败");
        }
    }
}
