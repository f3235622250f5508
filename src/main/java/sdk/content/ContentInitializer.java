/*
 * Starts the content SDK once per process through a shared singleton and reports the outcome to
 * registered callbacks. registerCallback either answers at once from a stored result or queues the
 * callback and calls initSdk. initSdk waits in state -2 until init has supplied the debug flag,
 * and skips processes that are neither the main one nor named with "miniapp". loadContent then
 * reads csj_content.json from assets on a worker thread, unless a parsed config is cached, and
 * onConfigLoaded hands an InitParams to SdkInitializer. DpInitListener records success, retries,
 * or records failure, and each dispatch posts to the queued callbacks on the main thread and
 * clears the queue.
 */
package sdk.content;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.sdk.SdkInitializer;

import callback.SdkInitCallback;

import ad.config.AdConfig2;

import logging.Logger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class ContentInitializer {

    private static final ContentInitializer INSTANCE = new ContentInitializer();

    /**
     * Counts failed SDK attempts since the last reset; DpInitListener keeps retrying while it is
     * below 10 and adds a delay once it passes 3.
     */
    private int retryCount;

    private Context appContext;
    private QfqSdkInfo sdkInfo;
    private AdConfig2 config;
    /**
     * Boxed so that null means init has not run yet; initSdk treats null as "wait" and parks in
     * state -2.
     */
    private Boolean debugMode;
    private SdkInitializer contentLoader;

    //-1：空闲，0：初始化中，-2：等待QFQ SDK初始化完成
    private int state;
    /**
     * Null while no attempt has finished, true or false after a dispatch; a non-null value makes
     * registerCallback answer immediately and lets reset act.
     */
    private Boolean initResult;
    /**
     * Kept, with errorMessage, so callbacks registered after a failure get the same code and
     * message.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * Callbacks waiting for the current attempt; guarded by the instance lock and emptied after
     * each dispatch.
     */
    private final List<SdkInitCallback> callbacks;

    private String liveAdCodeId;
    private static final String CONTENT_FILE_NAME = "csj_content.json";
    /**
     * Preferences key under which the main process stores sdkInfo as JSON on each init call.
     */
    private static final String TEMP_INFO_KEY = "TEMP_QFQ_SDK_INFO";

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private ContentInitializer(){
        this.state = -1;
        this.callbacks = new ArrayList<>();
    }

    public static ContentInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化穿山甲内容SDK
     *
     * @param context    context
     * @param debugMode  测试模式
     * @param sdkInfo    广告id信息
     */

    public void init(Context context, boolean debugMode, QfqSdkInfo sdkInfo) {
        // Only the main process writes the JSON copy of sdkInfo to preferences; every process
        // still keeps the fields below.
        boolean isMainProcess = QfqSystemUtil.isMainProcess(context);
        if(isMainProcess) {
            QfqPreferencesUtil.putString(context, TEMP_INFO_KEY, QfqStringUtil.toJson(sdkInfo));
        }

        this.appContext = context;
        this.sdkInfo = sdkInfo;
        this.debugMode = debugMode;
        // Resumes an earlier initSdk call that parked in -2 because the debug flag was not yet
        // set.
        if (this.state == -2){
            this.initSdk();
        }
    }


    //外部调用重置SDK
    public void reset() {
        // Read outside the lock, then rechecked under it, so reset does nothing while no attempt
        // has finished.
        Boolean result = this.initResult;
        if (result != null) {
            synchronized (this) {
                if (this.initResult != null) {
                    this.initResult = null;
                    this.retryCount = 0;
                    // State goes straight to 0 and loadContent runs with isMainProcess true,
                    // bypassing initSdk's process and sdkInfo checks.
                    this.state = 0;
                    this.loadContent(true);
                }
            }
        }
    }

    //删除监听器
    public synchronized void removeCallback(SdkInitCallback callback) {
        if (callback == null) return;

        if (this.callbacks.contains(callback)) {
            this.callbacks.remove(callback);
        }
    }

    public synchronized void initSdk() {
        //更新SDK初始化状态
        //如果QFQ SDK还没有初始化完成，将状态设置为-2，等待初始化完成后再开始初始化
        if (this.debugMode == null) {
            this.state = -2;
            Logger.d("等待QFQ SDK 初始化完成");
            return;
        }

        //检查是否当前进程是主进程
        boolean isMainProcess = QfqSystemUtil.isMainProcess(this.appContext);
        String processName = QfqSystemUtil.getProcessName(this.appContext);
        // A process that is not the main one still qualifies when its name contains "miniapp".
        boolean isMiniApp = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
        if (!isMainProcess && !isMiniApp) {
            Logger.d("既不是主进程，也不是小程序进程，不需要做初始化");
            return;
        }

        // A later caller during an attempt returns here; its queued callback is answered when that
        // attempt dispatches.
        if (this.state == 0) {
            Logger.d("穿山甲内容初始化中");
            return;
        }

        if (this.state == -1 || this.state == -2) {
            this.state = 0;
            Logger.d("穿山甲内容初始化开始执行[processName=" + processName + "]");
        }

        // Null sdkInfo fails at once with 401, which resets state to -1 and answers the queued
        // callbacks.
        if (this.sdkInfo == null){
            this.dispatchFailure(401, "qfqSdkInfo is null");
            return;
        }

        this.loadContent(isMainProcess);
    }

    private void loadContent(boolean isMainProcess) {
        //配置已加载则直接初始化，否则在子线程中从assets读取
        if (this.config != null) {
            this.onConfigLoaded(this.config, isMainProcess);
        } else {
            new Thread(() -> loadConfigFromAssets(isMainProcess)).start();
        }
    }

    //从assets目录获取穿山甲配置信息
    private void loadConfigFromAssets(boolean isMainProcess) {
        Logger.d("从assets目录获取穿山甲配置");
        String assetsDir = "";
        String fileName = null;

        StringBuilder sb = new StringBuilder();
        try {
            // Lists the assets root and looks for the exact file name; if listing fails,
            // onConfigLoaded gets the cached config and reports 404 when there is none.
            String[] files = this.appContext.getAssets().list(assetsDir);
            for (String file : files) {
                if (CONTENT_FILE_NAME.equals(file)) {
                    fileName = file;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            this.onConfigLoaded(this.config, isMainProcess);
            return;
        }

        //assets中没有配置文件时不读取
        if (fileName != null) {
            try {
                InputStream is = this.appContext.getAssets().open(fileName);
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String line;
                while ((line = br.readLine()) != null) {
                    // Lines are trimmed and joined with no separator before parsing.
                    sb.append(line.trim());
                }
                br.close();
                isr.close();
                is.close();
                this.config = QfqStringUtil.fromJson(sb.toString(), AdConfig2.class);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.d(e.getMessage());
            }
        }

        this.onConfigLoaded(this.config, isMainProcess);
    }

    private void onConfigLoaded(AdConfig2 config, boolean isMainProcess) {
        if (config == null) {
            Logger.e("获取穿山甲配置失败");
            this.dispatchFailure(404, "获取穿山甲配置失败");
        } else {
            Logger.i("获取穿山甲配置成功");
            //穿山甲初始化
            InitParams initParams = new InitParams();
            initParams.debugMode = isMainProcess;
            initParams.sdkInfo = this.sdkInfo;
            initParams.config = config;
            // A new listener per attempt; its onInitComplete is what ends the attempt, so state
            // stays 0 until then.
            initParams.initListener = new DpInitListener(this.appContext);

            //直播广告id
            if (config.live != null){
                this.liveAdCodeId = config.live.live_card_ad_code_id;
            }

            // Created once and reused by later retries and resets.
            if (this.contentLoader == null) {
                this.contentLoader = new SdkInitializer();
            }
            this.contentLoader.init(this.appContext, initParams);
        }
    }

    //穿山甲初始化成功
    private synchronized void dispatchSuccess() {
        Logger.i("穿山甲内容初始化成功");

        this.initResult = true;
        // State -1 with a non-null result makes later registerCallback calls answer directly
        // instead of starting another attempt.
        this.state = -1;

        //主线程中触发成功事件
        for (SdkInitCallback item : this.callbacks) {
            // Each callback is posted to the main thread, so it runs after this method has cleared
            // the list.
            mainHandler.post(() -> item.onInitSuccess());
        }

        //清空回调监听器
        this.callbacks.clear();
    }

    //穿山甲初始化失败
    private synchronized void dispatchFailure(int code, String message) {
        Logger.i(String.format("穿山甲内容初始化失败【%s】", message));
        this.errorCode = code;
        this.errorMessage = message;
        this.initResult = false;
        this.state = -1;

        for (SdkInitCallback item : this.callbacks) {
            mainHandler.post(() -> item.onInitFailed(code, message));
        }

        //清空回调监听器
        this.callbacks.clear();
    }

    public synchronized void registerCallback(SdkInitCallback callback) {
        if (callback == null) return;

        // With a stored result the callback runs synchronously on the caller's thread, unlike the
        // main-thread posting used for queued callbacks.
        if (this.initResult != null) {
            if (this.initResult) {
                callback.onInitSuccess();
            } else {
                callback.onInitFailed(this.errorCode, this.errorMessage);
            }
        } else {
            // Duplicates are ignored so one callback receives one answer per attempt.
            if (!this.callbacks.contains(callback)) {
                this.callbacks.add(callback);
            }

            // While an attempt is running this call only adds to the queue, so many registrations
            // start one attempt.
            this.initSdk();
        }
    }

    /**
     * Receives the SDK's completion result and drives the outer instance's retry counter, state
     * and dispatch methods.
     */
    public class DpInitListener implements DPSdkConfig.InitListener {
        private final Context context;

        public DpInitListener(Context context) {
            this.context = context;
        }

        @Override
        public void onInitComplete(boolean success, String message) {
            Logger.e(String.format("DPSdk onInitComplete [%b, %s, %d]", success, message, retryCount));
            if (success) {
                dispatchSuccess();
            } else if (retryCount < 10) {
                retryCount++;
                // Ends the failed attempt, so that initSdk starts the retry.
                state = -1;
                if (retryCount > 3) {
                    // new Handler() binds to the looper of the thread delivering this result.
                    new Handler().postDelayed(() -> retryInit(), retryCount * 200);
                } else {
                    initSdk();
                }
            } else {
                //如果到这里说明重试了10次穿山甲都没有初始化成功，触发失败
                dispatchFailure(400, message);
            }
        }

        /**
         * Defers to initSdk, which rechecks the process and state before retrying.
         */
        private void retryInit() {
            initSdk();
        }
    }
}
