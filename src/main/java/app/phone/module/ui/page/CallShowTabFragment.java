/*
 * Shows call-show categories as tabs over a ViewPager, with one ShowSubFragment per label. The
 * index fetch for label 1 builds the tabs and seeds that label's page with its first page of
 * shows. Other pages load page 1 only when they are selected, from a swipe or from the category
 * popup, and their fragment is still empty. Each time the fragment becomes visible it may also
 * show a withdraw dialog once, persisted through an MMKV flag.
 */
package app.phone.module.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import fenranix.sarpe4.xlf9.callshow.CategoryPopup;
import app.core.data.bean.ShowBean;
import app.core.data.bean.ShowIndexData;
import app.core.data.bean.ShowLabelBean;
import callshow.dialer.app.dialog.WithdrawDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.client.core.ui.base.BaseFragment;

import app.dialer2.ResultCallback;
import app.dialer2.ShowRepository;

import ads.manager.AdManager2;

import settings.AppSettings;

import app.dialer3.LocalDialerCache;

import app.config.AppConfigHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

public class CallShowTabFragment extends BaseFragment {

    /**
     * Static mirror of the last visibility reported to onFragmentVisible, written before any of
     * its early returns.
     */
    public static boolean visible;

    private SmartTabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentPagerItemAdapter pagerAdapter;
    private LinearLayout tabPopLayout;

    private List<ShowLabelBean> labels = new ArrayList<>();
    /**
     * Keyed by label text and filled only for the label selected when the index loads, whose shows
     * already travel in its page's arguments.
     */
    private HashMap<String, List<ShowBean>> showCache = new HashMap<>();
    /**
     * Starts at 1, which is the label whose shows loadTabs requests and passes to its page.
     */
    private int selectedLabelId = 1;

    private boolean initialized;


