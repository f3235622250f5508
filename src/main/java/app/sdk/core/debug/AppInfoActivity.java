/*
 * A debug screen that stays mostly empty until the password typed into its field hashes, via MD5,
 * to a stored hex digest. Once it matches, a text block is filled with app, channel, version and
 * device identifiers, and several JSON panels are filled from ad, function and remote-config
 * sources; tapping the text block or a panel value copies it to the clipboard. Separately, seven
 * quick taps on one view clear the login cache, set a preference flag and ask the user to reopen
 * the app. Other code opens the screen through start.
 */
package app.sdk.core.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.R;
import app.sdk.core.debug.widget.InfoRowView;
import com.app.core.ui.jsonviewer.view.JsonItemView;
import app.sdk.core.manager.LoginSdkManager;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.ads.ToastUtil;

import ads.AdManager2;
import app.ads2.AppBridge;

import device.DeviceIdManager;

import config.PullUpAppConfigRequest;
import config.GetAppJsonConfigRequest;

import store.FunctionStore;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 测试页面
 *
 */
public class AppInfoActivity extends AppCompatActivity {

    // 微信登录点击处理

    private int clickCount;
    /**
     * Time of the previous tap on the toggle view; together with clickCount it measures the gap
     * between consecutive taps.
     */
    private long lastClickTime;
    /**
     * Ignores its argument and always returns the same constant; every call in this class discards
     * the result, so the calls do not change what the screen does.
     */
    public static int traceMark(long tag) { return -2026532160; }

