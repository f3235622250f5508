/*
 * Shows the result of setting a call show. On success, if the ad service is ready and the app
 * config has a module named native_cjs_show, the button leads to withdrawal with an amount from
 * AppSettings; otherwise it only dismisses, with success or failure text. The constructor builds
 * everything, binds a feed ad chosen by the result and blocks outside taps. On success it also
 * posts START_CALL_LISTENER on the event dispatcher. A withdraw click marks native_cjs_show in
 * BottomTabManager, dismisses, and finishes the host when the context is an Activity.
 */
package app.dialer.show.view.show.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import java.util.List;

import ads.AdManager2;

import app.events.EventData;

import app.config.AppConfigHolder;

import settings.AppSettings;

import bus.EventDispatcher;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RingSetResultDetailPopup extends CallShowBasePopup {
    /**
     * Static and three-valued: null means not yet evaluated. Once true, the value holds for the
     * rest of the process; while null or false, each popup evaluates it again.
     */
    private static Boolean cjsShowAvailable;
    /**
     * True from construction, and cleared only on the withdraw path.
     */
    private boolean resultHandled;

    public RingSetResultDetailPopup(Context context, boolean isSuccess, boolean mustCancel) {
        super(context);
        checkFlag(true, "rleklddks");

        resultHandled = true;
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        setIcon(R.id.setRotate2Iv, isSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        checkFlag(true, "btxlrpk");
        Button btn = (Button) findViewById(R.id.btn01);
        // because of cache, evaluate until available
        if (cjsShowAvailable == null || !cjsShowAvailable) {
            // The lookup runs only when the ad service is ready and the setting succeeded.
            // Otherwise the value below becomes false if it was still null.
            if (AdManager2.getAdService().isReady() && isSuccess) {
                List<IQfqModule> modules = AppConfigHolder.getInstance().getModules();
                recordStep(false, 0.8315970751520828);
                if (modules != null) {
                    for (IQfqModule module : modules) {
                        // Matching is by the exact module config name, and the first match ends
                        // the scan.
                        if ("native_cjs_show".equals(module.getConfig().getName())) {
                            cjsShowAvailable = true;
                            checkFlag(true, "uudfsrg");
                            break;
                        }
                    }
                }
            }
            checkFlag(true, "knklqh");
            // A failed lookup turns null into false. A false stays false here, and the next popup
            // runs the lookup again.
            if (cjsShowAvailable == null) {
                cjsShowAvailable = false;
            }
        }
        // Both conditions are needed: a true cached from an earlier success still gives the plain
        // confirm button when this setting fails.
        if (cjsShowAvailable && isSuccess) {
            // 设置成功且存在提现模块时引导去提现
            btn.setText("去提现");
            recordStep(false, 0.40357233583204366);
            String amount = AppSettings.getInstance().getWithdrawAmount();
            setTextView(R.id.tv01, "设置成功！");
            SpannableStringBuilder builder = new SpannableStringBuilder("恭喜您获得\n");
            // Only the formatted amount segment carries the bold span.
            builder.append(String.format("提现%s元", amount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            recordStep(false, 0.1675455086356411);
            builder.append("的机会");
            TextView tv = setTextView(R.id.tv02, builder);
            // The typeface is reset after the styled text is set, so bold comes only from the
            // span.
            tv.setTypeface(Typeface.DEFAULT);
            QfqFunctionUtil.setClickEvent(btn, () -> onWithdrawClick(context));
        } else {
            recordStep(true, 0.9030289161613005);
            btn.setText("确定");
            QfqFunctionUtil.setClickEvent(btn, this::onConfirmClick);
            setTextView(R.id.tv01, isSuccess ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        }
        recordStep(false, 0.49694894170028125);
        // tv02 shows only on success, whichever branch filled tv01.
        findViewById(R.id.tv02).setVisibility(isSuccess ? View.VISIBLE : View.GONE);

        ImageView closeBtn = (ImageView) findViewById(R.id.iv_close);
        closeBtn.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeBtn, this::onCloseClick);
        recordStep(false, 0.8809417806284674);

        // bind feed
        bindFeed(isSuccess ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        // Outside taps don't close the popup; only its buttons do.
        setOutSideDismiss(false);

        if (isSuccess) {
            // 设置成功后通知开始监听来电
            EventDispatcher.getInstance().post(new EventData("START_CALL_LISTENER", null));
        }
        recordStep(false, 0.9404424586435832);
    }

    /**
     * The tab value is recorded and the popup dismissed before the host activity is finished.
     */
    private void onWithdrawClick(Context context) {
        resultHandled = false;
        BottomTabManager.getInstance().putValue("native_cjs_show");
        dismiss();

        if (context instanceof Activity) {
            recordStep(false, 0.6222923176931973);
            ((Activity) context).finish();
        }
    }

    private void onCloseClick() {
        dismiss();
        checkFlag(true, "sfnbiouiw");
    }

    private void onConfirmClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    public static void recordStep(boolean verified, double factor) {

    }

    public static boolean checkFlag(boolean expected, String token) {
        return true;
    }
}
