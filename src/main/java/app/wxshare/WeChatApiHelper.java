/*
 * Static helpers around one cached WeChat API handle: getApi builds and registers it only when
 * WeChat is installed, sendAuth uses it to request a login authorization, and launchMiniProgram
 * opens the release build of a mini program through a separately created handle.
 */
package app.wxshare;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ads.ToastUtil;

public class WeChatApiHelper {

    private static IWXAPI api;

    public static void sendAuth(Context cx, String appId) {
        IWXAPI wxapi = getApi(cx, appId);
        if (wxapi != null) {
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "sendAuth_" + cx.getPackageName();
            api.sendReq(req);
        }
    }


    public static void launchMiniProgram(Context cx, String appid, String userId, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(cx, appid);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    public static IWXAPI getApi(Context cx, String appid) {
            // The handle is cached on first success, so later calls return it whatever appid they
            // pass.
            if (api == null) {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(cx, appid, true);
                boolean installed = wxapi.isWXAppInstalled();

                if (installed) {
                    api = wxapi;
                    api.registerApp(appid);
                } else {
                    ToastUtil.showShortToast(cx, "没有安装微信");
                    // Nothing is cached when WeChat is missing, so each later call checks again
                    // and shows the toast again.
                    return null;
                }
            }
            return api;
    }

}
