/*
 * Shows the user's coin balance with a button that switches the bottom tab to withdrawal, and acts
 * as its own lifecycle owner so that user-info observation follows the view's attachment. The
 * constructors funnel into the four-argument one, which picks the layout and unit text size from
 * attributes, inflates, and subscribes to a config flag. That flag decides visibility and, when
 * true, starts observing user data, whose updates pass through onUserDataChanged into showCoins
 * for formatting. Window attach, visibility and detach drive the lifecycle registry; detach also
 * unregisters the user observer, which attach registers again only when needed.
 */
package app.drama.feature.home.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.context.AdSdkManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import config.ConfigLoader;

import app.user.UserData;

import annotation.NonNull2;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 我的金币 - 提现 View
 */
public class CoinWithdrawView extends FrameLayout implements LifecycleOwner {

    /**
     * Starts in the INITIALIZED state; window callbacks move it forward and detach ends it at
     * DESTROYED.
     */
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Last balance rendered; -1 means nothing has been rendered yet, so the first real value is
     * not skipped.
     */
    private long       lastCoins;
    /**
     * Size of the yuan unit text, handed to AbsoluteSizeSpan as dip; defaults to 14.
     */
    private int        unitTextSize;
    /**
     * Set on detach, when the user observer is removed, so the next attach knows it must register
     * again.
     */
    private boolean    userObserverRemoved;

    public CoinWithdrawView(@NonNull Context context) {
        this(context, null);
        traceLabel("ktgl");
    }

    public CoinWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceMark(-1144027623791730212L, 2001588782, -4024452029912832055L);
    }

    public CoinWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceMark(-6390459186742548000L, -584119870, -9153640519614620959L);
    }

    public CoinWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceLabel("typjuqmoll");
        lifecycleRegistry = new LifecycleRegistry(this);
        lastCoins = -1L;
        unitTextSize = 14;
        traceMark(3384646097374177404L, 1477905710, -8732572625146051491L);
        // An android:layout attribute on the tag overrides the built-in layout.
        int defStyleRes2 = getDefaultLayoutId();
        if (attrs != null) {
            defStyleRes2 = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", defStyleRes2);
        }
        traceLabel("agsuxegwx");
        if (attrs != null) {
            //获取文字大小px
            int attributeIntValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            // A plain integer textSize is used unchanged; otherwise a dimension resource is read
            // in pixels and converted to sp, and if neither is present the default of 14 stays.
            if (attributeIntValue != -1) {
                unitTextSize = attributeIntValue;
            } else {
                int attributeResourceValue = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                traceLabel("ttuseyu");
                if (attributeResourceValue != -1) {
                    // px->sp
                    unitTextSize = SizeUtils.px2sp(context.getResources().getDimension(attributeResourceValue));
                }
            }
        }
        // Inflation must come before observeConfig, whose callback looks up tv_info and
        // btn_action, and showCoins later looks up tv_coin.
        inflate(context, defStyleRes2, this);
        traceMark(6322474754571663775L, -1441951780, 5014527836096988949L);

        observeConfig();
    }

    // ========== Arch.lifecycle ==========

    @NonNull
    @Override
    @NonNull2
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        traceMark(-4985132167594537889L, 1157983530, 7657969320686211486L);
        // Attaching only reaches CREATED; STARTED and RESUMED come from window visibility changes.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // Registers again only after a detach removed the observer and only while the view is
        // shown; the first registration happens in the config callback instead.
        if (userObserverRemoved && getVisibility() == VISIBLE) {
            AdSdkManager.getUserService().observeUserInfo(this, userData -> onUserDataChanged(userData));
        }
        userObserverRemoved = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        traceLabel("aqwj");
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        // Unregisters this view from the user service, matching the registrations keyed on this in
        // attach and in the config callback.
        AdSdkManager.getUserService().remove(this);
        userObserverRemoved = true;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // START is followed by RESUME when the window becomes visible, and PAUSE comes before STOP
        // otherwise, keeping the registry's events in order.
        if (visibility == VISIBLE) {
            traceMark(-4869898322168206824L, -248213905, 4400123889217688887L);
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            traceMark(5215836081169454932L, 1018367086, -6292527879520706543L);
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    private int getDefaultLayoutId() {
        return com.zenvovia.huanhuanwatch.R.layout.view_drama_withdraw_v2;
    }

    private void observeConfig() {
        // A true emission shows the view, sets the label, registers for user info and binds the
        // button; false only hides it. Each repeated true registers and binds again.
        ConfigLoader.getInstance().observe(visible -> {
            if (visible) {
                traceMark(1365600576435614872L, 624210339, -3841593324263014954L);
                setVisibility(VISIBLE);

                TextView tvInfo = findViewById(R.id.tv_info);
                if (tvInfo != null) {
                    tvInfo.setText("我的金币");
                }
                AdSdkManager.getUserService().observeUserInfo(this, userData -> onUserDataChanged(userData));
                traceLabel("tovssghlx");
                // 点击按钮
                QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> {
                    //打开 积分提现 Tab
                    BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW");
                });
            } else {
                setVisibility(GONE);
            }
        });
        traceMark(-8366505295940142959L, 97398782, 6672532623158017061L);
    }

    private void onUserDataChanged(UserData userData) {
        // Missing user data is shown as a balance of 0.
        showCoins(userData == null ? 0L : userData.coins);
    }

    /**
     * Below 10000 coins shows the bold raw count; from 10000 up converts at 10000 coins per yuan,
     * floored to two decimals, bold, followed by a sized unit. Returns early when tv_coin is
     * absent or the balance equals the last one shown.
     */
    private void showCoins(long coins) {
        TextView tvCoin = findViewById(R.id.tv_coin);
        traceLabel("mbqly");
        if (tvCoin == null || lastCoins == coins) {
            return;
        }
        lastCoins = coins;
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        if ((float) coins >= 10000.0f) {
            traceMark(137058731982708714L, 1420864005, -1627256166200045375L);
            // The ≈ marks that flooring dropped the last two digits: 123456 shows ≈12.34元, 120000
            // shows 12元, 10050 shows ≈1元.
            if (coins % 100 > 0) {
                spannableBuilder.append("≈");
            }
            // toPlainString keeps 1200000 coins as 120, not the 1.2E+2 form that a stripped 120.00
            // prints through toString.
            spannableBuilder.append(BigDecimal.valueOf(coins).divide(BigDecimal.valueOf(10000.0f), 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()
                    , new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableBuilder.append("元", new AbsoluteSizeSpan(unitTextSize, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            traceLabel("tbh");
            spannableBuilder.append(String.valueOf(coins), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvCoin.setText(spannableBuilder);
    }

    /**
     * Returns a fixed string and has no other effect, so its calls throughout the class leave
     * state unchanged.
     */
    public static String traceMark(long first, int middle, long last) {
        return "hps";
    }

    /**
     * Returns a fixed number and has no other effect.
     */
    public static long traceLabel(String label) {
        return 9203831837070670933L;
    }

}
