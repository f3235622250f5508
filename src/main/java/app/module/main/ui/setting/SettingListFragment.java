/*
 * Base fragment that turns a list of ShareInfo entries into a vertical RecyclerView of setting
 * rows and routes row taps to other pages. Subclasses call setupList from their view setup, and it
 * fills items through buildItems before attaching the adapter that reads them. Rows are told apart
 * by their description key: the version row gets a multi-tap listener and every other row goes
 * through handleItemAction. Subclasses can change the row layout, hide dividers, add per-row
 * binding, or extend the items and actions.
 */
package app.module.main.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.core.ui.holder.InfoViewHolder;
import app.client.sdk.ui.PermissionActivity;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.client.core.ui.base.BaseFragment;
import app.module.main.R;

import app.feed.ShareInfo;

import session.UserSession;

import app.ads.PageLauncher;

import app.context.AdSdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SettingListFragment extends BaseFragment {
    /**
     * Replaced on each setupList call, and the adapter reads it directly, so changing it later
     * needs an adapter notification.
     */
    public ArrayList<ShareInfo> items;

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public void setupList() {
        buildItems();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                ShareInfo item = items.get(position);
                holder.bindInfo(item.title, item.count, item.imageUrl);
                // The arrow and the right-hand text exclude each other: the arrow shows when link
                // is empty, and the link text shows otherwise.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.link) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.link) ? "" : item.link);
                if ("version".equals(item.description)) {
                    // the version item counts repeated taps instead of using the normal click handler
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View v) {
                            PageLauncher.openDebugPage(getActivity());
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int triggerCount) {
                            // triggerCount 1 is the first tap, so a single tap starts an update
                            // check and the seventh consecutive tap opens the debug page.
                            if (triggerCount == 1) {
                                UserSession.getInstance().checkUpdate(getActivity(), true);
                            }
                        }
                    });
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> openItem(item));
                }
                // This only ever hides the divider, and the null check allows row layouts that
                // have no divider view.
                if (isDividerHidden()) {
                    View divider = holder.itemView.findViewById(R.id.view_divider);
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }
                // Runs last, so subclass binding can override anything set above.
                bindExtra(holder, item);
            }

            private void openItem(ShareInfo item) {
                handleItemAction(item.description);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public void bindExtra(InfoViewHolder holder, ShareInfo item) {
    }

    public boolean isDividerHidden() {
        return false;
    }

    /**
     * Returns true only for a known key, so an override can call super and handle its own keys
     * when it gets false. A null description throws, because a switch on a String dereferences it.
     */
    public boolean handleItemAction(String description) {
        switch (description) {
            case "feedback":
                PageLauncher.openFeedbackPage(getActivity());
                return true;
            case "permission":
                startActivity(new Intent(getActivity(), PermissionActivity.class));
                return true;
            case "agreement":
                PageLauncher.openProtocolPage(getActivity());
                return true;
            case "privacy":
                PageLauncher.openPrivacyProtocolPage(getActivity());
                return true;
        }
        return false;
    }

    /**
     * Items are added in display order. The feedback row gets its extra note only while the SDK
     * info service is enabled.
     */
    public void buildItems() {
        items = new ArrayList<>();
        items.add(new ShareInfo("联系客服", "feedback", R.drawable.user_coin_feedback,
                "", AdSdkManager.getSdkInfoService().isEnabled() ?
                "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));
        items.add(new ShareInfo("当前版本", "version", R.drawable.user_coin_version,
                "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new ShareInfo("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new ShareInfo("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new ShareInfo("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }
}
