package ads.api;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The Alipay module's start-up step: hands the SDK info the app announces after sign-in (its ids
 * and network loader) to the Alipay provider, which asks the server for its app id and binds
 * through that loader.
 */
public class AlipayInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        AdManager2.getInstance().setSdkInfo(sdkInfo);
    }
}
