package provider;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/** An auth provider cached per type by ProviderCache (type 2: Alipay), reached through ads.api.AdManager2. */
public interface Provider {

    void setSdkInfo(QfqSdkInfo sdkInfo);

    void startAuth(Activity activity, String cashUid, int uiType);

    /** Fetches the platform's app id; success hands it over as the message. */
    void getThirdAppId2(Activity activity, String cashUid, int uiType, Callback callback);

    void startOpenAuth(Activity activity, String cashUid, int uiType, Callback callback);

    void startSignAuth(Activity activity, String cashUid, int uiType, Callback callback);

    interface Callback {
        void onResult(boolean success, String msg);
    }
}
