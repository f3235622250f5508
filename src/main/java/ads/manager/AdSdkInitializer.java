/*
 * Sets up the mediation ad SDK once per process. Each first call hands a job to
 * ThreadUtils2.execute that reads a JSON config from assets, then posts to
 * ThreadUtils2.runOnUiThread a step that builds a GMAdConfig with buildAdConfig, calls
 * GMMediationAdSdk.init and then startUp. If reading or parsing fails, the same steps run with no
 * custom local config. buildAdConfig pulls the device id, channel, dimension map and OAID from
 * AdManager2 and sets a privacy config that turns off location, MAC, Wi-Fi, phone state and
 * Android ID use.
 */
package ads.manager;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import app.sdk.core.data.model.AdConfigBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ByteHelper.StringDecoder;

import app.util3.DeviceHelper;
import app.util3.ThreadUtils2;

public class AdSdkInitializer {

    /**
     * Set as soon as the job is handed off, not when startUp finishes, so isInitialized can report
     * true before the SDK has started.
     */
    private static boolean initialized = false;

    private static void initSdk(final Context context, final String appName,
                                final String appId, boolean debug) {
        if (!initialized) {
            ThreadUtils2.execute(() -> {
                // Assigned only inside the try, and the catch always returns, so it is definitely
                // assigned and effectively final where the later lambda captures it.
                JSONObject customLocalConfig;
                try {
                    // load custom config from assets
                    String customLocalConfigJson = DeviceHelper.readAssetText(context,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    // A parse error is caught by the same Throwable handler as a read error, so
                    // malformed JSON also leads to the fallback path.
                    customLocalConfig = new JSONObject(customLocalConfigJson);
                } catch (Throwable e) {
                    // 读取失败时不带自定义配置初始化
                    ThreadUtils2.runOnUiThread(() -> {
                        GMAdConfig config = buildAdConfig(context, appName, appId, debug, null);
                        GMMediationAdSdk.init(context, config);
                        // 启动sdk
                        GMMediationAdSdk.startUp();
                    });
                    // Leaving here keeps the success-path post below from running, so init and
                    // startUp happen once per job.
                    return;
                }

                ThreadUtils2.runOnUiThread(() -> {
                    if (customLocalConfig != null) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    // init must come before startUp on the same posted step.
                    GMAdConfig config = buildAdConfig(context, appName, appId, debug, customLocalConfig);
                    GMMediationAdSdk.init(context, config);
                    // 启动sdk
                    GMMediationAdSdk.startUp();
                });
            });
            // Because this is set right after scheduling, a second call made while the first job
            // is still pending does nothing.
            initialized = true;
        }
    }

    public static void init(final Context context, final String appName,
                            final String appId, boolean debug) {
        initSdk(context, appName, appId, debug);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    //构造mediation实例的GMAdConfig配置
    private static GMAdConfig buildAdConfig(Context context, String appName, String appId, boolean debug, JSONObject customLocalConfig) {
        //用户自定义渠道和自定义广告流量分组信息
        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
        // The segment user id is the AdManager2 device id, not the Android ID that the privacy
        // config withholds.
        userInfoForSegment.setUserId(AdManager2.getInstance().getDeviceId());
        userInfoForSegment.setChannel(AdManager2.getInstance().getChannel());
        // 配置自定义渠道的流量分组信息
        // 维度信息
        AdConfigBean.AdConfigModel adConfigModel = AdManager2.getInstance().getAdConfig();
        // Any exception while copying dimensions is swallowed, so the segment falls back to user
        // id and channel only.
        try {
            if (adConfigModel != null && adConfigModel.getDimension() != null && !adConfigModel.getDimension().isEmpty()) {
                Map<String, String> customInfos = new HashMap<>();
                for (Map.Entry<String, String> entry : adConfigModel.getDimension().entrySet()) {
                    // Entries with empty or null values are dropped, e.g. {a=1, b=""} becomes
                    // {a=1}; if nothing is left, custom infos are not set.
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        customInfos.put(entry.getKey(), entry.getValue());
                    }
                }
                if (customInfos.size() > 0) {
                    userInfoForSegment.setCustomInfos(customInfos);
                }
            }
        } catch (Exception ignored) {
        }

        //配置appId和appName
        GMAdConfig.Builder configBuilder = new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName);
        //是否打开debug模式
        GMAdConfig.Builder builder = configBuilder.setDebug(debug)
                .setPublisherDid(DeviceHelper.getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfoForSegment)
        ;
        //穿山甲特有配置，采用链式调用
        builder.setPangleOption(new GMPangleOption.Builder()
                .setIsPaid(false)
                //标题bar背景主题模式
                .setTitleBarTheme(1)
                .setAllowShowNotify(true)
                //是否在锁屏场景支持展示广告落地页
                .setAllowShowPageWhenScreenLock(true)
                //允许直接下载的网络状态集合
                .setDirectDownloadNetworkType(4, 3)
                .setIsUseTextureView(true) //使用TextureView控件播放视频
                .setNeedClearTaskReset()
                .setKeywords("") //设置keywords
        .build());

        // Each capability check returns false, so the SDK is told not to gather these identifiers
        // itself.
        builder.setPrivacyConfig(
                new GMPrivacyConfig() {
                    @Override
                    public String getDevOaid() {
                        // A non-empty OAID from AdManager2 wins; otherwise the GMPrivacyConfig
                        // default is returned.
                        String oaid = AdManager2.getInstance().getOaid();
                        if (!DeviceHelper.isNullOrEmpty(oaid)) {
                            return oaid;
                        }
                        return super.getDevOaid();
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public String getAndroidId() {
                        return null;
                    }
                });

        // Null here when the asset could not be read or parsed.
        builder.setCustomLocalConfig(customLocalConfig);

        return builder.build();
    }

}
