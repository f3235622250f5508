// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the served one does not pass the JVM's
// bytecode verifier, and WeChat itself, which signs in and shares, is not on this machine.
//
// The stand-in finds WeChat as the package manager does. Where WeChat is installed (a test may
// install its package), a sign-in request is confirmed as the user would in WeChat: WeChat opens
// the app's entry activity (<package>.wxapi.WXEntryActivity) with its answer, a fresh one-time
// code, which handleIntent hands to the app's handler. One installed WeChat is one account: each
// code names it (the part before the last '.'), so the server that trades codes gives the same
// user each time. Other requests reach no WeChat and answer false.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public class WXAPIFactory {
    static final String WECHAT_PACKAGE = "com.tencent.mm";
    static final String EXTRA_TYPE = "wx.type";
    static final String EXTRA_ERR_CODE = "wx.errCode";
    static final String EXTRA_CODE = "wx.code";
    static final String EXTRA_STATE = "wx.state";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            /** An app registers with the WeChat that is installed. */
            @Override
            public boolean registerApp(String appId) {
                return isWXAppInstalled();
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof SendAuth.Req) || !isWXAppInstalled()) {
                    return false;
                }
                Intent answer = new Intent();
                answer.setComponent(entryActivity(context));
                answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                answer.putExtra(EXTRA_TYPE, req.getType());
                answer.putExtra(EXTRA_ERR_CODE, 0);
                answer.putExtra(EXTRA_CODE, account() + "." + UUID.randomUUID().toString().replace("-", ""));
                answer.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
                context.startActivity(answer);
                return true;
            }

            /** The account signed in to this phone's WeChat: the same for as long as that WeChat is installed. */
            private String account() {
                try {
                    PackageInfo wechat = context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return "wxid_" + Integer.toHexString((Build.FINGERPRINT + "#" + wechat.firstInstallTime).hashCode());
                } catch (PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException("WeChat is not installed", e);
                }
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != 1) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
                resp.code = intent.getStringExtra(EXTRA_CODE);
                handler.onResp(resp);
                return true;
            }
        };
    }

    /** The app's entry activity for WeChat's answers, the activity an alias of that name points at. */
    static ComponentName entryActivity(Context context) {
        ComponentName entry = new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity");
        try {
            ActivityInfo info = context.getPackageManager().getActivityInfo(entry, 0);
            if (info.targetActivity != null) {
                return new ComponentName(context.getPackageName(), info.targetActivity);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no alias: the entry activity itself
        }
        return entry;
    }
}
