/*
 * Shows a banner and a row of tabbed pages, one page per label fetched from the show repository.
 * onCreateView binds the views and registers the banner-click and tab-selection listeners. It then
 * sets the banner's visibility and starts an asynchronous label fetch. On success the callback
 * fills tabLabels and the pager adapter side by side, sets the adapter, and attaches a
 * TabLayoutMediator that names each tab from tabLabels by position. A banner tap starts
 * CustomDialerActivity directly when the media permission is held; otherwise it goes through a
 * permission dialog whose grant callback starts the activity.
 */
package app.dialer.callshow.ui.label;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.core.data.bean.ShowIndexData;
import app.core.data.bean.ShowLabelBean;
import app.dialer.callshow.ui.verify.adapter.ShowPagerAdapter;
import app.dialer.core.ui.show.dialog.CustomDialerPermissionDialog;
import app.dialer.core.ui.show.activity.CustomDialerActivity;
import app.dialer.show.ui.verify.fragment.LabelShowFragment;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseFragment;

import app.dialer2.ResultCallback;
import app.dialer2.ShowRepository;

import annotations.NonNull2;

import app.dialer3.LocalDialerCache;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelTabFragment extends BaseFragment {
    private final static String TAG = LabelTabFragment.class.getSimpleName();
    private ImageView bannerImage;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private ShowPagerAdapter tabAdapter;
    /**
     * Tab titles in the same order as the pages added to tabAdapter; setupTabs reads it by page
     * position, so the two must always be filled together.
     */
    private List<String> tabLabels;
    /**
     * Created on first need and then reused, so its grant listener is registered only once.
     */
    private CustomDialerPermissionDialog permissionDialog;

    /**
     * Attaches an empty argument bundle, since the fragment takes no parameters.
     */
    public static LabelTabFragment newInstance() {
        Bundle args = new Bundle();
        LabelTabFragment fragment = new LabelTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before the other setup methods, which all read these view fields.
     */
    private void initViews() {
        bannerImage = (ImageView) findViewById(R.id.banner);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager2) findViewById(R.id.vp2);
    }

    private void setupBanner() {
        // The flag is read only here, so the banner's visibility reflects
        // LocalDialerCache.enabledFlag as it was when the view was created.
        bannerImage.setVisibility(LocalDialerCache.enabledFlag ? View.VISIBLE : View.GONE);
        loadTabData();
    }

    private void loadTabData() {
        // The result arrives through the callback, and the error path does nothing, so a failed
        // request leaves the pager without an adapter and the tab row empty.
        ShowRepository.getInstance().fetchShowsByLabel(1, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                // isAdded guards against a response that arrives after the fragment has been
                // detached, when getActivity and the views can no longer be used.
                if (data != null && isAdded()) {
                                if (tabLabels == null) {
                                    tabLabels = new ArrayList<>();
                                }
                                // Cleared on every successful response so titles from an earlier
                                // load cannot shift the position mapping; a fresh adapter is built
                                // for the same reason.
                                tabLabels.clear();
                    tabAdapter = new ShowPagerAdapter(getActivity());

                    if (data.getLabel() != null) {
                        // One page per non-empty label
                        for (ShowLabelBean labelBean : data.getLabel()) {
                            // Labels with empty text are skipped for both the titles and the
                            // pages, so index i in tabLabels names page i; for labels [A, "", B]
                            // this gives two pages, titled A and B.
                            if (!StringUtils.isEmpty(labelBean.getText())) {
                                tabLabels.add(labelBean.getText());

                                LabelShowFragment showFragment = LabelShowFragment.newInstance(labelBean.getId(), 6);
                                tabAdapter.addFragment(showFragment);
                            }
                        }
                        viewPager.setAdapter(tabAdapter);
                        // ViewPager2 rejects a limit of 0, so an empty label set falls back to 1;
                        // otherwise every page is kept alive, e.g. 5 labels give a limit of 5.
                        viewPager.setOffscreenPageLimit(tabLabels.size() == 0 ? 1 : tabLabels.size());
                        // Must come after setAdapter, because TabLayoutMediator.attach fails when
                        // the pager has no adapter; if data.getLabel() is null, neither the
                        // adapter nor the tabs are set.
                        setupTabs();
                    }
                }
            }

            @Override
            public void error() {

            }
        });
    }
    private void setupTabs() {
        // The mediator creates one tab per adapter page and calls onConfigureTab with that page's
        // position, which is used as the index into tabLabels.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @NonNull2 TabLayout.Tab tab, int position) {
                if (tab != null) {
                    // Each tab gets its own inflated item view; passing tabLayout as the parent
                    // with attachToRoot false gives it layout params without adding it to the tab
                    // row directly.
                    View customView = LayoutInflater.from(getContext()).inflate(R.layout.pub_call_show_tab_item_view, tabLayout, false);
                    tab.setCustomView(customView);
                    TextView labelText = (TextView) customView.findViewById(R.id.tv_label);
                    labelText.setText(tabLabels.get(position));
                }
            }
        });
        // Once attached, the mediator keeps tabs and pages in step, so a swipe selects the
        // matching tab and a tab tap moves the pager.
        mediator.attach();
    }

    private void setupListeners() {
        // Banner taps go to onGalleryClick, which checks the media permission first.
        QfqFunctionUtil.setClickEvent(bannerImage, () -> onGalleryClick());
        // Registered in onCreateView before the fetch starts, so it is already in place when the
        // mediator adds tabs and selects the first one, which then gets its selected style here.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    applyTabStyle(tab.getCustomView(), true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    applyTabStyle(tab.getCustomView(), false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    /**
     * The selected tab gets the first text colour, 17sp text and the gradient indicator
     * background, and the others get the second colour, 15sp text and no background; the tab
     * layout must contain tv_label and view_indicator.
     */
    private void applyTabStyle(View customView, boolean selected) {
        if (customView == null) return;
        TextView labelText = (TextView) customView.findViewById(R.id.tv_label);
        View indicatorView = customView.findViewById(R.id.view_indicator);
        if (selected) {
            labelText.setTextColor(Color.parseColor("#2C2C2C"));
            labelText.setTextSize(17);
            indicatorView.setBackground(getResources().getDrawable(R.drawable.pub_call_show_radius_9dp_ff802e_to_ff26ce_bg));
        } else {
            labelText.setTextColor(Color.parseColor("#838383"));
            labelText.setTextSize(15);
            indicatorView.setBackground(null);
        }
    }
    private void onGalleryClick() {
        if (hasMediaPermission()) {
            launchGallery();
        } else {
            showPermissionDialog();
        }
    }
    /**
     * On API 33 and above only video read access is checked; below that the library's STORAGE
     * permission group is checked.
     */
    private boolean hasMediaPermission() {
        boolean isGranted;
        // Android 13+ uses the granular media permission
        if (Build.VERSION.SDK_INT >= 33) {
            isGranted = PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO");
        } else {
            isGranted = PermissionUtils.isGranted("STORAGE");
        }
        return isGranted;
    }
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CustomDialerPermissionDialog();
            permissionDialog.setResultListener(new CustomDialerPermissionDialog.GrantListener() {
                @Override
                public void onGranted2() {
                    launchGallery();
                }
            });
        }
        // Showing is skipped when the child fragment manager is destroyed, where the transaction
        // would throw, or when the dialog is already added, so repeated taps cannot add the same
        // instance twice.
        if (getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "showPermission");
        }
    }
    private void launchGallery() {
        Intent intent = new Intent(getContext(), CustomDialerActivity.class);
        startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        // Layout resource handed to BaseFragment; it must contain the banner, tab_layout and vp2
        // ids that initViews looks up.
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v3;
    }
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views first, then listeners, then setupBanner, which starts the asynchronous fetch.
        initViews();
        setupListeners();
        setupBanner();
    }
}
