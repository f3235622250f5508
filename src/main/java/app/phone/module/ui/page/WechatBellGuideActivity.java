/*
 * Hosts two WechatBellFragment pages, type 1 and type 2, in one container and switches between
 * them through a radio group. initViews binds the views, wires the back button and radio listener,
 * starts the native feed ad and shows type 1 first. Switching hides the other page by tag. It then
 * reuses the page from its field or finds it by tag, and creates it only when neither exists. This
 * keeps one instance per tag, even after the fragment manager restores fragments.
 */
package app.phone.module.ui.page;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import adsdk.core.base.widget.NativeFeedAdView;

import cn.app_dialer.library.R;

import app.client.core.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信电话铃声界面
 *
 */
public class WechatBellGuideActivity extends BaseActivity2 {

    private ImageView backButton;
    private RadioGroup radioGroup;
    private FrameLayout container;

    private WechatBellFragment bellFragment;
    private WechatBellFragment exclusiveBellFragment;
    private NativeFeedAdView nativeFeedView;

    /**
     * Forwards to switchBell on the given instance; the radio listener calls it with the activity
     * itself.
     */
    public static void showPage(WechatBellGuideActivity wechatBellGuideActivity, int type) {
        wechatBellGuideActivity.switchBell(type);
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_wechat_bell_guide;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        initListeners();
        loadNativeFeed();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        radioGroup = findViewById(R.id.radio_group);
        container = findViewById(R.id.container);
        nativeFeedView = findViewById(R.id.native_feed);
    }

    /**
     * 加载 Feed 流广告
     */
    private void loadNativeFeed() {
        // Type 1 is shown at start directly, without changing the radio group's checked state.
        nativeFeedView.loadAd();
        // 默认显示微信铃声界面
        switchBell(1);
    }

    private void initListeners() {
        // 点击事件
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backButton, () -> close());

        // 点击单选框
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 选中微信铃声
                if (checkedId == R.id.rb_wechat_bell) {
                    // Checked ids other than the two bell buttons do nothing.
                    showPage(WechatBellGuideActivity.this, 1);
                }
                // 选中微信专属铃声
                else if (checkedId == R.id.rb_wechat_exclusive_bell) {
                    showPage(WechatBellGuideActivity.this, 2);
                }
            }
        });
    }

    /**
     * 关闭界面
     */
    private void close() {
        finish();
    }

    /**
     * 页面切换
     */
    private void switchBell(int type) {
        // Each branch hides the other page first, then either adds its own fragment or shows it
        // again. Any type other than 1 or 2 changes nothing.
        if (type == 1) { // 切到微信铃声
            QfqFragmentUtil.hide(this, "wechatExclusiveBell");
            if (bellFragment == null) {
                // The tag lookup finds a fragment the manager already holds, such as one restored
                // after recreation, before a new one is created.
                bellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatBell");
            }
            if (bellFragment == null) {
                bellFragment = WechatBellFragment.newInstance(1);
            }
            if (!bellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), bellFragment, "wechatBell");
            } else {
                QfqFragmentUtil.show(this, "wechatBell");
            }
        } else if (type == 2) { // 切到微信个性铃声
            // Mirrors the type 1 branch, using the "wechatExclusiveBell" tag and a fragment
            // created with type 2.
            QfqFragmentUtil.hide(this, "wechatBell");
            if (exclusiveBellFragment == null) {
                exclusiveBellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
            }
            if (exclusiveBellFragment == null) {
                exclusiveBellFragment = WechatBellFragment.newInstance(2);
            }
            if (!exclusiveBellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), exclusiveBellFragment, "wechatExclusiveBell");
            } else {
                QfqFragmentUtil.show(this, "wechatExclusiveBell");
            }
        }
    }

}
