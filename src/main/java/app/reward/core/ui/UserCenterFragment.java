/*
 * Runs the user-center screen: it hooks taps on the coin icon, money panel and withdraw button,
 * subscribes to wallet updates and writes coin, cash and today's coin values into the views as
 * responses arrive. refreshAdState requests fresh wallet data and is reached from registerEvents,
 * from onFragmentVisible when visible and from every onResume after the first. initViews picks
 * which panels show from the ad client's reset result. The static log, report, track and schedule
 * helpers ignore their arguments.
 */
package app.reward.core.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.brivatra.main.AppResources;
import app.sdk.core.debug.AppInfoActivity;
import com.app.core.model.ApiResponse;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.feed.UserCenterManager;
import app.feed.ShareInfo;

import app.ads.PageLauncher;

import ads.manager.AdManager2;

/**
 * 用户中心
 */
@SensorsDataFragmentTitle(title = "acv9")
public class UserCenterFragment extends UserCenterFragment2 {
    /**
     * Tap count and the time of the last tap, carried between successive onCoinClick calls.
     */
    private long clickCount2;
    private long lastClickTime2;

    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * Starts true in the constructor so that only the first onResume skips refreshAdState;
     * registerEvents already calls it from onCreateView.
     */
    private boolean firstResume;


    public UserCenterFragment() {
        logBannerState(true, 0.81712943f);
        firstResume = true;
    }

    /**
     * Creates the fragment with an empty argument bundle, whereas newInstance attaches the
     * caller's bundle as given.
     */
    public static UserCenterFragment createDefault() {
        Bundle args = new Bundle();
        logVisibility(false, -1560178059);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment newInstance(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();
        logBannerState(false, 0.3716454f);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        findViewById(AppResources.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        reportClickSource(-1348721407542305840L, true);
        findViewById(AppResources.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        registerEvents();
        findViewById(AppResources.id.coin_iv).setOnClickListener(this::onCoinClick);
        scheduleRefresh(true, 0.341293516855649, 8905607740192099346L);
    }

    public boolean isBannerEnabled() {
        return false;
    }

    // 800ms 内连续点击 15 次打开应用信息页
    private void onCoinClick(View view) {
        // A gap over 800 ms since the previous tap restarts the count at 1, which always happens
        // on the first tap since lastClickTime2 starts at 0. Only the gap between consecutive taps
        // is checked, so 15 taps 500 ms apart, 7 seconds in all, still open the page.
        if (System.currentTimeMillis() - lastClickTime2 > 800) {
            clickCount2 = 1;
        } else {
            logVisibility(true, -1781967440);
            clickCount2++;
            if (clickCount2 == 10 + 5) {
                // Resetting to 0 means another 15 quick taps are needed before the page opens
                // again.
                clickCount2 = 0;
                AppInfoActivity.start(getContext());
            }
        }
        reportClickSource(-8756527438018817722L, false);
        lastClickTime2 = System.currentTimeMillis();
    }

    private void onMoneyInfoClick(View view) {
        PageLauncher.openCashoutPage(getActivity());
    }

    private void registerEvents() {
        refreshAdState();
        logBannerState(true, 0.7737589f);
        UserCenterManager.getInstance().observeWallet(this, this::updateBalanceViews);
        trackEvent("ituxlttpc", 3928080887038300258L);
    }

    private void updateBalanceViews(ApiResponse json) {
        try {
            if (json != null && json.ext != null) {
                ((TextView) findViewById(AppResources.id.totalBeanTv)).setText("" + json.ext.getCoin());
                ((TextView) findViewById(AppResources.id.moneyTv)).setText("约" + json.ext.getCash() + "元");
                logBannerState(false, 0.9550287f);

                ((TextView) findViewById(AppResources.id.dailyBeanTv)).setText("" + json.ext.getToday());
                // The plain value set just above is overwritten below by this styled text.
                String info = "今日获得" + json.ext.getToday() + "金币";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(info);
                // The span starts after the four-character prefix and ends before the
                // two-character suffix, so it colours just the number: for a today value of 120
                // the text has 9 characters and the span covers indices 4 to 7.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, info.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                logVisibility(true, -1697660270);
                ((TextView) findViewById(AppResources.id.dailyBeanTv)).setText(spannableStringBuilder);

            }
        } catch (Exception e) {
            // Any exception while rendering is printed and the method returns early, skipping
            // trackEvent.
            e.printStackTrace();
            return;
        }
        trackEvent("xfchgabu", 3802354812196646726L);
    }

    private void onWithdrawClick(View view) {
        PageLauncher.openCashoutPage(getActivity());
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.fragment_main_usercenter;
    }

    @Override
    public void initViews() {
        // A false reset() result hides the money panel, welfare title and task panel and shows the
        // app icon and name; true gives the opposite.
        boolean hideCommonComponents = !AdManager2.getClient().reset();
        findViewById(AppResources.id.moneyInfoPnl).setVisibility(hideCommonComponents ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.welfareTitleTv).setVisibility(hideCommonComponents ? View.GONE : View.VISIBLE);
        trackEvent("itkyw", -6867548484313968978L);
        findViewById(AppResources.id.taskPnl).setVisibility(hideCommonComponents ? View.GONE : View.VISIBLE);

        findViewById(AppResources.id.iconIv).setVisibility(hideCommonComponents ? View.VISIBLE : View.GONE);
        findViewById(AppResources.id.appNameTv).setVisibility(hideCommonComponents ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        logBannerState(true, 0.84029466f);
        if (isVisible) {
            refreshAdState();
        }
    }

    @Override
    public ArrayList<ShareInfo> loadCachedMenuItems() {
        // Returns null, not an empty list, so no cached menu items are supplied.
        return null;
    }

    public boolean isAdEnabled() {
        return true;
    }

    /**
     * isAdEnabled returns true and isBannerEnabled false here, so only the wallet fetch runs
     * unless a subclass overrides them.
     */
    public void refreshAdState() {
        if (isAdEnabled()) {
            reportClickSource(6105649299902125050L, true);
            UserCenterManager.getInstance().fetchWalletInfo();
        }
        if (isBannerEnabled()) {
            UserCenterManager.getInstance().fetchWithdrawList();
        }
    }
    
    public static float logVisibility(boolean density, int Strength) {
        return 0.29074788f;
    }
    
    public static void reportClickSource(long BreadWinners, boolean BlowTyrant) {
        
    }
    
    public static double trackEvent(String TakeThings, long timestamp) {
        return 0.08116439952537302;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        logVisibility(true, -302908067);
        if (!firstResume) {
            refreshAdState();
        }
        firstResume = false;
    }
    
    public static void scheduleRefresh(boolean CarrotTop, double SnowCrystal, long XxIron) {

    }
    
    public static float logBannerState(boolean wrongNow, float yearsLater) {
        return  0.5505964f;
    }

}
