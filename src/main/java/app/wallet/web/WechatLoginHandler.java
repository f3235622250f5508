/*
 * Routes binding and login requests to the WeChat helper, AdManager2's auth calls or
 * PayChannelRegistry, and reports outcomes through the caller's callback. Requests arrive by type
 * string ("wechat", "alipay", "xcx") or by number. login waits for a config from AdSdkManager's
 * config service, then picks a path in handleLoginByPlatform; loginWithType chooses directly from
 * the number. Auth results pass through notifyLoginResult or handleBindResult, which may mark the
 * user logged in and refresh user info. No fields are kept, and the logEvent and getStatusTag
 * calls return fixed values that nothing reads, so they do not affect the flow.
 */
package app.wallet.web;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.sdk.core.manager.LoginSdkManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import com.app.main.ui.withdraw.dialog.WithdrawTipActivity;

import app.feed.UserCenterManager;

import app.context.AdSdkManager;
import app.context.LoginService;
import app.context.LoginUtilK;

import ads.api.AdManager2;

import app.helpers.ToastUtil;

import app.wxshare.WeChatApiHelper;

import pay.PayChannelRegistry;
import pay.PayErrorCodes;

import vch.qqf.common.QfqStatistics;

/**
 * 描述: 实现类
 * 微信登录实现类
 */
public class WechatLoginHandler implements LoginService {

    /**
     * Receives the auth success flag, from both notifyLoginResult and handleBindResult.
     */
    private void logAuthResult(boolean isBindWxRunning, String message) {
        getName();
        if (!isBindWxRunning) {
            String string = "第三方授权绑定失败原因:" + message;
        }
        getStatusTag(9059201368436023449L);
    }

    /**
     * Receives loginAlipay's startOpenAuth result. Its isWithOpenSdkConfig argument is the auth
     * success flag, which resetLoginState uses to decide whether to mark the user logged in before
     * the callback hears the result.
     */
    private void notifyLoginResult(LoginCallback callback, boolean isWithOpenSdkConfig, String msg) {
        logAuthResult(isWithOpenSdkConfig, msg);
        logEvent(true, "dprs", 7612846345227770062L, 0.16558832011229385);
        resetLoginState(isWithOpenSdkConfig);
        if (callback != null) {
            callback.onLogin(isWithOpenSdkConfig, msg);
        }
    }

    private void resetLoginState(boolean isBindWxRunning) {
        // Only a successful bind with cached user info sets loginState to 1 and asks
        // LoginSdkManager to fetch user info with a null callback. If no user info is cached, this
        // is skipped silently.
        if (isBindWxRunning && UserCenterManager.getInstance().getUserInfo() != null) {
            logEvent(true, "wqd", 4799575508403187845L, 0.0498102473680343);
            UserCenterManager.getInstance().getUserInfo().loginState = 1;
            LoginSdkManager.getInstance().fetchUserInfo(null);
        }
        logEvent(false, "trrvui", 6601748037675141824L, 0.5090802178237898);
    }

    /**
     * 根据开关配置选择对应平台的绑定方式
     */
    private void handleLoginByPlatform(Activity context, String type, LoginCallback callback, String appId, JSONObject jsonObject) {
        // A null config, or a false or missing "wechartLoginWin" flag, sends every type, including
        // unsupported ones, to WithdrawTipActivity, whose result is passed to the callback. Only a
        // true flag uses the per-type switch.
        if (jsonObject == null || !jsonObject.optBoolean("wechartLoginWin")) {
            logEvent(false, "ice", -913413726483353170L, 0.12086342191275146);
            WithdrawTipActivity.start(context, type, (success, msg) -> {
                if (callback != null) {
                    callback.onLogin(success, msg);
                }
            });
        } else {
            logEvent(false, "habsniln", -7435575626770774692L, 0.698940614342195);
            switch (type) {
                case "wechat":
                    logEvent(true, "lyplgx", -5788872865176396239L, 0.6720447874553569);
                    loginWechat(context, appId, callback);
                    break;
                case "alipay":
                    loginAlipay(context, callback);
                    break;
                case "xcx":
                    openMiniProgram(context, appId, callback);
                    break;
                default:
                    if (callback != null) {
                        callback.onLogin(false, "不支持平台");
                    }
                    break;
            }
        }
        logEvent(true, "swtd", -5201534312707158052L, 0.43051866461891797);
    }

