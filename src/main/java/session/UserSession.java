package session;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

import app.common.sdk.net.QfqHttpRequest;
import app.config.AppConfig;
import app.core.sdk.net.bean.update.UpdateInfo;
import app.core.sdk.net.bean.update.UpdateResponse;
import app.feed.ApiUrls;
import ui.UpgradeDialog;

/**
 * The user's session on the home: the app's update check, made once when the home is first
 * entered and again on demand (settings rows, the web bridge). A version newer than this build's
 * opens the update dialog; a check asked for by hand says so when there is none.
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    private boolean checkedOnEnter;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public void enterHome(Activity activity, boolean manual) {
        if (checkedOnEnter) {
            return;
        }
        checkedOnEnter = true;
        checkUpdate(activity, manual);
    }

    public void checkUpdate(Activity activity, boolean manual) {
        if (activity == null) {
            return;
        }
        QfqHttpRequest.newAsyncWithUrl(ApiUrls.getV2Url(), "Home/CheckUpdate")
                .addParam("version", AppConfig.VERSION_NAME)
                .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        UpdateResponse update = new UpdateResponse();
                        update.jsonObjToJavaBean(response);
                        onUpdateInfo(activity, update.getModel(), manual);
                    }
                });
    }

    private void onUpdateInfo(Activity activity, UpdateInfo info, boolean manual) {
        if (activity.isFinishing()) {
            return;
        }
        if (info != null && isNewer(info.getVersion(), AppConfig.VERSION_NAME)) {
            new UpgradeDialog(activity, info).show();
        } else if (manual) {
            ToastUtils.showShort("已是最新版本");
        }
    }

    /** Compares dotted versions part by part: "1.10.0" is newer than "1.9.5". */
    static boolean isNewer(String version, String current) {
        if (version == null) {
            return false;
        }
        String[] a = version.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