    public static CallShowTabFragment newInstance() {
        Bundle args = new Bundle();
        CallShowTabFragment fragment = new CallShowTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadTabs();

        tabLayout = (SmartTabLayout) findViewById(R.id.viewpagerTab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabPopLayout = (LinearLayout) findViewById(R.id.tabStrPopLl);

        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // labels is in tab order, because it is filled from the same list that builds the
                // pages.
                ShowLabelBean labelBean = labels.get(position);
                List<ShowBean> cacheShows = showCache.get(labelBean.getText());
                selectedLabelId = labelBean.getId();
                // Only the seeded label has a cache entry, so only its page skips this lazy load.
                if (cacheShows == null) {
                    // Every page is added as ShowSubFragment in loadTabs, so this cast matches
                    // the adapter contents.
                    ShowSubFragment fragmentHolder = (ShowSubFragment) pagerAdapter.getPage(position);
                    // An empty page loads page 1 of its label, and a page that already has items
                    // is not refetched when revisited.
                    if (fragmentHolder.getItemCount2() == 0) {
                        fragmentHolder.loadData(selectedLabelId, 1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        tabPopLayout.setOnClickListener(v -> {
            showLabelPopup(v);
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadTabs() {
        ShowRepository.getInstance().fetchShowsByLabel(selectedLabelId, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onResult(ShowIndexData labelBean) {
                if (labelBean != null) {
                    // For labels [id 1 "Hot", id 5 "Love"], two tabs are built: "Hot" gets labelid
                    // 1 plus "show" and "isOpenDetail", "Love" gets only labelid 5, and showCache
                    // becomes {"Hot": shows}.
                    FragmentPagerItems.Creator builder = FragmentPagerItems.with(getContext());
                    for (ShowLabelBean label : labelBean.getLabel()) {
                        final Bundle args = new Bundle();
                        args.putInt("labelid", label.getId());
                        if (1 == label.getId()) {
                            args.putSerializable("show", (Serializable) labelBean.getShow());
                            args.putBoolean("isOpenDetail", labelBean.isOpenDetail());
                            // labels is filled when the loop reaches the label with id 1, which is
                            // what onPageSelected and the popup read.
                            labels.addAll(labelBean.getLabel());
                        }
                        builder.add(label.getText(), ShowSubFragment.class, args);
                        if (label.getId() == selectedLabelId) {
                            showCache.put(label.getText(), labelBean.getShow());
                        }
                    }

                    // Adapter creation is posted to tabLayout, so it runs on the UI thread after
                    // the views found in onCreateView are set.
                    tabLayout.post(() -> {
                        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), builder.create());
                        viewPager.setAdapter(pagerAdapter);
                        tabLayout.setViewPager(viewPager);
                    });
                }
            }

            @Override
            public void error() {

            }
        });
    }


    private void showLabelPopup(View view) {
        // The popup gets the label list and the current id, and reports the chosen page index and
        // label id back to selectLabel.
        BasePopupWindow tabPopWindow = new CategoryPopup(getContext(),
                labels, selectedLabelId, (itemIndex, labelId) -> selectLabel(itemIndex, labelId));
        tabPopWindow.showPopupWindow((View) tabLayout.getParent());

    }

    private void selectLabel(int pageIndex, int labelId) {
        // The id is stored before switching pages, so the onPageSelected that setCurrentItem may
        // fire sees the popup's choice.
        this.selectedLabelId = labelId;
        viewPager.setCurrentItem(pageIndex);
        ShowSubFragment fragmentHolder = (ShowSubFragment) pagerAdapter.getPage(pageIndex);
        if (fragmentHolder.getItemCount2() == 0) {
            fragmentHolder.loadData(selectedLabelId, 1);
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Set before the isAdded and visibility checks so that every change is mirrored, even when
        // nothing else runs.
        CallShowTabFragment.visible = isVisible;
        if (!isAdded()) {

            return;
        }
        if (!isVisible) {

            return;
        }
        // Nothing beyond this point runs unless the ad client's reset returns true.
        if (!AdManager2.getClient().reset()) {

            return;
        }
        // Defaults to false, and showWithdrawDialog writes true after showing, so the dialog
        // appears at most once while the stored flag stays set.
        boolean hasWithdrawShown = MMKV.defaultMMKV().decodeBool("withdraw_window_is_show", false);
        if (!hasWithdrawShown && LocalDialerCache.enabledFlag) {
            boolean hasCallManager = false;
            List<IQfqModule> modules = AppConfigHolder.getRegistry().getModules();
            if (modules != null) {
                for (IQfqModule module : modules) {
                    // Null modules and null configs are skipped, and one module whose config name
                    // matches "native_cjs_show" is enough.
                    if (module != null && module.getConfig() != null && "native_cjs_show".equals(module.getConfig().getName())) {
                        hasCallManager = true;
                        break;
                    }
                }
            }
            if (hasCallManager) {
                String source = AppSettings.getInstance().getWithdrawAmount();
                showWithdrawDialog(source);

            }

        }
    }


    /**
     * Created on first need and kept, so later visibility changes reuse the same dialog and
     * listener.
     */
    private WithdrawDialog withdrawDialog;

    private void showWithdrawDialog(String source) {

        if (withdrawDialog == null) {
            withdrawDialog = new WithdrawDialog(source);
            withdrawDialog.setListener(new WithdrawDialog.WithdrawListener() {
                @Override
                public void onConfirm() {
                    QfqStatistics.create("dialerGuideWindowToOtherTab")
                            .params("dialer_guide_event", getResources().getString(R.string.pub_call_show_no_need))
                            .send();
                }

                @Override
                public void onResult(Object o) {
                    QfqStatistics.create("dialerGuideWindowToOtherTab")
                            .params("dialer_guide_event", getResources().getString(R.string.pub_call_show_to_withdraw))
                            .send();
                    // Passes the same module name that onFragmentVisible required before it showed
                    // the dialog.
                    BottomTabManager.getInstance().putValue("native_cjs_show");
                }
            });
        }

        // A dialog is never shown through a destroyed child fragment manager, and the isAdded
        // check stops a second show while it is already attached.
        if (!getChildFragmentManager().isDestroyed()) {

            if (!withdrawDialog.isAdded()) {
                withdrawDialog.show(getChildFragmentManager(), "dialerWithDialogTip");
                QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", "弹窗展示").send();
                // Set only after a real show, so a call skipped by the checks above leaves the
                // dialog eligible next time.
                MMKV.defaultMMKV().encode("withdraw_window_is_show", true);
            }

        }

    }

}
