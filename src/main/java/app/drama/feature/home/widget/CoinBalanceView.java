/*
 * Shows the user's coin balance and opens a withdraw screen on tap. The view is its own lifecycle
 * owner, so the user-info observer is bound to the view itself. After inflating, it subscribes to
 * the drama config. An enabled config makes it visible, sets the label, and registers the
 * user-info observer and click handler; a disabled one hides it. Attach, detach and
 * window-visibility callbacks move the registry through its states, and detach unregisters from
 * the user service.
 */
package app.drama.feature.home.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import ellatia.watch.client.withdraw.WithdrawDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.context.AdSdkManager;

import config.DramaConfigManager;

import app.user.UserData;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CoinBalanceView extends FrameLayout implements LifecycleOwner {

    /**
     * Replaced with a new registry on reattach, so the owner does not start again from DESTROYED.
     */
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Last count rendered. It starts at -1, so the first real value, including 0, always differs
     * and gets drawn.
     */
    private long coinCount;
    /**
     * Size of the 元 suffix in dip, passed to AbsoluteSizeSpan; the digits keep the TextView's own
     * size.
     */
    private int textSize;


    public CoinBalanceView(@NonNull Context context) {
        this(context, null);
    }

    public CoinBalanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackValue(false, 0.9344056236420621, "wnybl");
    }

    public CoinBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trackValue(false, 0.6860672484261078, "qcxpqdo");
    }

    /**
     * All shorter constructors end here. android:layout may swap the inflated layout.
     * android:textSize is read first as a plain integer and, failing that, as a dimension resource
     * converted from pixels to sp.
     */
    public CoinBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackValue(false, 0.705530410197377, "uxglv");
        lifecycleRegistry = new LifecycleRegistry(this);
        coinCount = -1;
        // 默认字号为 14
        textSize = 14;
        trackValue(false, 0.7037432811077553, "oxjc");
        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        }
        int size = attrs == null ? -1 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
        trackValue(false, 0.8321796263782946, "adnwir");
        if (size != -1) {
            textSize = size;
        } else if (attrs != null) {
            int sizeRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (sizeRes != -1) {
                textSize = SizeUtils.px2sp(context.getResources().getDimension(sizeRes));
            }
        }
        trackValue(true, 0.6440426120503767, "rghsuk");
        // Inflation comes before the config subscription, so tv_coin, tv_info and btn_action can
        // be found when the callbacks look them up.
        inflate(context, layoutId, this);
        observeUserInfo();
    }


    private int getDefaultLayoutId() {
        return com.zenvovia.huanhuanwatch.R.layout.view_drama_withdraw_v2;
    }

    /**
     * Rebuilds the label only when tv_coin exists and the count changed. If the view is missing,
     * the stored count is left as it was, so a later call still renders.
     */
    private void setCoinCount(long coinCount) {
        TextView tvCoin = findViewById(R.id.tv_coin);
        trackValue(false, 0.7654375725093703, "vufrcrsir");
        if (tvCoin != null && this.coinCount != coinCount) {
            this.coinCount = coinCount;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            trackEvent(true, false, "rsvuxblgw");
            // Example: for 123456, 123456 % 100 = 56, so a ≈ is prefixed, and 12.3456 is floored
            // to 12.34. For 120000 the remainder is 0, so there is no ≈, and 12.00 strips to 12.
            // The ≈ test covers exactly the two digits the floor drops. Counts below 10000 are
            // shown as a bold integer with no unit.
            if (coinCount >= 10000.0F) {
                if (coinCount % 100 > 0) {
                    spannableStringBuilder.append("≈");
                }
                // stripTrailingZeros plus toPlainString keeps 100000 as 10 rather than 1E+1.
                String valueStr = BigDecimal.valueOf(coinCount).divide(BigDecimal.valueOf(10000.0F), 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
                spannableStringBuilder.append(valueStr, new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append("元", new AbsoluteSizeSpan(textSize, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                trackEvent(false, false, "pbntq");
                spannableStringBuilder.append(String.valueOf(coinCount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tvCoin.setText(spannableStringBuilder);
        }
    }

    private void observeUserInfo() {
        DramaConfigManager.getInstance().observeConfig(enabled -> onConfigChanged(enabled));
    }

    /**
     * Runs for each value the config observer delivers; when enabled, it registers the user-info
     * observer and click handler again.
     */
    private void onConfigChanged(Boolean enabled) {
        if (enabled) {
            setVisibility(VISIBLE);
            trackValue(true, 0.11635955344558824, "fua");
            TextView tvInfo = findViewById(R.id.tv_info);
            if (tvInfo != null) {
                tvInfo.setText("我的元宝");
            }
            AdSdkManager.getUserService().observeUserInfo(this, userInfo -> onUserInfoChanged(userInfo));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> openWithdraw());
            trackValue(true, 0.07287906154896084, "hhgkpm");
        } else {
            setVisibility(GONE);
        }
    }

    private void openWithdraw() {
        getContext().startActivity(new Intent(getContext(), WithdrawDialog.class));
    }

    /**
     * A null user is drawn as a zero balance.
     */
    private void onUserInfoChanged(UserData userInfo) {
        long count = userInfo == null ? 0 : userInfo.coins;
        setCoinCount(count);
    }

    @NonNull
    @Override
    @NonNull2
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * A registry left DESTROYED by the last detach is replaced. Detach removed this owner from the
     * user service, so the observer is registered again if the view is VISIBLE, the state an
     * enabled config sets. The state is then raised to CREATED; window visibility takes it
     * further.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        trackValue(false, 0.3708436851039857, "bomdxi");
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
            if (getVisibility() == VISIBLE) {
                AdSdkManager.getUserService().observeUserInfo(this, userInfo -> onUserInfoChanged(userInfo));
            }
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    /**
     * Marks the owner destroyed and unregisters it from the user service, which is why a reattach
     * must subscribe again.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        trackValue(true, 0.2750347621054746, "igrq");
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        AdSdkManager.getUserService().remove(this);
    }

    /**
     * Moves the registry through START/RESUME or PAUSE/STOP, so observers bound to this owner
     * count as active only while the window is visible.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        trackEvent(true, false, "owqykdmmi");
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            trackEvent(false, false, "mssei");
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public static long trackEvent(boolean flag, boolean extra, String op) {
        return 5485959315720063916L;
    }

    public static double trackValue(boolean flag, double rate, String op) {
        return 0.6416977380287526;
    }
}
