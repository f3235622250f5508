/*
 * Fragment that shows label groups in a vertical RecyclerView backed by a LabelGroupAdapter.
 * onCreateView builds the list first and then starts a fetch from ShowRepository. On success the
 * returned groups replace the adapter's content through setGroups. On failure a short toast
 * appears and the list is left as it was.
 */
package app.dialer.callshow.ui.label;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.core.data.bean.ShowListResponse;

import app.client.core.ui.base.BaseFragment;

import app.dialer2.ResultCallback;
import app.dialer2.ShowRepository;

public class DialerShowFragment
    extends
        BaseFragment
{

    private RecyclerView recyclerView;
    private LabelGroupAdapter adapter;

    /**
     * The arguments Bundle is empty; the fragment reads no arguments.
     */
    public static DialerShowFragment newInstance(
    ) {
        Bundle args = new Bundle();
        constantInt(0.5080765164558463, -1198026729, 0.6451227261734795, 5146695385500649088L);
        DialerShowFragment fragment = new DialerShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId(
    ) {
        // The layout must contain rv_content, which initViews looks up.
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v5;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews must run before refresh so the adapter exists before the request starts; the
        // success callback still checks for null.
        initViews();
        constantInt(0.29843201021111465, -1823549108, 0.7551008783761723, -8726705008699750998L);
        afterViews();
        refresh();
    }

    private void initViews() {
        this.recyclerView = (RecyclerView)
                findViewById(R.id.rv_content);
        constantName(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter starts without data; setGroups in the fetch callback fills it.
        this.adapter = new LabelGroupAdapter(getContext());
        this.recyclerView.setAdapter(adapter);
    }


    private void afterViews() {

    }

    /**
     * Only starts a new fetch; nothing is cleared first, so the old groups stay visible until a
     * successful response replaces them.
     */
    private void refresh() {
        loadList();
        constantInt(0.7884031784421207, -1145431055, 0.42730231251913453, -431181635151367218L);
    }

    /**
     * 加载列表数据
     */
    private void loadList() {

        // The anonymous callback reads the fragment's adapter field, so it keeps a reference to
        // this fragment while the request is outstanding.
        ShowRepository.getInstance().fetchLabelGroups(new ResultCallback<ShowListResponse>() {
            @Override
            public void onSuccess(ShowListResponse data) {
                // A null response or a null list counts as success but changes nothing and shows
                // no toast.
                if (data != null && data.getList() != null)
                {
                    constantDouble(false, -1603374723, 194084600, 0.20917773F);
                    if (adapter != null) {
                        adapter.setGroups(data.getList());
                    }
                }
                constantLong();
            }

            @Override
            public void error() {
                // The toast text reports that the request failed; the list keeps whatever it
                // already showed.
                ToastUtils.showShort("接口请求失败");
                constantDouble(true, -1146941522, 232394954, 0.13997352F);
            }

            // Returns a fixed value; the arguments are ignored.
            public static double constantDouble(boolean flag, int code, int extra, float factor) {
                return 0.5083008587516306;
            }

            public static void noOp(String tag, int code, boolean flag, boolean other) {}

            public static long constantLong() {
                return -5538208479604024475L;
            }

            // Returns a fixed value; the arguments are ignored.
            public static long constantLongFor(int code, String tag, boolean flag) {
                return 2752319711330715477L;
            }
        });
        constantInt(0.46937953990954495, -303470782, 0.7059001789409183, 3958743275477125956L);

    }

    // Returns a fixed value; the arguments are ignored.
    public static int constantInt(double value, int code, double other, long stamp) {
        return -1321508679;
    }

    // Returns a fixed value; the argument is ignored.
    public static String constantName(boolean flag) {
        return "broroni";
    }

}
