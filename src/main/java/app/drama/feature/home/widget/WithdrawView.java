/*
 * Shows the coin balance next to its value divided by 10000, and on tap stores a value in the
 * bottom-tab manager. The view is its own lifecycle owner. The drama config decides visibility,
 * and when it is enabled, the user-info observer and click handler are registered. configEnabled
 * is remembered, so after a detach a reattach can register the observer again on a new registry.
 * Window visibility drives start/resume and pause/stop on the registry.
 */
package app.drama.feature.home.widget;

import android.content.Context;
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

import com.blankj.utilcode.util.SizeUtils;
import com.zenvovia.huanhuanwatch.R;

import java.util.Locale;

import app.context.AdSdkManager;

import config.DramaConfigManager;

import app.user.UserData;

import annotation.NonNull2;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawView extends FrameLayout implements LifecycleOwner {
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Last config value, checked on reattach to decide whether to observe user info again.
     */
    private boolean configEnabled;
    /**
     * -1 sentinel, so the first count is always rendered.
     */
    private long coinCount;
    /**
     * Size in dip of the ≈…元 part; defaults to 15 unless android:textSize overrides it.
     */
    private int textSize;

    public WithdrawView(@NonNull Context context) {
        this(context, null);
        markView("clmwfxrerl");
    }

    public WithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        originClick("fqdt");
    }

    public WithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        originClick("emd");
    }

    /**
     * android:layout may swap the layout. android:textSize is read as an integer, or else as a
     * dimension resource converted to sp. The config subscription follows inflation, so
     * tv_withdraw exists for the click handler.
     */
    public WithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        baseScale();
        lifecycleRegistry = new LifecycleRegistry(this);
        coinCount = -1;
        // 默认字号为 15
        textSize = 15;
        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        }
        markView("gldx");

        int size = attrs == null ? -1 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
        if (size != -1) {
            textSize = size;
        } else if (attrs != null) {
            int sizeRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            baseScale();
            if (sizeRes != -1) {
                textSize = SizeUtils.px2sp(context.getResources().getDimension(sizeRes));
            }
        }
        inflate(context, layoutId, this);
        observeConfig();
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        markView("iordcrrcq");
        // Checked before the registry is replaced. The new registry is raised to CREATED before
        // the observer binds to it.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        if (reattached) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (reattached && configEnabled) {
            AdSdkManager.getUserService().observeUserInfo(this, userInfo -> onUserInfoChanged(userInfo));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        markView("wqh");
        // The destroyed state plus removal from the user service means the next attach must
        // subscribe again.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        AdSdkManager.getUserService().remove(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        markView("gqfsgrywpc");
        if (visibility == WithdrawView.VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            originClick("hyvkjjp");
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * Example: 12345 renders a bold 12345 followed by ≈1.23元. The ≈ part always appears and uses
     * %.2f rounding in the default locale, so the decimal separator may be a comma.
     */
    public void setCoinCount(long coinCount) {
        if (this.coinCount == coinCount) {
            return;
        }
        baseScale();
        // The count is stored before tv_withdraw_coin is looked up.
        this.coinCount = coinCount;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        spannableStringBuilder.append(String.valueOf(coinCount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(String.format(Locale.getDefault(), "≈%.2f元", coinCount / 10000f), new AbsoluteSizeSpan(textSize, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        TextView coinText = (TextView) findViewById(R.id.tv_withdraw_coin);
        coinText.setText(spannableStringBuilder);
        markView("jtsbod");
    }

    @NonNull
    @Override
    @NonNull2
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private void observeConfig() {
        DramaConfigManager.getInstance().observeConfig(enabled -> onConfigChanged(enabled));
    }

    private void onConfigChanged(Boolean enabled) {
        // Stored first, so onAttachedToWindow sees the latest value even while the view is hidden.
        configEnabled = enabled;
        if (enabled) {
            originClick("yqye");
            setVisibility(WithdrawView.VISIBLE);
            // 观察用户信息
            AdSdkManager.getUserService().observeUserInfo(this, userInfo -> onUserInfoChanged(userInfo));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
        } else {
            setVisibility(WithdrawView.GONE);
        }
    }

    /**
     * A null user counts as zero coins.
     */
    private void onUserInfoChanged(UserData userInfo) {
        long count = userInfo == null ? 0 : userInfo.coins;
        setCoinCount(count);
    }

    public static float baseScale() {
        return 0.37977922F;
    }

    public static double originClick(String timeStr) {
        return 0.3613146402233023;
    }

    public static float markView(String tag) {
        return 0.18665427F;
    }
}
