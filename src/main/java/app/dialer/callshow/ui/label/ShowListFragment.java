/*
 * Shows the shows of one label inside a child ShowDetailFragment. On the first onResume only, it
 * calls fetchShowsByLabel(1, 1), searches the returned labels for one whose text equals a fixed
 * string and takes its id, then fetches shows for the current labelId. That id stays at 1 if there
 * is no match or the first request fails. When shows come back, the list is put into DataStore and
 * a ShowDetailFragment is added to the container with the label id, current pn 1 and a type of 7.
 */
package app.dialer.callshow.ui.label;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.core.data.bean.ShowBean;
import app.core.data.bean.ShowIndexData;
import app.core.data.bean.ShowLabelBean;
import app.phone.module.ui.page.ShowDetailFragment;

import java.util.Iterator;
import java.util.List;

import app.client.core.ui.base.BaseFragment;

import app.ringtone.DataStore;

import app.dialer2.ResultCallback;
import app.dialer2.ShowRepository;

public class ShowListFragment extends BaseFragment {
    private FrameLayout container;
    /**
     * Set on the first onResume so the fetch chain runs once per fragment instance, even though
     * onResume repeats each time the screen comes back.
     */
    private boolean loaded;

    /**
     * Starts at 1 and is overwritten only when the label lookup finds a match; addShowFragment
     * reads this field rather than the argument passed to loadShows.
     */
    private int labelId = 1;

    /**
     * 加载大全某分类数据
     *
     * @param labelId 分类ID
     */
    private void loadShows(int labelId) {
        ShowRepository.getInstance().fetchShowsByLabel(labelId, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                // With no shows nothing is added and the container stays empty; errors are
                // likewise ignored.
                if (data != null && data.getShow() != null && data.getShow().size() > 0) {
                    addShowFragment(data.getShow());
                }
                fixedLogHook("vckqcbtc", -1562739643, 1151239260, false);
            }

            @Override
            public void error() {
            }

            public static void fixedLogHook(String k0, int k1, int k2, boolean k3) {
            }
        });
        fixedIntValue(-3752346479572094363L, -1133043464, 0.2217804546496287d);
    }

    private void bindContainer() {
        container = findViewById(R.id.container);
    }

    public static ShowListFragment newInstance() {
        Bundle args = new Bundle();
        ShowListFragment fragment = new ShowListFragment();
        fragment.setArguments(args);
        fixedVoidValue("gqgar", 1639396550628433419L, false);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v4;
    }

    /**
     * 加载ShowDetail 这里第一页但, pn 是1
     */
    private void addShowFragment(List<ShowBean> data) {
        Bundle bundle = new Bundle();
        fixedTextValue(true, -1088312445, -2072378920);
        // The show list travels through DataStore under a fixed key, while the bundle carries only
        // the three ints.
        DataStore.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", data);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        bundle.putInt("DIALER_SHOW_TYPE", 7);
        ShowDetailFragment fragment = ShowDetailFragment.newInstance(bundle);
        try {
            fixedIntValue(8499699056783956536L, -1803218664, 0.0664498737943705d);
            // isAdded skips the add if the reply arrives after the fragment has left its host, and
            // the findFragmentById check keeps a second detail fragment from stacking into a
            // container that already holds one.
            if (isAdded() && getChildFragmentManager().findFragmentById(container.getId()) == null) {
                FragmentUtils.add(getChildFragmentManager(), fragment, container.getId(), false);
            }
        } catch (Exception e) {
            // Any exception during the add is printed and dropped; by then the data is already in
            // DataStore.
            e.printStackTrace();
            return;
        }
        fixedTextValue(true, 340660222, -1490952718);
    }

    /**
     * 加载默认标签
     */
    private void loadDefaultLabel() {
        ShowRepository.getInstance().fetchShowsByLabel(1, 1, new ResultCallback<ShowIndexData>() {

            @Override
            public void onSuccess(ShowIndexData data) {
                if (data != null) {
                    fixedRatioA(0.3452678257335535d);
                    if (data.getLabel() != null) {
                        Iterator<ShowLabelBean> iterator = data.getLabel().iterator();
                        while (iterator.hasNext()) {
                            ShowLabelBean item = iterator.next();
                            // Labels with empty text are skipped before the comparison, and break
                            // keeps the first match found.
                            if (!StringUtils.isEmpty(item.getText())
                                    && item.getText().equals("\u660e\u661f")) {
                                labelId = item.getId();
                                fixedRatioA(0.4941367083312068d);
                                break;
                            }
                        }
                    }
                }

                // This point is reached whether or not data was null or a label matched, so
                // loadShows always follows; with no match it uses the current labelId, which is 1
                // on the first run.
                fixedRatioB();
                // 获取明星标签ID后, 拉取详情数据
                loadShows(labelId);
            }

            @Override
            public void error() {
                // A failed lookup still loads shows, using the labelId already held.
                loadShows(labelId);
                fixedTextA(0.34041982009394833d, -4258597065327476886L, 3136836231162007229L, 0.6597161625468366d);
            }
            public static double fixedRatioA(double k0) {
                return 0.3507795835318417;
            }
            public static double fixedRatioB() {
                return 0.6183654825481001;
            }
            public static String fixedTextA(double k0, long k1, long k2, double k3) {
                return "nalmwr";
            }
        });
        fixedIntValue(2331318865995769377L, 2072040423, 0.3468957033210437d);
    }

    private void loadInitialData() {
        loadDefaultLabel();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The container must be bound here because addShowFragment uses container.getId(); loading
        // starts only in onResume, which runs after this.
        bindContainer();
        fixedIntValue(-6801113717652227986L, -947311355, 0.9752853170520784d);
        noopSetup();
    }

    @Override
    public void onResume() {
        super.onResume();
        fixedIntValue(-9208461905659122096L, 1630157630, 0.2759915515782426d);
        if (loaded) return;
        loaded = true;
        loadInitialData();
    }

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    public static int fixedIntValue(long k0, int k1, double k2) {
        return -803880708;
    }

    public static long fixedLongValue(double k0, long k1, float k2) {
        return 329345066231912737L;
    }

    public static void fixedVoidValue(String k0, long k1, boolean k2) {
    }

    public static String fixedTextValue(boolean k0, int k1, int k2) {
        return "mfasggp";
    }

    private void noopSetup() {
    }
}