    private void setupWechatToggle() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(v -> {
            onWechatToggleClick(v);
        });
    }

    /**
     * Reads the view's text at click time, so the copy reflects whatever text was set most
     * recently.
     */
    private void copyViewText(TextView textView, View v) {
        CharSequence text = textView.getText();
        copyToClipboard(text);
    }

    /**
     * A null context does nothing. FLAG_ACTIVITY_NEW_TASK allows a non-Activity context, such as
     * the application context, to launch the screen.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, AppInfoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            traceMark(-6853933683421141175L);
        } else {
            traceMark(-6168455149003715668L);
        }
    }

    /**
     * True when the class loader can resolve the named class; a lookup that throws an Exception
     * yields false.
     */
    private boolean isDaemonLoaded() {
        try {
            Class.forName("androidx.tool.kit.cp");
            traceMark(1708268294166960391L);
            return true;
        } catch (Exception ignore) {
            return false;
        }
    }

    /**
     * Runs only after a password match. The text block is built in one pass, and its last line has
     * no trailing newline. The template and ad panels are filled at once, and only with non-empty
     * JSON. The function panel is filled from a subscription, and the two config panels from fetch
     * callbacks. Copy listeners are bound whether or not content ever arrives.
     */
    private void loadInfo() {
        TextView view = findViewById(R.id.tv_app_info);
        traceMark(-8125588907759731515L);
        StringBuilder sb = new StringBuilder("应用信息:").append("\n");
        sb.append("appId: ").append(AppBridge.getCountry()).append("\n");
        sb.append("packageName: ").append(getPackageName()).append("\n");
        traceMark(7023413922394560821L);
        sb.append("channelId: ").append(LoginSdkManager.getInstance().getConfig().getLogTag()).append("\n");
        sb.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");

        sb.append("memberId: ").append(AppBridge.getUserAgent()).append("\n");
        sb.append("token: ").append(AppBridge.getAppVersion()).append("\n");
        traceMark(-5483938297481963381L);
        sb.append("sdkVersion: ").append(AppBridge.getChannel()).append("\n");

        // Two literals joined by a hyphen, for example "anpixc8.cuiec0.wxa9-5.7.5".
        sb.append("componentVersion: ").append("anpixc8.cuiec0.wxa9")
                .append("-").append("5.7.5").append("\n");
        sb.append("ExAdVersion: ").append(getExAdVersion()).append("\n");
        sb.append("hasDaemon: ").append(isDaemonLoaded()).append("\n");
        traceMark(-5459842080338663570L);
        sb.append("oaid: ").append(DeviceIdManager.getInstance().getOaid()).append("\n");

        sb.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());

        view.setText(sb);
        bindCopyOnClick(view);

        traceMark(5555081926309270465L);
        InfoRowView templateInfoView = findViewById(R.id.rv_template_info);
        templateInfoView.setTextSize(16.0F);
        // An empty serialization leaves the panel as the layout defines it.
        String templateStr = QfqStringUtil.toJson(AdManager2.getAdService().getTemplate2());
        if (!TextUtils.isEmpty(templateStr)) {
            traceMark(3055393707987738356L);
            templateInfoView.setJsonText(templateStr);
        }
        bindValueClick(templateInfoView);

        traceMark(-484138027334458985L);
        InfoRowView adInfoView = findViewById(R.id.rv_ad_info);
        adInfoView.setTextSize(16.0F);
        String adStr = AppBridge.getCachedToken();
        if (!TextUtils.isEmpty(adStr)) {
            adInfoView.setJsonText(adStr);
        }

        traceMark(120915692881907625L);
        bindValueClick(adInfoView);

        InfoRowView functionInfoView = findViewById(R.id.rv_function_info);
        functionInfoView.setTextSize(16.0F);
        traceMark(-5282950705402192422L);
        // Each emission replaces the panel's JSON; an empty serialization keeps the earlier
        // content.
        FunctionStore.subscribe(json -> {
            String functionsStr = QfqStringUtil.toJson(json);
            if (!TextUtils.isEmpty(functionsStr)) {
                traceMark(1512601685127204664L);
                functionInfoView.setJsonText(functionsStr);
            }
        });
        traceMark(6313348302174225453L);
        bindValueClick(functionInfoView);

        InfoRowView functionInfoView2 = findViewById(R.id.rv_function_info2);
        functionInfoView2.setTextSize(16.0F);

        traceMark(4177293552893438175L);
        // A null result leaves the panel unchanged; the same rule applies to the withdraw config
        // fetch below.
        PullUpAppConfigRequest.getInstance().fetch(info -> {
            if (info != null) {
                functionInfoView2.setJsonData(info);
            }
            traceMark(3733953694824489629L);
        });
        bindValueClick(functionInfoView2);

        traceMark(3543379025709295050L);
        // 提现配置父view
        InfoRowView withdrawInfoView = findViewById(R.id.rv_withdraw_info);
        withdrawInfoView.setTextSize(16.0F);
        GetAppJsonConfigRequest.getInstance().fetch(info -> {
            if (info != null) {
                withdrawInfoView.setJsonData(info);
            }
            traceMark(-6263903471960202613L);
        });
        traceMark(-5054795657409109934L);
        bindValueClick(withdrawInfoView);
    }

    /**
     * Tapping the panel's value copies its right-hand text through onValueClick.
     */
    private void bindValueClick(InfoRowView infoView) {
        infoView.setOnValueClickListener(rightTxt -> {
            onValueClick(rightTxt);
        });
        traceMark(-6394083533842701608L);
    }

    /**
     * Reads key "ev" from the default MMKV store. When the key is missing, the null result is
     * appended by StringBuilder as the text "null".
     */
    private String getExAdVersion() {
        MMKV ev = MMKV.defaultMMKV();
        return ev.decodeString("ev");
    }

    /**
     * The gap is measured from the previous tap, not from the first. Example: seven taps 500 ms
     * apart count 1 through 7, and the seventh runs the action and resets the count to 0. Any gap
     * over 800 ms restarts the count at 1. Because lastClickTime starts at 0, the first tap always
     * counts as 1.
     */
    private void onWechatToggleClick(View v) {
        if (System.currentTimeMillis() - lastClickTime > 800) {
            traceMark(-1402185605081901714L);
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                clickCount = 0;
                traceMark(-1347440937527479488L);
                LoginSdkManager.getInstance().clearLoginCache(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtil.showShortToast(getApplicationContext(), "请重新打开APP");
            }
        }
        lastClickTime = System.currentTimeMillis();
        traceMark(-8444739495607413808L);
    }

    /**
     * The hex digests are compared ignoring case, so either casing matches. A mismatch does
     * nothing and shows no message. A match loads the info, then hides the field and the button so
     * the button cannot run loadInfo again.
     */
    private void checkPassword() {
        String pwd = ((EditText) findViewById(R.id.edit_pwd)).getText().toString();
        traceMark(5285826942331086252L);
        String md5 = "c090b0e779f0417e502cc371a392489a";
        if (md5.equalsIgnoreCase(EncryptUtils.encryptMD5ToString(pwd))) {
            loadInfo();
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
    }


    private void onValueClick(JsonItemView jsonInfoView) {
        copyToClipboard(jsonInfoView.getRightText());
    }

    private void bindCopyOnClick(TextView view) {
        view.setOnClickListener(v -> {
            copyViewText(view, v);
        });
        traceMark(2452927038941824203L);
    }

    /**
     * The clip gets a null label. The confirmation toast shows only when the clipboard service is
     * present.
     */
    private void copyToClipboard(CharSequence charSequence) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        traceMark(-7069965860193632985L);
        if (cm != null) {
            ClipData clipData = ClipData.newPlainText(null, charSequence);
            cm.setPrimaryClip(clipData);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        traceMark(7938742550556923425L);
    }

    /**
     * Only the password button and the tap toggle are wired here; no info is loaded until
     * checkPassword succeeds.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_test);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::checkPassword);
        // 微信登录
        setupWechatToggle();
        traceMark(6694482197592870437L);
    }
}
