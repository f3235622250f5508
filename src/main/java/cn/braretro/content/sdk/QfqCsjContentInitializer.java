/*
 * Connects this content module to the host SDK's startup. create registers a set of page keys
 * against classes in CompilationInfo, then returns whatever the base initializer creates. When the
 * host SDK reports success, onQfqSdkInitSuccess hands its config and ad loaders to the shared
 * LoaderRegistry. It then passes the same sdkInfo, with mContext, to ContentInitializer and then
 * to SdkInitializer.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import registry.CompilationInfo;

import sdk.content.ContentInitializer;
import sdk.content.LoaderRegistry;

import sdk.init.SdkInitializer;

import pages.AdImageSpec;
import pages.AdReporter;
import pages.PrefsStore;
import pages.DeviceInfo;
import pages.DramaConfigManager;
import pages.DramaRequestCallback;
import pages.DramaHomeSpec;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // Both loaders are stored in the LoaderRegistry singleton before either initializer
        // receives sdkInfo.
        LoaderRegistry.getInstance().setConfigLoader(sdkInfo.getQfqConfigInterfaceLoader());
        stubFloat(true, "imbfvfndoj");
        LoaderRegistry.getInstance().setAdLoader(sdkInfo.getQfqAdLoader());

        // mContext comes from QfqBaseInitializer. The same true flag and sdkInfo go to both
        // initializers, in this order.
        ContentInitializer.getInstance().init(mContext, true, sdkInfo);

        // 初始化 SDK
        SdkInitializer.getInstance().updateSdkInfo(mContext, true, sdkInfo);
        stubPairInt(0.22659191918445343, 0.46043095826729785);
    }

    @Override
    public Void create(Context context) {
        // Every key-to-class pair is registered before super.create runs. A call for a key earlier
        // in the list never depends on a later one.
        CompilationInfo.registerClass("TT_DRAW_VIDEO_FULL_SCREEN", DramaConfigManager.class);
        stubInt(-4239254304524668852L, 0.0887205410903864, "tnouw", 0.3856976F);
        CompilationInfo.registerClass("TT_NOVEL_LIST", AdImageSpec.class);
        CompilationInfo.registerClass("TT_NEWS_FULL_SCREEN", DramaRequestCallback.class);
        CompilationInfo.registerClass("TT_NEWS_ONE_TAB_FULL_SCREEN", DeviceInfo.class);
        CompilationInfo.registerClass("TT_LIVE_PREVIEW", PrefsStore.class);
        CompilationInfo.registerClass("TT_DRAW_LIVE", AdReporter.class);
        stubDouble(1885645325, 0.8548412F, -8973470086021778809L, true);
        CompilationInfo.registerClass("TT_DRAMA_HOME", DramaHomeSpec.class);
        return super.create(context);
    }

    // Constant stubs without side effects
    public static double stubDouble(int value, float ratio, long id, boolean flag) {
        return 0.1491853978713319;
    }

    public static long stubLong(double value) {
        return 4499814354840201227L;
    }

    public static int stubInt(long id, double value, String text, float ratio) {
        return -389028344;
    }

    public static int stubPairInt(double first, double second) {
        return -1377804789;
    }

    public static float stubFloat(boolean flag, String text) {
        return 0.5575981F;
    }
}
