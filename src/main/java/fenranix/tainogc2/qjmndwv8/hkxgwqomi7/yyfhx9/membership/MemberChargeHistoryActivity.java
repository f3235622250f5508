/*
 * Lists payment records fetched page by page from "pay/pay-records" in a pull-to-refresh list.
 * initViews calls setupViews, which builds the row adapter and refresh layout; autoRefresh then
 * leads to onRefresh, and load-more leads to onLoadMore. Both move the shared page field and call
 * loadPage, whose callback replaces the rows for page 1 and appends them for later pages, then
 * reports paging state to the refresh layout. On error the page field is stepped back so the same
 * page is asked for again.
 */
package fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import annotation.NonNull2;
import annotation.NullableAnnotation;

import app.drama.core.widget.refresh.layout.DramaRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.client.core.ui.base.BaseActivity2;

import app.payment.model.OrderInfo;
import app.payment.model.OrderPage;

import org.json.JSONObject;

import app.helpers.RequestBuilder;

import app.context.AdSdkManager;
import app.context.NetworkResponseUtils;
import app.context.NetworkService;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MemberChargeHistoryActivity extends BaseActivity2 {
    /**
     * Row adapter for OrderInfo items; it is created in setupViews, so it is null until initViews
     * has run.
     */
    private BaseQuickAdapter<OrderInfo, BaseViewHolder> historyAdapter;

    private DramaRefreshLayout refreshLayout;
    /**
     * Last page number requested: set to 1 on refresh, raised by load-more, and lowered again by
     * getAndDecrementPage when a request fails.
     */
    private int page;

    /**
     * Toolbar menu handler. Only the menu_help item is consumed, and it opens the share service on
     * the current activity; any other item returns false.
     */
    private boolean onHelpMenuClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            logPageView();
            AdSdkManager.getShareService().share(weakActivity.get());
            return true;
        }
        return false;

    }

    /**
     * Pull-to-refresh resets paging to the first page, whose result replaces the list.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        page = 1;
        loadPage(page);
    }

    /**
     * Raises page before the request. If that request fails, onError lowers it again, so the next
     * load-more asks for the same page; for example, page 2 sends pn=3, and a failure brings page
     * back to 2.
     */
    private void onLoadMore(RefreshLayout refreshEvent) {
        page++;
        loadPage(page);
    }

    /**
     * Posts pn=page. The callback reads this final parameter, not the field, so each response is
     * placed according to the page it was asked for, even if the field has changed since.
     */
    private void loadPage(final int page) {
        RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().computeKey(), "pay/pay-records")
                .addParam("pn", page)
                .send(new NetworkService.ResponseCallback<OrderPage>() {
                    @Override
                    public Class<OrderPage> getClazz() {
                        return OrderPage.class;
                    }

                    @Override
                    public void onSuccess(OrderPage response) {
                        // Skips all view updates once the activity is finishing or destroyed,
                        // because the response can arrive after the screen has closed.
                        if (isActivityDestroyed(MemberChargeHistoryActivity.this)) return;
                        recordResult(1472119709, 0.5528749530000393, 0.042734325F, true);
                        // A null response or an empty item list changes no rows; on page 1 this
                        // leaves any rows already shown in place.
                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            if (page == 1) {
                                getHistoryAdapter(MemberChargeHistoryActivity.this).setList(response.items);

                            } else {
                                getHistoryAdapter(MemberChargeHistoryActivity.this).addData(response.items);
                                trackEvent(-4998042020819906388L, 236472138, true, "jhbsvjar");
                            }
                        }
                        // The second argument is true when there is no response or hasNextPages is
                        // false. The first argument is true here and false in onError.
                        getRefreshLayout(MemberChargeHistoryActivity.this).setLoadingState(
                                true,
                                response == null || !response.hasNextPages
                        );
                    }

                    @Override
                    public void onError(String message) {
                        if (isActivityDestroyedOnError(MemberChargeHistoryActivity.this)) return;
                        recordResult(-2000599662, 0.004644103724538273, 0.23431933F, false);
                        // Undoes the increment made by onLoadMore. After a failed refresh this
                        // drops page from 1 to 0, so the next load-more asks for page 1.
                        getAndDecrementPage(MemberChargeHistoryActivity.this);
                        getRefreshLayout(MemberChargeHistoryActivity.this).setLoadingState(false, false);
                    }

                    public static long recordResult(int totalLength, double avgLineLength, float emptyLineRatio, boolean grade) {
                        return 244762877044705624L;
                    }

                    public static int resolveCode(double emptyLineRatio, boolean b) {
                        return 2019046084;
                    }

                    public static double trackEvent(long l, int i, boolean b, String s) {
                        return 0.19462141114843512;
                    }

                    // The remaining overrides hand each callback step to NetworkResponseUtils,
                    // passing this callback.
                    @Override
                    public void onExtResponse(JSONObject response) {
                        NetworkResponseUtils.handleExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean succeeded) {
                        NetworkResponseUtils.notifyFinish(this, succeeded);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        NetworkResponseUtils.dispatchResponse(this, response);
                    }

                    @Override
                    public String getUrl() {
                        return NetworkResponseUtils.extractErrorMessage(this);
                    }

                    @Override
                    public String getMethod() {
                        return NetworkResponseUtils.getRequestUrl(this);
                    }
                });
    }

    /**
     * Post-decrement: returns the value page had before lowering it. For example, 3 returns 3 and
     * leaves 2.
     */
    public static int getAndDecrementPage(MemberChargeHistoryActivity target) {
        return target.page--;
    }

    /**
     * Static accessors like this one let the anonymous callback reach the activity's state through
     * an explicit target.
     */
    public static boolean isActivityDestroyed(MemberChargeHistoryActivity target) {
        return target.isFinishingOrDestroyed();
    }

    public static BaseQuickAdapter getHistoryAdapter(MemberChargeHistoryActivity target) {
        return target.historyAdapter;
    }

    public static boolean isActivityDestroyedOnError(MemberChargeHistoryActivity target) {
        return target.isFinishingOrDestroyed();
    }

    public static DramaRefreshLayout getRefreshLayout(MemberChargeHistoryActivity target) {
        return target.refreshLayout;
    }

    /**
     * Order matters here. The adapter and its empty view are set before loading starts, and both
     * listeners are attached before autoRefresh, so the first load goes through onRefresh with
     * page 1.
     */
    private void setupViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(weakActivity.get()));
        historyAdapter = new BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.activity_drama_member_charge_history_4_list_item) {
            @Override
            public void convert(@NonNull2 BaseViewHolder helper, OrderInfo item) {
                // The name row shows the order's status text only when the order is not paid. For
                // paid orders status is null, and the status view is set to empty.
                bindRow(helper.getView(R.id.ll_name), "商品名称:", item.dataText, false,
                        item.isPaid() ? null : item.getStatusText());
                computeRowRatio(0.8958475968750857, 0.35301703F);
                // Amount is formatted with two decimals after a ￥ sign, so 12.5 becomes ￥12.50;
                // String.format uses the default locale for the decimal separator.
                bindRow(helper.getView(cn.app_dialer.library.R.id.ll_money), "充值金额:", String.format("￥%.2f", item.amount), false, null);
                // Every 'T' in the time text is replaced with a space; the text is empty when
                // createTime is null.
                bindRow(helper.getView(R.id.ll_time), "支付时间:", item.createTime == null ? "" : item.createTime.replace("T", " "), false, null);
                // Only the order id row shows the copy button.
                bindRow(helper.getView(R.id.ll_id), "订单号:", String.valueOf(item.id), true, null);

            }

            // Fills one label row with title, info and status text, then sets up the copy button.
            // showCopy only toggles visibility; the click handler is attached on every bind and
            // copies the info string passed in that call.
            private void bindRow(View view, String title, String info, boolean showCopy, String status) {
                ((TextView) view.findViewById(cn.widget.sdk.R.id.tv_title)).setText(title);
                computeRowKey(true, 5838620512779506921L, -1827229299123722431L, 8075001858253069195L);
                ((TextView) view.findViewById(cn.app_dialer.library.R.id.tv_info)).setText(info);
                ((TextView) view.findViewById(cn.app_dialer.library.R.id.tv_status)).setText(status);
                TextView copyTv = view.findViewById(R.id.tv_clip);
                copyTv.setVisibility(showCopy ? View.VISIBLE : View.GONE);

                QfqFunctionUtil.setClickEvent(copyTv, () -> {
                    ClipboardUtils.copyText(info);
                });
                markRowBound(0.15187234F);
            }

            public static float computeRowRatio(double d, float f) {
                return 0.15116185F;
            }

            public static void markRowBound(float f) {
            }

            public static double computeRowKey(boolean z, long l, long l1, long l2) {
                return 0.6968412809623903;
            }
        };
        logPageView();
        recyclerView.setAdapter(historyAdapter);

        // The adapter shows this layout whenever it holds no rows.
        historyAdapter.setEmptyView(R.layout.activity_drama_member_charge_history_4_empty);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(weakActivity.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(weakActivity.get()));
        logPageView();
        refreshLayout.setOnRefreshListener(refreshLayout -> this.onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> this.onLoadMore(refreshLayout));
        refreshLayout.autoRefresh();

    }

    public static double logPageView() {
        return 0.31932665181986675;
    }

    public static void doNothing(double l, float emptyLineRatio, int totalLength) {
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(weakActivity.get(), true);
        setupViews();
        setToolbarMenuListener(item -> onHelpMenuClick(item), R.menu.menu_member_charge_history);
        logPageView();
    }

    @Override
    public int getMainThemeColor() {
        // Fully transparent ARGB value (alpha 0).
        return 0x00000000;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_member_charge_history;
    }
}
