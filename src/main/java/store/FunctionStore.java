package store;

import org.json.JSONObject;

import java.util.function.Consumer;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * The function config as the SDK's config loader hands it out (QfqSdkInfo's
 * QfqConfigInterfaceLoader); nothing is handed out before the SDK info is set.
 */
public final class FunctionStore {

    private FunctionStore() {
    }

    public static void subscribe(Consumer<JSONObject> subscriber) {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        if (info != null && info.getQfqConfigInterfaceLoader() != null) {
            info.getQfqConfigInterfaceLoader().fetchFunctionConfigData(subscriber::accept);
        }
    }
}
