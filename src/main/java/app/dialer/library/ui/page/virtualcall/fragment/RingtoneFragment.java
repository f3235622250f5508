/*
 * Lists a fixed set of raw ringtone resources and lets the user preview one and mark one as
 * chosen. Each name is resolved to a raw resource id and wrapped in a BellBean, with the first one
 * selected by default, and the adapter reports previews and selections back through a listener.
 * The chosen bell is kept in the static selectedBell, which CallingStyleFragment reads when a
 * simulated call starts, so the choice outlives this fragment. A preview stops any ringtone
 * already playing and warns when the ring volume is zero; the playing preview is stopped again
 * when the fragment is destroyed.
 */
package app.dialer.library.ui.page.virtualcall.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.dialer.feature.callshow.decoration.ListEdgeDecoration;
import app.callshow.data.model.bean.BellBean;
import app.dialer.core.ui.call.virtual.adapter.BellAdapter;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseFragment;

public class RingtoneFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private BellAdapter adapter;
    private List<BellBean> bellList;
    private String[] ringtoneNames;

    /**
     * 记录上次选择的铃声
     */
    private int selectedPosition = 0;
    /**
     * Ringtone currently being previewed; kept so the next preview or onDestroy can stop it.
     */
    private Ringtone currentRingtone;
    /**
     * Shared across instances and read by CallingStyleFragment; set to the first bell when the
     * list is built and to each bell the user selects.
     */
    public static BellBean selectedBell;

    public static RingtoneFragment newInstance() {
        Bundle args = new Bundle();
        RingtoneFragment fragment = new RingtoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_bell;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        // The list must exist before initRecyclerView hands it to the adapter.
        initRingtoneList();
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListEdgeDecoration(SizeUtils.dp2px(12f), 1, false));
        adapter = new BellAdapter();
        adapter.setListener(new BellAdapter.OnBellActionListener() {
            @Override
            public void onAudition(BellBean bell) {
                // 配合RAW音频资源进行试听
                Uri soundUri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + bell.getResId());
                // Stopping the previous preview keeps only one ringtone playing at a time.
                if (currentRingtone != null) {
                    currentRingtone.stop();
                }

                currentRingtone = RingtoneManager.getRingtone(getContext(), soundUri);
                currentRingtone.play();
                warnIfSilent();
            }

            @Override
            public void onBellSelected(BellBean bell, int position) {
                // Returns before any state changes when the bell or the list is missing.
                if (bell == null || bellList == null) {
                    return; // 防止空指针
                }
                // 清除上一个选中的状态
                if (selectedPosition >= 0 && selectedPosition < bellList.size()) {
                    // The old row is unmarked only when its index lies inside the list.
                    bellList.get(selectedPosition).setSelect(false);
                }
                // 设置当前项为选中状态
                if (position >= 0 && position < bellList.size()) {
                    // Example: with row 0 selected and row 3 tapped, row 0 is unmarked, row 3 is
                    // marked, and selectedPosition becomes 3.
                    bellList.get(position).setSelect(true);
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedPosition, "取消选中");
                    }
                }
                // 更新当前选中的位置
                selectedPosition = position;
                // selectedPosition and selectedBell are updated even for an out-of-range position,
                // as long as the bell is not null.
                selectedBell = bell;
            }
        });
        recyclerView.setAdapter(adapter);
        // The list is handed over after the adapter is attached to the view.
        adapter.setBells(bellList);
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }


    private void initRingtoneList() {
        ringtoneNames = new String[]{
                "pub_call_show_beep_beep_beep_alarm",
                "pub_call_show_bongo",
                "pub_call_show_digital_ringtone",
                "pub_call_show_elevator_bossa",
                "pub_call_show_good_place",
                "pub_call_show_happiness",
                "pub_call_show_huawei_alarm",
                "pub_call_show_huawei_tune",
                "pub_call_show_jazz",
                "pub_call_show_ringing_alarm",
                "pub_call_show_spring",
                "pub_call_show_summer",
                "pub_call_show_sunday_morning",
                "pub_call_show_sunrise",
                "pub_call_show_twilight",
        };

        if (bellList == null) {
            bellList = new ArrayList<>();
        } else {
            // Already built for this instance; keep the entries and the current choice.
            return;
        }

        // Each name is looked up among this package's raw resources; getIdentifier returns 0 for a
        // name it cannot find.
        for (int i = 0; i < ringtoneNames.length; i++) {
            String resName = ringtoneNames[i];
            int resId = getResources().getIdentifier(resName, "raw", getContext().getPackageName());
            BellBean bellBean = new BellBean(resName, resId);

            // 设置默认选中项
            if (i == 0) {
                // Selecting index 0 here also sets the static selectedBell, matching the starting
                // selectedPosition of 0.
                bellBean.setSelect(true);
                selectedBell = bellBean;
            } else {
                bellBean.setSelect(false);
            }
            bellList.add(bellBean);
        }
    }

    /**
     * 检查音量
     */
    private void warnIfSilent() {
        // Reads only the ring stream; any exception is printed and ignored.
        try {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
            int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            String logText = "streamMaxVolume--->" + streamMaxVolume + ",streamVolume--->" + streamVolume;
            // A toast appears only when the ring volume is exactly 0, the case where the preview
            // would be silent.
            if (streamVolume == 0) {
                ToastUtils.showShort(getString(R.string.pub_call_show_play_ringtone_tip));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a preview that is still playing when the fragment goes away; errors while stopping
        // are printed, not thrown.
        try {
            if (currentRingtone != null) {
                currentRingtone.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
