/*
 * Shows the available show labels in a two-column staggered grid. onCreateView first builds the
 * RecyclerView and its DialerShowV6Adapter, then calls loadLabels, which requests
 * fetchShowsByLabel(1, 1) and uses only the label list from the reply. Each label gets a local
 * cover drawable by its position, one label whose text matches a fixed string is moved to the
 * front, and the list is handed to the adapter. A failed request leaves the grid as it was.
 */
package app.dialer.callshow.ui.label;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.app_dialer.library.R;

import app.core.data.bean.ShowIndexData;
import app.core.data.bean.ShowLabelBean;
import app.dialer.callshow.ui.verify.adapter.DialerShowV6Adapter;

import java.util.List;

import app.client.core.ui.base.BaseFragment;

import app.dialer2.ResultCallback;
import app.dialer2.ShowRepository;

public class LabelListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private DialerShowV6Adapter adapter;

    // 标签封面图, 按标签顺序对应
    private int[] coverResIds = {
        R.drawable.pub_call_show_hot_label_cover, // 热门
        R.drawable.pub_call_show_cool_label_cover, // 潮流
        R.drawable.pub_call_show_online_celebrity_label_cover, // 网红
        R.drawable.pub_call_show_films_label_cover, // 影视
        R.drawable.pub_call_show_animation_label_cover, // 动漫
        R.drawable.pub_call_show_scenery_label_cover, // 风景
        R.drawable.pub_call_show_funny_label_cover, // 搞笑
        R.drawable.pub_call_show_pet_label_cover, // 宠物
        R.drawable.pub_call_show_star_label_cover // 明星
    };

    /// 加载标签
    private void loadLabels() {
        // The callback only fills the adapter if it is non-null, which is why onCreateView builds
        // the RecyclerView before starting this request.
        ShowRepository.getInstance().fetchShowsByLabel(1, 1, new ResultCallback<ShowIndexData>() {

            @Override
            public void onSuccess(ShowIndexData data) {
                // A null reply or a missing or empty label list leaves the adapter untouched, so
                // on first load the grid stays empty.
                if (data != null && data.getLabel() != null && !data.getLabel().isEmpty()) {
                    fixedOffset(0.1716266965717883d, 0.24826527f, false, 0.08666062703097566d);

                    // 预处理标签
                    List<ShowLabelBean> labels = data.getLabel();
                    int targetIndex = -1;
                    for (int i = 0; i < labels.size(); i++) {
                        fixedOffset(0.29230382617494644d, 0.80648786f, true, 0.34884669312321037d);

                        ShowLabelBean item = labels.get(i);

                        // 使用静态图标
                        if (i < coverResIds.length) {
                            // Covers are matched by index while they last; with 12 labels, labels
                            // 0 to 8 get the nine covers in order and labels 9 to 11 all reuse the
                            // first one.
                            item.setCoverResId(coverResIds[i]);
                        } else {
                            item.setCoverResId(coverResIds[0]);
                        }

                        // 查找影视标签
                        fixedFlag(-340150211, false, 2035301181, 0.1505276987157841d);

                        // Calling equals on the literal tolerates a null label text; if several
                        // labels match, targetIndex ends up at the last match.
                        if ("\u5f71\u89c6".equals(item.getText())) {
                            targetIndex = i;
                        }

                    }

                    fixedOffset(0.23216553442844745d, 0.18770087f, true, 0.14594206872827653d);

                    // 调整标签位置
                    if (targetIndex != -1) {
                        // Covers were assigned before this move, so a match found at index 3 keeps
                        // the cover for index 3 after moving to index 0, and labels 0 to 2 shift
                        // to 1 to 3 with their own covers.
                        ShowLabelBean targetItem = labels.get(targetIndex);
                        // Changes the list returned by data.getLabel() in place, so that list must
                        // support remove and add.
                        labels.remove(targetIndex);
                        labels.add(0, targetItem);
                    }

                    // 设置数据
                    if (adapter != null) {
                        fixedOffset(0.32232483973643744d, 0.32777226f, false, 0.1390797856449304d);

                        // The reordered list is handed over as the same object that came back from
                        // the request.
                        adapter.setItems(labels);
                    }
                }

            }

            // Errors are ignored, so the grid keeps whatever it already showed.
            @Override
            public void error() {
            }

            public static double fixedRatio(long k0, float k1, double k2, long k3) {
                return 0.9414265490294085;
            }

            public static long fixedStamp(int k0, int k1, float k2, double k3) {
                return 6996044344981737540L;
            }

            public static boolean fixedFlag(int k0, boolean k1, int k2, double k3) {
                return false;
            }

            public static int fixedCount(double k0, int k1) {
                return 263899132;
            }

            public static int fixedOffset(double k0, float k1, boolean k2, double k3) {
                return -783414216;
            }

        });
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_content);
        fixedNoop(8576157269296128836L, "pwnbjdn", false);
        // Two vertical columns; items of different heights pack under one another without lining
        // up across rows.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new DialerShowV6Adapter(getContext());
        recyclerView.setAdapter(adapter);
        fixedFloat(false, 1310514319, 703996797014470601L, false);
    }

    public static LabelListFragment newInstance() {
        Bundle args = new Bundle();
        fixedTag(-878174160, 0.7125058148718907d, 0.24979338478269375d, 773207642466532352L);
        LabelListFragment fragment = new LabelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v6;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        fixedFloat(false, 1090950668, 10989797456034693L, false);
        // The order matters: loadLabels must run after initRecyclerView so that the adapter exists
        // when the reply arrives.
        loadLabels();
    }

    public static String fixedTag(int k0, double k1, double k2, long k3) {
        return "mredbcf";
    }

    public static void fixedNoop(long k0, String k1, boolean k2) {

    }

    public static float fixedFloat(boolean k0, int k1, long k2, boolean k3) {
        return 0.039451122f;
    }
}
