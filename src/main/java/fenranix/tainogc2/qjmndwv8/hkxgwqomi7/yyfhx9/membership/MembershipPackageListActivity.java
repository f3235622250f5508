/*
 * Drives the membership purchase page, which has a three-column grid of packages loaded from the
 * server, a WeChat or Alipay choice, an agreement check box and a pulsing buy button. The package
 * response is filtered to options with a level and a registered pay channel, and the first one is
 * preselected; each new selection updates the visible pay radios and the agreement text. Buying
 * runs validation, an optional subscription rules dialog, a login call that yields an id for the
 * channel, a pay-record request and the channel payment, then polls membership status with growing
 * delays until the user shows as VIP. selectedIndex, payChannel and each item's active flag form
 * the selection state that every step reads.
 */
package fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.widget.MembershipStatusView;
import app.drama.video.module.constant.DramaSourceTypes;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import app.context.AdSdkManager;
import app.context.LoginService;
import app.context.NetworkService;
import app.context.ShareService;

import app.ellatia.MemberManager;
import app.ellatia.EllatiaRepository;

import member.MemberStatus;

import app.helpers.RequestBuilder;
import app.helpers.ScreenUtil;
import app.helpers.ToastUtil;

import auth.page.PageConfig;

import dialog.BaseDialog;

import pay.PayChannel;
import pay.PayChannelRegistry;

import loading.LoadingDialog;

