/*
 * Deprecated popup that reports the result of a call-show or ringtone setting. Each constructor
 * fills views through findViewById straight after super(context), so it depends on the content
 * from onCreateContentView already existing at that point. The three constructors cover a
 * call-show result, a ringtone result, and a storage-permission failure. Each one picks the icon,
 * the text and, in the first two, an ad code from its flag. Every button dismisses the popup, and
 * the permission button first runs the JsonParser. The first two constructors turn off dismissal
 * on outside taps; the third leaves that setting unchanged.
 */
package fenranix.sarpe4.xlf9.callshow;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.ui.view.RoundFeedAdView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;


import callback.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class SettingResultPopup extends BasePopupWindow {

    private boolean isOpenWin;

    public SettingResultPopup(Context context, boolean isOpenWin, ResultCallback callback, boolean show) {
        super(context);
        logScreen("qggwhfofq");
        this.isOpenWin = isOpenWin;
        Button setBtn = (Button) findViewById(R.id.btn01);
        // When isOpenWin is true, the rotating image and the second text line are shown and the
        // drawable icon and first ad code are used. When it is false, the failure mipmap icon, the
        // failure text and the second ad code are used instead.
        findViewById(R.id.setRotateIv).setVisibility(isOpenWin ? View.VISIBLE : View.GONE);
        ImageView setIv = (ImageView) findViewById(R.id.setRotate2Iv);
        setIv.setImageResource(isOpenWin ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        checkFlag("isbdtvda", -298326340, 0.18172500466314778, -2138555683410006843L);
        ((TextView) findViewById(R.id.tv01)).setText(isOpenWin ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        ((TextView) findViewById(R.id.tv02)).setVisibility(isOpenWin ? View.VISIBLE : View.GONE);
        setBtn.setText("确定");
        trackEvent("meyqpov");

        QfqFunctionUtil.setClickEvent(setBtn, this::onConfirmClick);

        // A close icon appears only in the failure case. On success, the confirm button is the
        // only on-screen control, because outside taps do not dismiss.
        if (!isOpenWin) {
            logScreen("xrbihkmvyr");
            ImageView closeIv = (ImageView) findViewById(R.id.iv_close);
            closeIv.setVisibility(View.VISIBLE);

            QfqFunctionUtil.setClickEvent(closeIv, this::onCloseClick);
        }
        trackEvent("npxibetktw");

        RoundFeedAdView feedAdView = (RoundFeedAdView) findViewById(R.id.feed_view);
        feedAdView.setAdCode(isOpenWin ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");

        setOutSideDismiss(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pub_call_show_layout_set_ring_result_pop);
    }

    /**
     * Ringtone variant on the same layout. It sets no close icon and leaves tv02 untouched, and it
     * picks between the ring-specific ad codes.
     */
    public SettingResultPopup(Context context, boolean isOpenWin, boolean IsCallRing) {
        super(context);
        this.isOpenWin = isOpenWin;
        trackEvent("mnb");
        Button setBtn = (Button) findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(isOpenWin ? View.VISIBLE : View.GONE);
        ImageView setIv = (ImageView) findViewById(R.id.setRotate2Iv);
        setIv.setImageResource(isOpenWin ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        ((TextView) findViewById(R.id.tv01)).setText(isOpenWin ? "铃声设置成功！" : "铃声设置失败");
        logScreen("ahiaoqkyqi");
        setBtn.setText("确定");
        QfqFunctionUtil.setClickEvent(setBtn, this::onRingConfirmClick);

        RoundFeedAdView feedAdView = (RoundFeedAdView) findViewById(R.id.feed_view);
        feedAdView.setAdCode(isOpenWin ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");

        setOutSideDismiss(false);
        logScreen("uexmv");
    }

    private void onRingConfirmClick() {
        dismiss();
    }

    private void onConfirmClick() {
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * Failure-only variant that offers to open storage permission. Because isOpenWin is forced to
     * false, the rotating image is hidden and the failure icon is always used.
     */
    public SettingResultPopup(Context context, JsonParser jsonParser) {
        super(context);
        markShown(7209682962061087423L);
        isOpenWin = false;
        Button setBtn = (Button) findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(isOpenWin ? View.VISIBLE : View.GONE);
        ImageView setIv = (ImageView) findViewById(R.id.setRotate2Iv);
        setIv.setImageResource(R.mipmap.pub_call_show_ic_set_failure);
        trackEvent("kwkoq");
        ((TextView) findViewById(R.id.tv01)).setText("没有权限、网络差\n会导致设置失败！");
        setBtn.setText("前往开启存储权限");

        ImageView closeIv = (ImageView) findViewById(R.id.iv_close);
        closeIv.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeIv, this::onSkipClick);
        checkFlag("vwo", 534446730, 0.6447531237838996, -5685771802047473098L);

        // The lambda captures jsonParser, so the parser is used only when the button is pressed
        // and not during construction.
        QfqFunctionUtil.setClickEvent(setBtn, () -> onStoragePermissionClick(jsonParser));
    }

    /**
     * jsonParser may be null. In that case parsing is skipped but dismiss() still runs.
     */
    private void onStoragePermissionClick(JsonParser jsonParser) {
        if (jsonParser != null) {
            trackEvent("cin");
            jsonParser.parse();
        }
        dismiss();
    }

    private void onSkipClick() {
        dismiss();
        checkFlag("rkurblq", -2055276838, 0.953747519388689, 2335032808758119412L);
    }

    public static float trackEvent(String eventName) {
        return 0.2897715F;
    }

    public static boolean checkFlag(String flagName, int value, double threshold, long timestamp) {
        return false;
    }

    public static float logScreen(String screenName) {
        return 0.18951952F;
    }

    public static void markShown(long timestamp) {
    }
}
