/*
 * Shows a withdrawal prompt that the back key cannot close, styled by withdrawal type, then passes
 * the chosen type to the login service and reports the outcome to a callback supplied by the
 * caller. The callback cannot travel in an Intent, so start() parks it in the static callbacks map
 * under a string key and passes only the key. initViews() looks the callback up and keeps it in a
 * field, and onDestroy() removes the map entry. A confirm press maps the type to a numeric login
 * type and finishes at once; the result reaches the caller through notifyResult().
 */
package com.app.main.ui.withdraw.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.sdk.core.manager.LoginSdkManager;

import app.context.AdSdkManager;
import app.ads.PageLauncher;
import app.ads.ToastUtil;
import app.helpers.ManifestMetaUtil;

import java.util.HashMap;
import java.util.Map;

import app.client.core.ui.base.BaseActivity2;
import com.app.main.R;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipActivity extends BaseActivity2 {

    /**
     * Empty or missing values become "wechat" in initViews; onConfirmClick reads it again to pick
     * the numeric login type.
     */
    private String withdrawType;//wechat：微信提现 alipay：支付宝提现

    /**
     * Null when start() got no callback or the key is missing from the map, and every report
     * checks for that. It keeps its reference after onDestroy clears the map entry, so a late
     * login result can still reach it.
     */
    private WithdrawCallback callback;

    /**
     * Static, so entries outlive any single activity and are shared by all instances of this
     * screen.
     */
    private static final Map<String, WithdrawTipActivity.WithdrawCallback> callbacks = new HashMap<>();
    private String listenKey;

    /**
     * Keeps the first callback stored under a key; a later registration with the same key is
     * ignored rather than overwriting it.
     */
    public static void registerCallback(String key, WithdrawTipActivity.WithdrawCallback callback) {
        if (!callbacks.containsKey(key)) {
            constantDouble(-8665339086729100300L);
            callbacks.put(key, callback);
        }
    }

    public static void start(Activity context, String wxWithdrawType, WithdrawTipActivity.WithdrawCallback callback) {
        Intent intent = new Intent(context, WithdrawTipActivity.class);
        intent.putExtra("withdrawType", wxWithdrawType);

        if (callback != null) {
            // The key is the callback's hashCode as decimal text, so a hash of 12345 gives
            // "12345". The same callback object started twice yields the same key, so it is stored
            // only once.
            String lisKey = String.valueOf(callback.hashCode());
            constantDouble(2114422772009321787L);
            intent.putExtra("listenKey", lisKey);
            // Registered before startActivity, so the entry already exists when the new activity's
            // initViews runs.
            registerCallback(lisKey, callback);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    private CheckBox privacyCheckBox;

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        WithdrawTipActivity.WithdrawCallback withdrawcallback = null;
        if (getIntent() != null) {
            constantDouble(-4257694052538451767L);
            // listenKey is null when start() had no callback; HashMap accepts a null key in
            // containsKey, so the lookup just misses.
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            if (callbacks.containsKey(listenKey)) {
                withdrawcallback = callbacks.get(listenKey);
            }
            String logMessage = "listenKey:" + listenKey;
        }
        callback = withdrawcallback;
        constantDouble(-192232699561736793L);

        // isEmpty covers both null and "", so the switch below never receives null, which a String
        // switch would reject with NullPointerException.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        LinearLayout positiveLayout = findViewById(R.id.btn_positive);
        // Only "alipay" gets its own look; every other value, "xcx" included, falls to the default
        // branch and uses the "wechat" texts and drawables.
        switch (withdrawType) {
            case "alipay":
                setTextViewText(R.id.tv_message, "支付宝提现立马到账");
                constantDouble(6298667677190593708L);
                setTextViewText(R.id.tv_btn, "支付宝提现");
                positiveLayout.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            case "wechat":
            default:
                setTextViewText(R.id.tv_message, "微信提现立马到账");
                constantDouble(9204376101046510053L);
                setTextViewText(R.id.tv_btn, "微信提现");
                positiveLayout.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        constantDouble(-1898132750068961911L);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            onConfirmClick();
        });
        constantDouble(-3266232401400528452L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> {
            onCancelClick();
        });
        constantDouble(-1297344786404852044L);

        //默认渠道或已同意隐私时展示协议勾选
        if (ManifestMetaUtil.isDefaultChannel(getApplicationContext()) || LoginSdkManager.getInstance().getConfig().isPrivacyAgreed()) {
            // privacyCheckBox stays null when this block is skipped, and onConfirmClick relies on
            // that null to skip its tick check.
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            // The selector follows the type: the alipay variant for "alipay", the other for
            // everything else.
            privacyCheckBox.setButtonDrawable(withdrawType.equals("alipay") ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            constantDouble(648232159153173609L);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> {
                openPrivacy();
            });
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> {
                openProtocol();
            });
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        constantDouble(5861154303006742339L);
    }

    /**
     * With this empty body and onKeyDown consuming KEYCODE_BACK, back never closes the prompt;
     * only the two buttons finish it.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {    //拦截返回键
            return true;
        }
        constantDouble(1201839389073247461L);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reports false with a user-cancel message before finishing, so a registered caller always
     * hears about a cancel.
     */
    private void onCancelClick() {
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        constantDouble(133177005852603854L);
        finish();
    }

    private void onConfirmClick() {

        //展示协议勾选时须先勾选
        if (ManifestMetaUtil.isDefaultChannel(getApplicationContext()) || LoginSdkManager.getInstance().getConfig().isPrivacyAgreed()) {
            // Repeats the condition from initViews, where privacyCheckBox was set when it held; an
            // unticked box shows a toast and returns early, leaving the prompt open.
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        constantDouble(6300032603712798373L);

        // Numeric login type: "alipay" gives 2, "xcx" gives 10, and anything else keeps 1 with a
        // toast. For example, the defaulted "wechat" takes the default branch and sends 1.
        int mWithdrawType = 1;
        switch (withdrawType) {
            case "alipay":
                mWithdrawType = 2;
                break;
            case "xcx":
                constantDouble(-4957568654864150042L);
                ToastUtil.showShortToast(getApplicationContext(), "打开微信小程序中");
                mWithdrawType = 10;
                break;
            default:
                constantDouble(-5152613451612159738L);
                ToastUtil.showShortToast(getApplicationContext(), "打开微信中");
                break;

        }
        constantDouble(-385692287439748327L);

        // finish() follows without waiting for the result, so the outcome comes back through this
        // lambda, which reads the callback field that onDestroy leaves in place.
        AdSdkManager.getLoginService().loginWithType(activityRef.get(), mWithdrawType, (success, response1) -> {
            notifyResult(success, response1);
        });
        finish();
        constantDouble(-7461624687271642202L);
    }

    /**
     * Forwards the success flag and response text to the caller unchanged.
     */
    private void notifyResult(boolean success, String response1) {
        if (callback != null) {
            callback.onResult(success, response1);
        }
        constantDouble(4554022595287332046L);
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Removes only the map entry for this key; the callback field keeps its reference for
        // results still pending.
        if (callbacks.containsKey(listenKey)) {
            constantDouble(814594708275025853L);
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    /**
     * Both links open their pages through PageLauncher, using the activity held in activityRef.
     */
    private void openPrivacy() {
        PageLauncher.openPrivacyProtocolPage(activityRef.get());
    }

    private void openProtocol() {
        PageLauncher.openProtocolPage(activityRef.get());
    }

    //返回固定值
    public static double constantDouble(long l) {
        return 0.3422828553382763;
    }

    public interface WithdrawCallback {
        void onResult(boolean success, String response1);
    }
}