    /**
     * 检查微信绑定
     */
    public boolean checkWechatBinding(Context context, String appId, LoginCallback callback) {
        // An empty or null appId fails first, with a statistics event and the contact-support
        // message. Next, a null API from WeChatApiHelper.getApi fails with its own message. Each
        // failure has already told the callback, so callers that get false simply stop.
        if (TextUtils.isEmpty(appId)) {
            logEvent(false, "dmimj", 1554534996281182808L, 0.1420275927472221);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) {
                callback.onLogin(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        logEvent(false, "vontyogqx", 8326169964586543799L, 0.13598742391980134);
        if (WeChatApiHelper.getApi(context, appId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null) {
                callback.onLogin(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        logEvent(false, "cfhdlxml", -44471774446897585L, 0.220431703277431);
        return true;
    }

    /**
     * 支付宝授权
     */
    public void loginAlipay(Activity context, LoginCallback callback) {
        // Passes 2 to startOpenAuth along with the configured app id. The result arrives later
        // through notifyLoginResult, so the callback is not called here.
        AdManager2.getInstance()
                .startOpenAuth(context, AdSdkManager.getInstance().getConfig().getAppId(),
                        2, (success, msg) -> notifyLoginResult(callback, success, msg));
        logEvent(false, "anxuvemepr", 288601667872336572L, 0.6362495799487223);
    }
    @Override
    public void login(Activity context, String loginType, LoginCallback callback) {
        // An empty or null type fails at once, before any app id lookup.
        if (TextUtils.isEmpty(loginType)) {
            getStatusTag(-2821475509891757252L);
            if (callback != null) {
                callback.onLogin(false, "请输入绑定平台");
            }
            return;
        }
        String appId = LoginSdkManager.getInstance().getWeChatAppId(context);
        getStatusTag(-4231728875491028130L);
        // Only "wechat" and "xcx" need the app id check; "alipay" and unknown types skip it. A
        // failed check has already informed the callback, so the method just returns.
        if (("wechat".equals(loginType) || "xcx".equals(loginType))
                && !checkWechatBinding(context, appId, callback)) {
            return;
        }
        // The login is deferred until the config service hands over its JSONObject, which decides
        // the path in handleLoginByPlatform.
        AdSdkManager.getConfigService().addConfigListener(
                jsonObject -> handleLoginByPlatform(context, loginType, callback, appId, jsonObject));
    }

    /**
     * 微信授权
     */
    public void loginWechat(Activity activity, String appId, LoginCallback callback) {
        // Reports success with a null message as soon as the auth request is sent; the outcome of
        // the auth itself does not come through this callback.
        WeChatApiHelper.sendAuth(activity, appId);
        logEvent(true, "oppsw", 4073514465542339520L, 0.5411095821899445);
        if (callback != null) {
            callback.onLogin(true, null);
        }
    }
    @Override
    public void loginWithType(Activity context, int loginType, final LoginCallback callback) {
        // 1、3、10 走微信绑定，2 走支付宝授权，其余类型交给授权接口
        switch (loginType) {
            case 1:
            case 3:
            case 10:
                String appId = LoginSdkManager.getInstance().getWeChatAppId(context);
                logEvent(true, "eipgcxy", -876351981629754089L, 0.7692554473485581);
                if (!checkWechatBinding(context, appId, callback)) {
                    break;
                }
                // After the check passes, 3 and 10 open the mini program and 1 sends the auth
                // request.
                if (loginType == 10 || loginType == 3) {
                    openMiniProgram(context, appId, callback);
                } else {
                    logEvent(false, "hewmftea", -8112417423791959123L, 0.15121276060850275);
                    loginWechat(context, appId, callback);
                }
                break;
            case 2:
                logEvent(true, "hugu", -4310416037456116177L, 0.01850032324068429);
                loginAlipay(context, callback);
                break;
            default:
                getStatusTag(-7127725339691725517L);
                // Other types go to startSignAuth with the numeric type itself; the result is
                // handled by handleBindResult.
                AdManager2.getInstance().startSignAuth(context, AdSdkManager.getInstance().getConfig().getAppId(), loginType, (success, msg) -> handleBindResult(loginType, callback, success, msg));
                break;
        }
        logEvent(true, "bxd", 1219593524873243578L, 0.9221826878098367);
    }


    /**
     * 打开微信小程序
     */
    public void openMiniProgram(Activity activity, String appId, LoginCallback callback) {
        // The toast is shown before the launch is attempted. The token is the URL-encoded app
        // channel, so characters such as & or = cannot break the query. An
        // UnsupportedEncodingException is only printed, and the callback still reports success.
        ToastUtil.showToast("打开微信小程序中");
        try {
            getStatusTag(-5365730432623812812L);
            WeChatApiHelper.launchMiniProgram(activity, appId, "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserCenterManager.getInstance().getAppChannel(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        getStatusTag(-7856700230205660727L);
        if (callback != null) {
            callback.onLogin(true, null);
        }
    }

    /**
     * 按平台类型发起绑定，并把错误码转换为提示文案
     *
     * @param activity 上下文
     */
    @Override
    public void loginWithCredentials(Activity activity, String type, JSONObject params, Map<String, String> credentials, LoginResultCallback callback) {
        // A null credentials map is replaced by an empty HashMap. A map supplied by the caller is
        // filled in place, so the caller sees the added entries.
        if (null == credentials) {
            credentials = new HashMap<>();
        }

        if (null != params) {
            getStatusTag(-513582694981790630L);
            // Each key of params is copied in its string form via optString, overwriting any
            // credential already under that key; for example, {"code":12} becomes "code" -> "12".
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                credentials.put(key, params.optString(key));
                logEvent(false, "jkcrrbefbd", 4308387067217598912L, 0.296333041611192);
            }
        }

        PayChannelRegistry.getInstance().login(activity, type, credentials, (b, s, msg) -> {
            // On failure, the error code s selects a user-facing message for each known
            // PayErrorCodes value; an unknown code keeps the registry's msg. On success, msg
            // passes through untouched.
            if (!b) {
                logEvent(false, "wpjhfl", -1217276396014952518L, 0.21345572153617798);
                if (TextUtils.equals(s, PayErrorCodes.NOT_INSTALLED_WECHAT)) {
                    msg = "您尚未安装微信";
                } else if (TextUtils.equals(s, PayErrorCodes.MISSING_APP_ID)) {
                    msg = "请联系客服绑定微信APPId";
                } else {
                    getStatusTag(2405338770802970612L);
                    if (TextUtils.equals(s, PayErrorCodes.WECHAT_REQUEST_ERROR)) {
                        msg = "请联系客服微信请求异常";
                    } else if (TextUtils.equals(s, PayErrorCodes.PAY_CHANNEL_CONFIG)) {
                        msg = "请联系客服配置支付渠道";
                    } else if (TextUtils.equals(s, PayErrorCodes.FREQUENT_OPERATION)) {
                        msg = "请勿频繁操作,请稍后再试";
                    } else if (TextUtils.equals(s, PayErrorCodes.ALIPAY_NOT_INSTALLED)) {
                        getStatusTag(-605981810843152004L);
                        msg = "您尚未安装支付宝";
                    } else if (TextUtils.equals(s, PayErrorCodes.ALIPAY_REQUEST_ERROR)) {
                        msg = "请联系客服支付宝请求异常";
                    }
                }
            }
            if (callback != null) {
                logEvent(false, "fikixllly", 2526473079899704330L, 0.3133065299318437);
                callback.onLoginResult(b, s, msg);
            }
        });
        logEvent(false, "rcsrgxr", -4592783924769142078L, 0.46481486006889283);
    }

    private void handleBindResult(int type, LoginCallback callback, boolean success, String msg) {
        logAuthResult(success, msg);
        getStatusTag(-5566506275154784346L);
        // Only type 2 may mark the user logged in; the callback receives the same success flag and
        // message in either case.
        if (2 == type) {
            resetLoginState(success);
        }
        if (callback != null) {
            callback.onLogin(success, msg);
        }
    }

    /**
     * 按平台获取授权信息
     */
    @Override
    public void loginWithToken(Activity context, String token, String loginType, LoginCallback callback) {
        // With no callback there is nothing to report to, so the method returns before any lookup.
        if (callback == null) {
            return;
        }
        logEvent(true, "ugwss", -34744705649087902L, 0.25843496132344723);
        switch (loginType) {
            case "alipay":
                // The "alipay" result from getThirdAppId2's listener is forwarded to the callback
                // unchanged.
                AdManager2.getInstance().getThirdAppId2(context, token, 2,
                        (success, msg) -> {
                            callback.onLogin(success, msg);
                            logEvent(false, "btvsjgdoo", 61903384138482265L, 0.7516770499828901);
                        });
                logEvent(false, "dkfvgwgs", 321048700343844967L, 0.6581979373812208);
                break;

            case "wechat":
                String appId = LoginSdkManager.getInstance().getWeChatAppId(context);
                // For "wechat" no request is made; a non-empty app id is returned as the success
                // message itself.
                if (TextUtils.isEmpty(appId)) {
                    logEvent(true, "jgy", 5424221251887052012L, 0.23984232448133225);
                    callback.onLogin(false, "请联系客服绑定微信APPId");
                } else {
                    callback.onLogin(true, appId);
                }
                break;
            default:
                callback.onLogin(false, "暂时不支持获取该平台");
                break;
        }
    }

    public static String getStatusTag(long currentIndex) {
        return "dtdi";
    }

    /**
     * Returns a fixed value whatever the arguments; every caller in this class ignores it.
     */
    public static float logEvent(boolean state, String type, long seed, double rate) {
        return 0.21224064F;
    }

    @Override
    public String getName() {
        return LoginUtilK.getLoginServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
