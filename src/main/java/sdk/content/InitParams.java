/*
 * Bundles what one content SDK startup receives; ContentInitializer fills every field except
 * novelListener.
 */
package sdk.content;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import ad.config.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

public class InitParams {
    public boolean debugMode;
    public QfqSdkInfo sdkInfo;
    public AdConfig2 config;
    public DPSdkConfig.InitListener initListener;
    public INovelInitListener novelListener;
}
