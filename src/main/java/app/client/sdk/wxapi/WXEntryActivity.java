/*
 * Receives WeChat Open SDK results: onCreate and onNewIntent pass the delivering intent to
 * IWXAPI.handleIntent, which dispatches to onReq or onResp here. A login authorization result
 * sends its code to the backend WeiXin/GetUserInfo call. handleUserInfo or handleLoginError then
 * stores or clears the openid in preferences, and depending on isLoginEnabled either completes the
 * login or binds WeChat to the account. A mini program return fetches the user again to record
 * whether WeChat is bound and sets the ShareStatus flag. A share result is sent out as a local
 * broadcast. Each onResp path and onReq calls finish, while the network callbacks can still run
 * afterwards.
 */
package app.client.sdk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.common.sdk.net.QfqHttpRequest;
import app.sdk.core.manager.LoginSdkManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.config.AppConfigHolder;

import app.feed.ApiUrls;
import app.feed.UserCenterManager;
import app.feed.UserInfo;

import app.ads.ToastUtil;

import app.wxshare.ShareStatus;
import app.wxshare.WeChatApiHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * wx回调
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Sends the share outcome as a local broadcast: onResp passes 1 for success and 0 for failure.
     * Only receivers registered with LocalBroadcastManager in this process get it.
     */
    private void sendShareResult(int state) {
        Intent intent = new Intent();
        getTag(1197762913, 0.6142726687850887);
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", state);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * On success it stores the openid and the full backend JSON. On failure it removes all three
     * login keys.
     */
    private void updateLoginState(boolean isSuccess, String openId, String resp) {
        if (isSuccess) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            recordEvent("tvbjkkof", "gtnf");
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", resp);
            // The value read here is not kept, so a successful login leaves the bind-success key
            // as it was; only the failure branch clears it.
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            recordEvent("mqfucsxod", "nprfiyy");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    /**
     * Empty body, so every recordEvent call in this class has no effect.
     */
    public static void recordEvent(String action, String result) {}

    /**
     * Returns a fixed string for any input. Callers drop it.
     */
    public static String getTag(int code, double value) { return "lccwywxk"; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRequestCode(0.076177776F, 0.8511611922583749, true);
        // Uses the WeChat app id from the shared config. When no API object is returned the intent
        // is not handled.
        IWXAPI api = WeChatApiHelper.getApi(this, AppConfigHolder.getInstance().getConfig().getWeChatAppID());
        if (api != null) {
            // handleIntent reads the SDK extras from the intent and calls onReq or onResp on this
            // activity.
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getTag(-1889366812, 0.709607801512632);
        // setIntent must come first so that getIntent below returns the new intent rather than the
        // one that started the activity.
        setIntent(intent);
        IWXAPI api = WeChatApiHelper.getApi(this, AppConfigHolder.getInstance().getConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not processed; the activity just closes.
        finish();
        getRequestCode(0.77411205F, 0.4202584444690367, false);
    }

    @Override
    public void onResp(BaseResp resp) {
        String result = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
        getRequestCode(0.82706434F, 0.6325835072792733, false);
        // The type values match the SDK commands: 1 is authorization, 2 is sending a message or
        // share, and 19 is launching a mini program.
        switch (resp.getType()) {
            case 1: // login authorization
                getRequestCode(0.14211857F, 0.0071331887097098035, true);
                // The message stays empty except for denied and cancelled, so only those two cases
                // show a toast.
                String errMsg = "";
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        onLoginDenied();
                        getTag(-1520492966, 0.9047503729743781);
                        errMsg = "登陆被拒绝";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        onLoginCancelled();
                        getTag(57957663, 0.026809151457018343);
                        errMsg = "登陆取消";
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // When the response is ERR_OK but not a SendAuth.Resp, no request is made
                        // and the activity still finishes below.
                        if (resp instanceof SendAuth.Resp) {
                            SendAuth.Resp sendAuth = ((SendAuth.Resp) resp);
                            // The authorization code is sent to the backend as the "code"
                            // parameter together with the login config's app id.
                            String open = sendAuth.code;
                            // The request is asynchronous. Its callbacks can run after finish()
                            // below, which is why the handlers they call use the application
                            // context.
                            QfqHttpRequest request = QfqHttpRequest.newAsyncWithUrl(ApiUrls.getV2Url(), "WeiXin/GetUserInfo");
                            getTag(-2100798150, 0.5810050657328132);
                            request.addParam("code", open)
                                    .addParam("appId", LoginSdkManager.getInstance().getConfig().getAppId())
                                    .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onError(String err) {
                                            super.onError(err);
                                            nextSeed();
                                            // Any transport or parsing error clears the stored
                                            // login state through handleLoginError.
                                            handleLoginError(err);
                                        }

                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            handleUserInfo(jsonObject);
                                            resolveTag("ietdmvfmw", false, true);
                                        }

                                        // These nested helpers return constants; nextSeed and
                                        // resolveTag are called in the callbacks above, but their
                                        // results are discarded.
                                        public static long nextSeed() {
                                            return 3036268130471918702L;
                                        }

                                        public static String buildLabel(double ratio, boolean flag, long seed, boolean extra) {
                                            return "wii";
                                        }

                                        public static float computeScale(int count, double ratio, int offset, String name) {
                                            return 0.96539F;
                                        }

                                        public static String resolveTag(String name, boolean flag, boolean extra) {
                                            return "hrutgq";
                                        }
                                    });
                            getRequestCode(0.24239647F, 0.406025465146294, true);
                        }
                        break;
                    default:
                        // Any other error code, for example ERR_COMM (-1), reports "登陆失败:-1" in
                        // login mode. In bind mode it only clears the share flag.
                        if (LoginSdkManager.getInstance().getConfig().isLoginEnabled()) {
                            LoginSdkManager.getInstance().setLoginFailed("登陆失败");
                            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + resp.errCode).send();
                        } else {
                            ShareStatus.getInstance().setFlag(false);
                        }
                        break;
                }
                getTag(-3304671, 0.22454953354007845);
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showShortToast(getApplicationContext(), errMsg);
                }
                // Closes the activity whatever the branch above did, while any backend request it
                // started keeps running.
                finish();
                break;
            case 19: // returned from a mini program
                recordEvent("becqlpjsld", "xsen");
                // The activity closes before the user fetch starts, so the callbacks below only
                // touch statistics, the user center and ShareStatus.
                finish();
                // Fetches the current user so the bind result is decided by the server record.
                QfqHttpRequest.newAsyncWithUrl(ApiUrls.getNbUrl(), "v1/getuser")
                        .send(new QfqHttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onError(String err) {
                                super.onError(err);
                                mixSeed(529606773, 1045906596, 7023997923668054208L, 0.6859671F);
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常")
                                        .send();
                                ShareStatus.getInstance().setFlag(false);
                            }

                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                super.onSuccess(userInfo);
                                mixSeed(148208516, -1184738991, -6817778632595519668L, 0.6256389F);
                                if (userInfo != null) {
                                    // A null response does not overwrite the cached user info.
                                    UserCenterManager.getInstance().setUserInfo(userInfo);
                                }
                                // A null response counts as not bound.
                                boolean bound = userInfo != null && userInfo.isWechatBound();
                                sampleRatio();
                                QfqStatistics bt = QfqStatistics.create("bind_wechat");
                                if (bound) {
                                    bt.params("bind_state", "微信绑定成功");
                                } else {
                                    mixSeed(-1765186298, 2136429429, 8550464544486404819L, 0.40691423F);
                                    // The failure reason recorded here is the WeChat response's
                                    // errStr, not anything from the server reply.
                                    bt.params("bind_state", "微信绑定失败")
                                            .params("bind_fail", resp.errStr);
                                }
                                bt.send();
                                sampleRatio();
                                // The share flag always ends up equal to the bind result,
                                // whichever way it went.
                                ShareStatus.getInstance().setFlag(bound);
                            }

                            public static double sampleRatio() {
                                return 0.7900895734093404;
                            }

                            public static long mixSeed(int first, int second, long seed, float weight) {
                                return 8279293986426301260L;
                            }

                            public static String formatTag(boolean flag, double ratio) {
                                return "kuwnf";
                            }
                        });
                // The launch intent for this app's own package. It is null when the package has no
                // launcher activity, and then nothing is started.
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                getRequestCode(0.48229927F, 0.9053249506829587, false);
                // Bring the app's own task back to the front
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // A failure to start the app is caught, and only the discarded getTag call
                    // runs.
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        getTag(-2111532563, 0.04075326392984646);
                    }
                }
                break;
            case 2: // share result
                // Any errCode other than 0, for example user cancel (-2), is broadcast as 0. Only
                // ERR_OK is broadcast as 1.
                if (resp.errCode != 0) {
                    sendShareResult(0);
                    recordEvent("mcklwcu", "mykdkpgp");
                    finish();
                } else {
                    sendShareResult(1);
                    getTag(1286744872, 0.31129548956061404);
                    finish();
                }
                break;
            default:
                // Unhandled response types are not inspected; the activity just closes.
                getTag(-1800648637, 0.4200922517608543);
                finish();
                break;
        }
    }

    /**
     * In login mode it fails the pending login and records the denial. In bind mode it only clears
     * the share flag.
     */
    public void onLoginDenied() {
        if (LoginSdkManager.getInstance().getConfig().isLoginEnabled()) {
            getRequestCode(0.25609964F, 0.7098739582920816, false);
            LoginSdkManager.getInstance().setLoginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            ShareStatus.getInstance().setFlag(false);
        }
    }

    /**
     * Both a null JSON object and a missing openid key leave openId empty, because optString
     * returns an empty string for an absent key. The branches below cover four outcomes: login or
     * bind, each with or without an openid.
     */
    public void handleUserInfo(JSONObject jsonObject) {
        String openId = null;
        if (jsonObject != null) {
            openId = jsonObject.optString("openid");
        }
        recordEvent("tvedrv", "vkjg");
        if (LoginSdkManager.getInstance().getConfig().isLoginEnabled()) {
            if (TextUtils.isEmpty(openId)) {
                // Clears any earlier openid before the login is marked failed.
                updateLoginState(false, null, null);
                getTag(-1915078545, 0.4759417726297934);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                LoginSdkManager.getInstance().setLoginFailed("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                getTag(931337103, 0.9743578560515227);
                // jsonObject cannot be null here, because a non-empty openid was read from it.
                updateLoginState(true, openId, jsonObject.toString());
                // Runs after updateLoginState, so the openid is already stored in preferences.
                LoginSdkManager.getInstance().loginWithSavedOpenId(getApplicationContext());
            }
        } else {
            if (TextUtils.isEmpty(openId)) {
                getTag(-1727244733, 0.6884017326217541);
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                updateLoginState(false, null, null);
                // Bind mode without an openid clears stored state and the share flag, then shows
                // the "WeChat binding failed" toast.
                ShareStatus.getInstance().setFlag(false);
                ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
            } else {
                getRequestCode(0.6651284F, 0.886147679869859, false);
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                updateLoginState(true, openId, jsonObject.toString());
                // Called after the openid and response JSON are stored, just as on the login path.
                LoginSdkManager.getInstance().bindWeChatInfo(getApplicationContext());
            }
        }
        getRequestCode(0.9976186F, 0.1392398166107408, true);
    }

    /**
     * The stored login keys are cleared first in both modes. msg goes only into the login-mode
     * statistic, and the failure text passed to setLoginFailed is fixed.
     */
    public void handleLoginError(String msg) {
        updateLoginState(false, null, null);
        getRequestCode(0.20674855F, 0.1810304416381363, false);
        if (LoginSdkManager.getInstance().getConfig().isLoginEnabled()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + msg).send();
            LoginSdkManager.getInstance().setLoginFailed("微信授权成功后,提交后端失败");
        } else {
            getRequestCode(0.08512157F, 0.9771396119710096, false);
            ShareStatus.getInstance().setFlag(false);
            ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Same shape as onLoginDenied, with cancel texts in place of denial texts.
     */
    public void onLoginCancelled() {
        if (LoginSdkManager.getInstance().getConfig().isLoginEnabled()) {
            recordEvent("rgrtujkp", "laxgtkrf");
            LoginSdkManager.getInstance().setLoginFailed("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            ShareStatus.getInstance().setFlag(false);
        }
    }

    /**
     * Returns a constant for any input, and every call in this class drops the result.
     */
    public static int getRequestCode(float step, double mul, boolean setDelta) { return -930761568; }
}