import model.MembershipOptions;
import model.MembershipInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MembershipPackageListActivity extends BaseActivity2 {

    private RecyclerView chargeList;

    private RadioGroup paymentGroup;

    private RadioButton wechatRadio, alipayRadio;
    /**
     * Item clicks, the offer dialog and payment all read packages through this adapter's data, so
     * its order defines what selectedIndex points at.
     */
    private BaseQuickAdapter<MembershipInfo, BaseViewHolder> adapter;
    /**
     * Each dialog is built lazily on first use; loadingDialog is set back to null after dismissal
     * so the next showLoading builds a new one.
     */
    private BaseDialog subscriptionDialog, loadingDialog, limitedOfferDialog;
    /**
     * Holds one of the PayChannel.Channel constants and is written only by onPayChannelChanged; it
     * is null while no radio is checked.
     */
    private String payChannel;
    /**
     * Adapter position of the chosen package, -1 until the package list loads with at least one
     * entry.
     */
    private int selectedIndex = -1;
    /**
     * Counts membership status checks after a payment; each doPay resets it to zero.
     */
    private int retryCount;
    /**
     * Starts true for members, so only non-members get the back-press offer; it is also set once
     * the offer is shown or a purchase succeeds.
     */
    private boolean offerShown;
    private CheckBox privacyCheckBox;

    private TextView positiveButton;
    private MembershipStatusView membershipView;

    /**
     * These static accessors let the span classes in this package reach private members; each span
     * calls one protocol opener and then getPrivacyCheckBox.
     */
    public static void openVipProtocolFrom(MembershipPackageListActivity activity) {
        activity.openVipProtocol();
    }

    public static void openRenewalProtocolFrom(MembershipPackageListActivity activity) {
        activity.openRenewalProtocol();
    }

    public static CheckBox getPrivacyCheckBox(MembershipPackageListActivity activity) {
        return activity.privacyCheckBox;
    }

    @Override
    public void onDestroy() {
        // Stops the endless pulse started in initViews before the view is torn down.
        if (positiveButton != null) {
            positiveButton.clearAnimation();
        }
        // Unregisters this activity from MemberManager before the base teardown runs.
        MemberManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the membership view to refresh each time the page comes back to the front.
        if (membershipView != null) {
            membershipView.refreshOnVisible(true);
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // initChargeList starts the package request here, and its callback later updates the
        // payment radios and check box through updatePayOptions and setPrivacyText.
        bindMembershipView();
        initChargeList();
        paymentGroup = findViewById(R.id.rgb_payment);
        wechatRadio = findViewById(R.id.rb_wechat);
        alipayRadio = findViewById(R.id.rb_alipay);
        paymentGroup.setOnCheckedChangeListener(this::onPayChannelChanged);
        initPrivacyCheck();
        initEmptyHook();

        positiveButton = findViewById(cn.widget.sdk.R.id.btn_positive);
        // The label is chosen once from membership at creation; later status changes only update
        // the renewal hint.
        positiveButton.setText(MemberManager.getInstance().isMember() ? "立即续费" : "立即开通");
        // Pulses the button between full and 90% size around its centre, 500 ms each way,
        // reversing forever because the repeat count is -1, until onDestroy clears it.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(-1);
        positiveButton.startAnimation(scaleAnimation);
        // Buy button taps go through onSubscribeClick's validation.
        QfqFunctionUtil.setClickEvent(positiveButton, this::onSubscribeClick);
        setToolbarMenuListener(this::onMenuItemSelected, R.menu.menu_member_package_list);

        offerShown = MemberManager.getInstance().isMember();
        // Every membership status update refreshes the renewal hint through
        // onMembershipStatusChanged.
        MemberManager.getInstance().observe(this, this::onMembershipStatusChanged);
    }

    private void initPrivacyCheck() {
        privacyCheckBox = findViewById(cn.app_dialer.library.R.id.cb_privacy);
        // LinkMovementMethod makes the agreement spans inside the check box label respond to taps.
        privacyCheckBox.setMovementMethod(new LinkMovementMethod());
        // Starts with the plain agreement text; the subscription wording appears once a
        // subscription package is selected.
        setPrivacyText(false, "");
    }

    private void bindMembershipView() {
        membershipView = findViewById(R.id.view_membership);
        membershipView.bindLifecycle(this);
    }

    private void initEmptyHook() {
    }

    /**
     * A RadioGroup reports -1 after clearCheck, which falls into default and clears payChannel, so
     * onSubscribeClick then blocks payment.
     */
    private void onPayChannelChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_wechat:
                payChannel = PayChannel.Channel.WECHAT;
                break;
            case R.id.rb_alipay:
                payChannel = PayChannel.Channel.ALIPAY;
                break;
            default:
                payChannel = null;
                break;
        }
    }

    /**
     * Builds the check box label. It always holds the membership agreement link; for subscription
     * packages it adds the renewal agreement link and a trial renewal line that embeds amountText.
     */
    private void setPrivacyText(boolean subscribe, String amountText) {
        SpannableStringBuilder builder = new SpannableStringBuilder("开通前请阅读");
        builder.append("《会员服务协议》", new MembershipAgreementSpan(this), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (subscribe) {
            builder.append("和").append("《自动续费协议》", new RenewalAgreementSpan(this), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("\n1小时试用到期后，以").append(amountText).append("自动续费，可以随时取消");
        }
        privacyCheckBox.setText(builder);
    }

    private void initChargeList() {
        // The decoration works on the three-column grid: positions 0, 3, 6 and so on get no left
        // gap and the others get 10 dp, so position 4 (column 1) is offset by 10 dp.
        final int marginPx = SizeUtils.dp2px(10);
        chargeList = findViewById(R.id.rv_charge);
        chargeList.setLayoutManager(new GridLayoutManager(weakActivity.get(), 3));
        chargeList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int left = position % 3 == 0 ? 0 : marginPx;
                outRect.set(left, 0, 0, 0);
            }
        });
        chargeList.setAdapter(adapter = new BaseQuickAdapter<MembershipInfo, BaseViewHolder>(R.layout.view_drama_membership_package) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, MembershipInfo item) {
                // The price shows as a small ￥ sign plus the amount without trailing zeros, so
                // 19.90 becomes 19.9 and 30.0 becomes 30.
                SpannableStringBuilder payMoneySsb = new SpannableStringBuilder();
                payMoneySsb.append("￥", new AbsoluteSizeSpan(12, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                payMoneySsb.append(java.math.BigDecimal.valueOf(item.amount).stripTrailingZeros().toPlainString());
                helper.setText(cn.app_dialer.library.R.id.tv_money, payMoneySsb);

                SpannableStringBuilder payDescSsb = new SpannableStringBuilder();
                // The level's money is struck through for one-off packages and shown plain for
                // subscriptions.
                if (item.hasSubscribe()) {
                    payDescSsb.append(item.getMembershipLevel().getMoney());
                } else {
                    payDescSsb.append(item.getMembershipLevel().getMoney(), new StrikethroughSpan(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                helper.setText(cn.braretro.content.R.id.tv_desc, payDescSsb);
                helper.setText(R.id.tv_tips, item.getMembershipLevel().getNameDesc());

                helper.setText(cn.widget.sdk.R.id.tv_title, item.hasSubscribe() ? "订阅会员" : item.getMembershipLevel().getDesc());
                // For one-off packages the per-day price is the amount divided by the level's
                // days, floored to two decimals. For example, 68 over 365 days is 0.186… and gives
                // 0.18, while 30 over 30 gives 1.00, which prints as 1.
                helper.setText(cn.app_dialer.library.R.id.tv_info, item.hasSubscribe() ? "可随时取消" : String.format("低至%s元/天", java.math.BigDecimal.valueOf(item.amount).divide(java.math.BigDecimal.valueOf(item.getMembershipLevel().getDay()), 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()));
                applyItemStyle(helper, item);
                QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
                    // Tapping the item that is already selected does nothing, so a second tap
                    // cannot clear the selection.
                    if (item.active) {
                        return;
                    }
                    // The new item's flag is set and selectedIndex is moved before restyling, so
                    // both rows repaint from their active flags.
                    item.active = true;
                    int oldIndex = selectedIndex;
                    // The previous selection is read through oldIndex before selectedIndex is
                    // overwritten.
                    MembershipInfo oldItem = adapter.getItem(oldIndex);
                    selectedIndex = helper.getAdapterPosition();

                    applyItemStyle(helper, item);
                    oldItem.active = false;
                    // The old row is repainted through the view holder at its former position.
                    applyItemStyle((BaseViewHolder) chargeList.findViewHolderForAdapterPosition(oldIndex), oldItem);

                    // The pay radios follow the new item's channels, and the privacy text is
                    // rebuilt only when switching between subscription and one-off packages.
                    updatePayOptions(item);
                    if (oldItem.hasSubscribe() != item.hasSubscribe()) {
                        setPrivacyText(item.hasSubscribe(), item.getAmountText());
                    }
                });
            }

            // Styling depends only on item.active: a selected row gets the selected background, a
            // white title and a red price, and the others get a grey title and a white price.
            public void applyItemStyle(BaseViewHolder helper, MembershipInfo item) {
                helper.setBackgroundResource(cn.app_dialer.library.R.id.ll_content,
                        item.active ? R.drawable.view_drama_membership_package_4_main_selected_bg : R.drawable.view_drama_membership_package_4_main_unselected_bg);
                helper.setTextColor(cn.widget.sdk.R.id.tv_title, item.active ? Color.WHITE : 0xff989898);
                helper.setTextColor(cn.app_dialer.library.R.id.tv_money, item.active ? 0xfffe3351 : 0xffffffff);
            }
        });

        // Loads the packages; the callback filters them, preselects one and fills the adapter. A
        // null result or empty options leaves the list empty and selectedIndex at -1.
        RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getShareDesc(), "ellatia/recharge-index").send(new NetworkService.ResponseCallback<MembershipOptions>() {
            @Override
            public Class<MembershipOptions> getClazz() {
                return MembershipOptions.class;
            }

            @Override
            public void onSuccess(MembershipOptions result) {
                if (result != null && CollectionUtils.isNotEmpty(result.options)) {
                    // Keeps only options with a known level and at least one usable channel. A
                    // listed channel survives only if the registry can find it, and an option
                    // without a list gets every registry platform once, skipping null entries and
                    // empty names.
                    CollectionUtils.filter(result.options, info -> {
                        DramaSourceTypes.MembershipLevelEnum level = info.getMembershipLevel();
                        if (level == null) {
                            return false;
                        }
                        if (!CollectionUtils.isEmpty(info.channels)) {
                            CollectionUtils.filter(info.channels, channel -> PayChannelRegistry.getInstance().findChannel(channel) != null);
                            return !CollectionUtils.isEmpty(info.channels);
                        }
                        info.channels = new ArrayList<>();
                        CollectionUtils.forAllDo(PayChannelRegistry.getInstance().getPlatforms(), (index, object) -> {
                            String platform = object != null ? object.getPlatform() : null;
                            if (!TextUtils.isEmpty(platform) && !info.channels.contains(platform)) {
                                info.channels.add(platform);
                            }
                        });
                        return info.channels.size() > 0;
                    });
                    // The first surviving option becomes the selection. If the filter removed
                    // every option, updatePayOptions(null) hides both radios and the adapter is
                    // set to an empty list.
                    MembershipInfo firstValid = null;
                    if (CollectionUtils.isEmpty(result.options)) {
                        selectedIndex = -1;
                    } else {
                        selectedIndex = 0;
                        result.options.get(selectedIndex).active = true;
                        firstValid = result.options.get(selectedIndex);
                    }
                    updatePayOptions(firstValid);
                    if (firstValid != null) {
                        setPrivacyText(firstValid.hasSubscribe(), firstValid.getAmountText());
                    }
                    adapter.setList(result.options);
                }
            }
        });
    }

    /**
     * While offerShown is false, a back press opens the offer and returns false without asking the
     * base class. Later presses defer to the base class and send a close event when it returns
     * true.
     */
    @Override
    public boolean canHandleBack() {
        if (!offerShown) {
            offerShown = true;
            showLimitedTimeOffer();
            return false;
        }
        boolean can = super.canHandleBack();
        if (can) {
            QfqStatistics.create("vipmember_page").params("vipmember_page_desc", "close").send();
        }
        return can;
    }

    private void showLimitedTimeOffer() {
        // The offer is built from the first package, so nothing shows while the list is empty.
        if (adapter.getData().size() <= 0) {
            return;
        }
        // Built once and reused; bindContent reads adapter item 0 for its price.
        if (limitedOfferDialog == null) {
            limitedOfferDialog = new BaseDialog(weakActivity.get()) {
                private void clickClose() {
                    closeButton.performClick();
                }

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_member_limited_time_offer;
                }

                @Override
                public void bindContent() {
                    MembershipInfo item = adapter.getData().get(0);
                    titleView.setText(new SpannableStringBuilder("限量")
                            .append("100", new ForegroundColorSpan(0xffff6a2c), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            .append("份，抢完即没"));
                    // The prefix is 3 characters long, so the spans starting at index 3 cover
                    // exactly the amount and make it bold, red and 18 dp, on top of the 12 dp span
                    // added by the append.
                    SpannableStringBuilder ssb = new SpannableStringBuilder("低至￥");
                    ssb.append(String.valueOf(item.amount), new AbsoluteSizeSpan(12, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new StyleSpan(Typeface.BOLD), 3, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new ForegroundColorSpan(0xffec2425), 3, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new AbsoluteSizeSpan(18, true), 3, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    messageView.setText(ssb);
                    // The close icon reuses closeButton's click handling.
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::clickClose);
                }

                // Clicking row 0 runs the normal item click, which selects the first package if
                // needed, so payWithChannel pays for it with whichever channel is checked.
                @Override
                public void onPositiveClick() {
                    if (animTarget.getAnimation() != null) {
                        animTarget.getAnimation().cancel();
                    }
                    chargeList.findViewHolderForAdapterPosition(0).itemView.performClick();
                    payWithChannel();
                }

                @Override
                public void onDismiss() {
                    if (animTarget.getAnimation() != null) {
                        animTarget.getAnimation().cancel();
                    }
                }
            };
        }
        limitedOfferDialog.show();
        // The pulse restarts on animTarget each time the dialog shows, and is cancelled when the
        // dialog is confirmed or dismissed.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(-1);
        limitedOfferDialog.animTarget.startAnimation(scaleAnimation);
    }

    /**
     * Shows the radios for the item's channels: both when its list is empty, none when the item is
     * null. It then keeps one valid check: the current channel stays if it is still shown, a lone
     * channel gets checked, and WeChat wins when both show and neither was chosen. For example,
     * channels [alipay, wechat] with payChannel alipay keep Alipay, while payChannel null checks
     * WeChat.
     */
    private void updatePayOptions(MembershipInfo item) {
        boolean showAlipay = false, showWechat = false;
        if (item != null) {
            if (!CollectionUtils.isEmpty(item.channels)) {
                for (String channel : item.channels) {
                    if (TextUtils.equals(PayChannel.Channel.ALIPAY, channel)) {
                        showAlipay = true;
                    } else if (TextUtils.equals(PayChannel.Channel.WECHAT, channel)) {
                        showWechat = true;
                    }
                }
            } else {
                showAlipay = showWechat = true;
            }
        }
        // Visibility is written only when it actually changes.
        if (showAlipay && alipayRadio.getVisibility() != View.VISIBLE) {
            alipayRadio.setVisibility(View.VISIBLE);
        } else if (!showAlipay && alipayRadio.getVisibility() == View.VISIBLE) {
            alipayRadio.setVisibility(View.GONE);
        }

        if (showWechat && wechatRadio.getVisibility() != View.VISIBLE) {
            wechatRadio.setVisibility(View.VISIBLE);
        } else if (!showWechat && wechatRadio.getVisibility() == View.VISIBLE) {
            wechatRadio.setVisibility(View.GONE);
        }

        // clearCheck fires the change listener with -1, which sets payChannel to null.
        if (!showAlipay && !showWechat) {
            paymentGroup.clearCheck();
            return;
        }

        // The isChecked guards skip re-checking a radio that is already on, so the change listener
        // does not fire for no reason.
        if (showWechat && (!showAlipay || TextUtils.equals(PayChannel.Channel.WECHAT, payChannel))) {
            if (!wechatRadio.isChecked()) {
                paymentGroup.check(wechatRadio.getId());
            }
        } else if (showAlipay && (!showWechat || TextUtils.equals(PayChannel.Channel.ALIPAY, payChannel))) {
            if (!alipayRadio.isChecked()) {
                paymentGroup.check(alipayRadio.getId());
            }
        } else {
            paymentGroup.check(wechatRadio.getId());
        }
    }

    /**
     * Returns true only for the help item, marking the event as handled.
     */
    private boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            AdSdkManager.getShareService().shareImage(weakActivity.get());
            return true;
        }
        return false;
    }

    /**
     * The checks run in order: agreement ticked, package chosen, channel chosen; each failure
     * shows a toast and stops. Subscription packages first show the rules dialog, which pays on
     * confirm, while one-off packages pay at once. The click event is sent after either path.
     */
    private void onSubscribeClick() {
        if (!privacyCheckBox.isChecked()) {
            ToastUtil.showToast("请勾选同意协议");
            return;
        }
        if (selectedIndex == -1) {
            ToastUtil.showToast("请选择用充值的会员类型");
            return;
        }
        if (TextUtils.isEmpty(payChannel)) {
            ToastUtil.showToast("请选择支付方式");
            return;
        }
        MembershipInfo item = adapter.getData().get(selectedIndex);
        if (item.hasSubscribe()) {
            // The dialog gets the amount followed by 元, so 9.90 becomes 9.9元, and the renewal text
            // is amountText per 365 days.
            showSubscriptionDialog(java.math.BigDecimal.valueOf(item.amount).stripTrailingZeros().toPlainString() + "元", String.format("%s/365天", item.getAmountText()));
        } else {
            payWithChannel();
        }
        QfqStatistics.create("vipmember_page").params("vipmember_page_desc", "click").send();
    }

    /**
     * Maps the checked channel to a login type and asks the login service for an id; its callback
     * continues in onPayCallback. An unknown channel only shows a toast.
     */
    private void payWithChannel() {
        String loginType;
        if (TextUtils.equals(payChannel, PayChannel.Channel.WECHAT)) {
            loginType = "wechat";
        } else if (TextUtils.equals(payChannel, PayChannel.Channel.ALIPAY)) {
            loginType = "alipay";
        } else {
            ToastUtil.showToast("暂不支持该支付方式");
            return;
        }
        LoginService service = AdSdkManager.getLoginService();
        service.loginWithToken(weakActivity.get(), "YOUR_APP_ID", loginType, (success, openId) -> onPayCallback(success, openId));
    }

    private void onRenewalProtocolClick() {
        openRenewalProtocol();
    }

    /**
     * Both protocol pages open by passing a PageConfig whose URL is buildShareUrl applied to
     * getShareImage() plus the page path.
     */
    private void openRenewalProtocol() {
        ShareService service = AdSdkManager.getShareService();
        service.registerShareCallback(weakActivity.get(), new PageConfig().setUrl(service.buildShareUrl(service.getShareImage() + "page/help/protocol_renew")));
    }

    private void openVipProtocol() {
        ShareService service = AdSdkManager.getShareService();
        service.registerShareCallback(weakActivity.get(), new PageConfig().setUrl(service.buildShareUrl(service.getShareImage() + "page/help/protocol_vip")));
    }

    /**
     * On failure the second argument carries the message that is shown. On success the package at
     * selectedIndex is paid, and paysource tells a subscription apart from a one-off purchase.
     */
    private void onPayCallback(boolean success, String openId) {
        if (success) {
            MembershipInfo item = adapter.getData().get(selectedIndex);
            doPay(item, openId, payChannel, item.hasSubscribe() ? "app-subscribe" : "app");
        } else {
            ToastUtil.showToast(openId);
        }
    }

    /**
     * Resets the poll counter, shows the loading dialog and creates a pay record. Its response
     * feeds the channel payment, and a successful payment triggers the pay-callback request and
     * the status polling.
     */
    private void doPay(MembershipInfo item, String openId, String channel, String paysource) {
        retryCount = 0;
        showLoading("充值中");

        RequestBuilder request = RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().getShareDesc(), "pay/pay-record")
                .addParam("paysource", paysource)
                .addParam("applicationType", 1)
                .addParam("amount", String.valueOf(item.amount))
                .addParam("channel", PayChannelRegistry.getInstance().findChannel(channel));
        // The login id goes to openId for WeChat and to thirdAppId for Alipay; other channels send
        // neither.
        if (TextUtils.equals(channel, PayChannel.Channel.WECHAT)) {
            request.addParam("openId", openId);
        } else if (TextUtils.equals(channel, PayChannel.Channel.ALIPAY)) {
            request.addParam("thirdAppId", openId);
        }
        request.send(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showToast(message);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // The id becomes the trade number used later, and addPayRecordResult.data
                        // holds the parameters handed to the channel payment (null when either
                        // part is absent).
                        if (result != null) {
                            String outTradeNo = result.optString("id");
                            JSONObject object = result.optJSONObject("addPayRecordResult");

                            int amount = BigDecimal.valueOf(item.amount).multiply(BigDecimal.valueOf(100)).intValue();

                            LoginService loginService = AdSdkManager.getLoginService();
                            Activity activity = weakActivity.get();
                            JSONObject payParamsJson = object == null ? null : object.optJSONObject("data");
                            // Starts the channel payment; its result reaches onPayResult along
                            // with the trade number and the package.
                            loginService.loginWithCredentials(activity, channel, payParamsJson, null,
                                    (success, payResult, message) -> onPayResult(outTradeNo, item, success, payResult, message));
                        } else {
                            // A null body only closes the loading dialog, without a message.
                            dismissLoading();
                        }
                    }

                    private void onPayResult(String outTradeNo, MembershipInfo item, boolean success, String result, String message) {
                        if (success) {
                            // showLoading reuses the dialog that is already open and only replaces
                            // its message.
                            showLoading("支付结果查询中");
                            RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().getShareDesc(), "pay/pay-callback")
                                    .addParam("in_trade_no", outTradeNo)
                                    .send(new NetworkService.ResponseCallback<JSONObject>() {
                                        @Override
                                        public Class<JSONObject> getClazz() {
                                            return JSONObject.class;
                                        }

                                        @Override
                                        public void onSuccess(JSONObject result) {
                                        }

                                        // Polling starts in onFinish whatever the outcome of the
                                        // pay-callback request; onSuccess ignores the body.
                                        @Override
                                        public void onFinish(boolean success) {
                                            // Poll the membership status until the purchase shows up or the retries run out
                                            addMemberListener(new EllatiaRepository.ResultCallback<MemberStatus>() {
                                                @Override
                                                public void onResult(MemberStatus data) {
                                                    // A VIP status ends the flow: the offer is disabled,
                                                    // a success toast names the level, and the page
                                                    // closes.
                                                    if (data != null && data.vip) {
                                                        offerShown = true;
                                                        ToastUtil.showToast(String.format("【%s】开通成功", item.getMembershipLevel().getDesc()));
                                                        dismissLoading();
                                                        finish();
                                                    } else {
                                                        // Each retry waits 200 ms times the attempt count,
                                                        // so 200, 400, 600, 800 and 1000 ms, about 3 s in
                                                        // total. The sixth non-VIP result calls
                                                        // invalidate(true) and stops, with a network message
                                                        // when no status came back and an order message
                                                        // otherwise.
                                                        ++retryCount;
                                                        if (retryCount > 5) {
                                                            MemberManager.getInstance().invalidate(true);
                                                            if (data == null) {
                                                                ToastUtil.showToast("您的网络可能出现异常，请稍后刷新或联系客服");
                                                            } else {
                                                                ToastUtil.showToast("订单异常，请联系客服");
                                                            }
                                                            dismissLoading();
                                                        } else {
                                                            handler.postDelayed(this::retryQuery, 200 * retryCount);
                                                        }
                                                    }
                                                }

                                                // Each retry registers this same callback again, so
                                                // the next status result comes back into onResult.
                                                private void retryQuery() {
                                                    addMemberListener(this::onResult);
                                                }
                                            });
                                        }
                                    });
                        } else {
                            // A failed channel payment shows its message and opens the
                            // limited-time offer, which stays hidden if the list is empty.
                            ToastUtil.showToast(message);
                            MembershipPackageListActivity.this.showLimitedTimeOffer();
                            dismissLoading();
                        }
                    }
                });
    }

    /**
     * A null status hides the renewal hint, so the price 0 passed in that case is never printed.
     */
    private void onMembershipStatusChanged(MemberStatus user) {
        boolean withRenew = user != null && user.hasRenewal();
        showRenewalHint(withRenew, user != null ? user.getPrice() : 0);
    }

    private void addMemberListener(EllatiaRepository.ResultCallback<MemberStatus> callback) {
        MemberManager.getInstance().addListener(callback);
    }

    /**
     * Shows the renewal row only for users with a renewal; the price prints without trailing
     * zeros, so 15.0 becomes 15.
     */
    private void showRenewalHint(boolean subscribe, double price) {
        View view = findViewById(R.id.ll_renewal);
        view.setVisibility(subscribe ? View.VISIBLE : View.GONE);
        if (subscribe) {
            setTextViewText(R.id.tv_renewal, String.format("试用到期后将以%s元自动续费，可在我的订单随时取消", BigDecimal.valueOf(price).stripTrailingZeros().toPlainString()));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_renewal), this::onRenewalProtocolClick);
        }
    }

    /**
     * Builds the dialog on demand and sets its text before showing, so one dialog can move from
     * the paying message to the result-query message.
     */
    private void showLoading(String text) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(weakActivity.get());
        }
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(text);
        }
        loadingDialog.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Clearing the field makes the next showLoading create a fresh dialog.
        loadingDialog = null;
    }

    /**
     * A bottom sheet that lists the trial and renewal terms with both agreement links; confirming
     * pays through payWithChannel.
     */
    private void showSubscriptionDialog(String payText, String renewText) {
        if (subscriptionDialog == null) {
            subscriptionDialog = new BaseDialog(weakActivity.get()) {
                @Override
                public int getLayoutId() {
                    return R.layout.dialog_drama_membership_package_4_first_subscription;
                }

                @Override
                public WindowManager.LayoutParams createLayoutParams() {
                    WindowManager.LayoutParams layoutParams = super.createLayoutParams();
                    // Integer maths gives three quarters of the screen height, so a 2400 px screen
                    // gives 1800 px.
                    layoutParams.height = 3 * ScreenUtil.getScreenHeight((weakActivity.get())) / 4;
                    return layoutParams;
                }

                @Override
                public void onShow() {
                    super.onShow();
                    // Setting Gravity.BOTTOM on show anchors the dialog window to the bottom of
                    // the screen.
                    getWindow().setGravity(Gravity.BOTTOM);
                }

                @Override
                public void bindContent() {
                    // The app name from resources fills both the title and the intro line.
                    String appName = MembershipPackageListActivity.this.getResources().getString(com.qq.e.R.string.app_name);
                    titleView.setText(String.format("%s试用订阅规则说明", appName));
                    SpannableStringBuilder ssb = new SpannableStringBuilder("重要提示\n");
                    ssb.append("欢迎您使用").append(appName).append("优惠试用连续包年服务！请你仔细阅读、理解并遵循如下内容：\n");
                    ssb.append("本次试用会员开通说明如下：\n");
                    ssb.append("一、购买使用会员：\n");
                    ssb.append(String.format("1.价格：%s，付费则视为购买；\n", payText), new ForegroundColorSpan(0xff101010), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append("2.权益：1小时免广告试用体验。\n", new ForegroundColorSpan(0xff101010), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append("二、自动续费会员\n");
                    ssb.append(String.format("1.价格：%s；\n", renewText), new ForegroundColorSpan(0xff101010), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append("2.权益：全部剧集免费畅享；\n", new ForegroundColorSpan(0xff101010), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append("3.扣费方式和时间：试用到期后24小时内支付宝自动续费。", new ForegroundColorSpan(0xff101010), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append("\n\n开通前请先确认阅读");
                    ssb.append("《会员服务协议》", new AgreementSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            openVipProtocol();
                        }
                    }, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append("，");
                    ssb.append("《自动续费协议》", new AgreementSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            openRenewalProtocol();
                        }
                    }, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append("详细内容。开通订阅则视为已阅读并同意协议。");
                    // A zero highlight colour hides the tap highlight on the links.
                    messageView.setHighlightColor(0);
                    messageView.setText(ssb);
                    messageView.setMovementMethod(new LinkMovementMethod());
                }

                @Override
                public void onPositiveClick() {
                    // The confirm target is disabled on confirm so repeated taps cannot start
                    // several payments; it is enabled again each time the dialog is shown.
                    animTarget.setClickable(false);
                    payWithChannel();
                }

                @Override
                public void onDismiss() {

                }
            };
        }
        subscriptionDialog.show();
        subscriptionDialog.animTarget.setClickable(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_membership_package_list;
    }

    /**
     * An inner, not static, class, so subclasses need an activity instance, which is why the span
     * classes call activity.super(). Links draw in light blue with no underline, background or
     * shadow.
     */
    public abstract class AgreementSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.bgColor = 0;
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }
}
