/*
 * Shows the settings list under a user header with an avatar and a nickname. When the SDK info
 * service is enabled, the header also shows a coin balance with its cash value and a withdraw
 * button. onCreateView fills the header, sets up the money section, then builds the list through
 * the base class. The balance is refreshed by a user-info observer registered with this fragment,
 * and onDestroy passes this fragment to observeUser before the base teardown runs. Withdraw opens
 * a page whose address comes from the fragment arguments, with a fallback built from the share
 * service.
 */
package app.module.main.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import app.sdk.core.debug.AppInfoActivity;

import com.blankj.utilcode.util.ClickUtils;

import app.module.main.R;

import app.feed.UserCenterManager;

import app.context.AdSdkManager;

import app.feed.UserInfo;
import app.user.UserData;

import auth.page.PageConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserCenterSettingFragment extends SettingListFragment {

    private void initUserInfo() {
        UserInfo user = AdSdkManager.getUserService().getUserInfo();
        ImageView logoImg = (ImageView) findViewById(R.id.iv_logo);
        // With no user or an empty icon, the default head image is set directly. Otherwise that
        // same image serves as both placeholder and error image for the load.
        if (user != null && !TextUtils.isEmpty(user.icon)) {
            QfqImageUtil.load(logoImg, user.icon, 0, 0,
                    R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            logoImg.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        logoImg.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                AppInfoActivity.start(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {
            }
        });
        // A null user shows an empty name.
        setTextView(R.id.tv_name, user == null ? "" : user.nickname);
    }

    private void showMoney(UserData userData) {
        try {
            if (userData != null) {
                // For example, coins 1200 and cash "1.2" render as "1200 ≈ 1.2元", with the cash
                // part sized at 15 dp because of the dip flag.
                SpannableStringBuilder content = new SpannableStringBuilder(String.valueOf(userData.coins));
                String moneyStr = String.format(" ≈ %s元", userData.cash);
                content.append(moneyStr, new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                setTextView(R.id.tv_money, content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupMoneySection() {
        if (AdSdkManager.getSdkInfoService().isEnabled()) {
            findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
            UserCenterManager.getInstance().fetchWalletInfo();
            // showMoney ignores null data, so a null update leaves the balance text unchanged.
            AdSdkManager.getUserService().observeUserInfo(this, this::showMoney);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::openWithdraw);
        } else {
            findViewById(R.id.ll_money).setVisibility(View.GONE);
        }
    }

    public static UserCenterSettingFragment newInstance(String withdrawUrl) {
        Bundle args = new Bundle();
        // Null or empty urls are not stored, so openWithdraw falls back to its default address.
        if (!TextUtils.isEmpty(withdrawUrl)) {
            args.putString("withdrawUrl", withdrawUrl);
        }
        UserCenterSettingFragment fragment = new UserCenterSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterSettingFragment newInstance() {
        return newInstance(null);
    }

    private void openWithdraw() {
        String withdrawUrl = null;
        if (getArguments() != null) {
            withdrawUrl = getArguments().getString("withdrawUrl");
        }
        if (TextUtils.isEmpty(withdrawUrl)) {
            // The fallback appends "account/withdraw" to the share title string.
            withdrawUrl = AdSdkManager.getShareService().getShareTitle() + "account/withdraw";
        }
        AdSdkManager.getShareService().registerShareCallback(getActivity(), new PageConfig()
                .setUrl(withdrawUrl)
                .setRefreshEnabled(false));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle state) {
        initUserInfo();
        setupMoneySection();
        setupList();
    }

    @Override
    public void onDestroy() {
        AdSdkManager.getUserService().observeUser(this);
        super.onDestroy();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }
}
