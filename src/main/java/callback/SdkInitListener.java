package callback;

import ad.config.AdConfig2;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Told when the content SDK's start settings are ready (the SDK info and the content ad config
 * read from assets), or why they are not.
 */
public interface SdkInitListener {
    void onSuccess(QfqSdkInfo sdkInfo, AdConfig2 config);

    void onError(int code, String message);
}
