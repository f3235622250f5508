/*
 * Sets up a simulated incoming call: the user picks a delay, a background style, a caller name and
 * number, and ring and vibration switches. A tap on the start button then schedules one task on a
 * main-looper handler. When the delay passes, the task launches CallingDetailActivity with those
 * values and the ringtone held in RingtoneFragment.selectedBell, using defaults for any unset
 * style or bell. It then empties the task list so another call can be scheduled. Delay and style
 * come back from StartTimeActivity and CallStyleActivity through onActivityResult, while name and
 * number come from an input dialog.
 */
package app.dialer.library.ui.page.virtualcall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.callshow.data.model.bean.BellBean;
import app.callshow.data.model.bean.CallingStyleBean;
import app.dialer.library.ui.call.virtual.dialog.CallPersonInputDialog;
import app.dialer.library.ui.call.virtual.activity.CallStyleActivity;
import app.dialer.library.ui.call.virtual.activity.StartTimeActivity;
import app.dialer.library.ui.call.virtual.activity.CallingDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseFragment;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallingStyleFragment extends BaseFragment {
    /**
     * Holds at most one pending call task; addCallTask refuses a new one while it is non-empty,
     * and the task clears it when it runs.
     */
    private List<Runnable> callTasks;

    private LinearLayout bellLayout;
    private LinearLayout startTimeLayout;
    private LinearLayout styleLayout;
    private LinearLayout personLayout;
    private LinearLayout numberLayout;
    private LinearLayout vibrationLayout;
    private CheckBox bellCheck;
    private CheckBox vibrationCheck;
    private TextView simulateText;
    private TextView startTimeText;
    private TextView styleText;
    private TextView personText;
    private TextView numberText;
    /**
     * Index last returned by StartTimeActivity, sent back to it when the picker opens; starts at
     * 0.
     */
    private int startTimePosition = 0;
    private CallPersonInputDialog personDialog;

    /**
     * Delay in seconds before the simulated call starts; it is 5 until StartTimeActivity returns
     * another value, and it is also what the start time text shows.
     */
    private int contentSeconds = 5;
    private int elapsedSeconds = 0;

    /**
     * Style chosen in CallStyleActivity; while it is null, style id 1 and the first style drawable
     * are used instead.
     */
    private CallingStyleBean selectedStyle;

    public static CallingStyleFragment newInstance() {
        Bundle args = new Bundle();
        CallingStyleFragment fragment = new CallingStyleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound before the listeners and the initial start time text use them.
        findViews();
        setClickListeners();
        updateStartTimeText();
    }

    private void findViews() {
        startTimeLayout = (LinearLayout) findViewById(R.id.ll_start_time);
        styleLayout = (LinearLayout) findViewById(R.id.ll_style);
        personLayout = (LinearLayout) findViewById(R.id.ll_person);
        numberLayout = (LinearLayout) findViewById(R.id.ll_number);
        vibrationLayout = (LinearLayout) findViewById(R.id.ll_vibration);
        bellLayout = (LinearLayout) findViewById(R.id.ll_bell);
        startTimeText = (TextView) findViewById(R.id.tv_start_time);
        styleText = (TextView) findViewById(R.id.tv_style);
        personText = (TextView) findViewById(R.id.tv_person);
        numberText = (TextView) findViewById(R.id.tv_number);
        vibrationCheck = (CheckBox) findViewById(R.id.cb_vibration);
        bellCheck = (CheckBox) findViewById(R.id.cb_bell);
        simulateText = (TextView) findViewById(R.id.tv_begin_to_simulate);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(startTimeLayout, () -> openStartTimePicker());
        QfqFunctionUtil.setClickEvent(styleLayout, () -> openStyleList());
        QfqFunctionUtil.setClickEvent(personLayout, () -> pickPerson());
        QfqFunctionUtil.setClickEvent(numberLayout, () -> pickNumber());
        QfqFunctionUtil.setClickEvent(simulateText, () -> addCallTask());
    }

    private void addCallTask() {
        // The list is created lazily on the first tap of the start button.
        if (callTasks == null) {
            this.callTasks = new ArrayList<>();
        }
        // Only one call can be pending, so a second tap before the first task fires just shows a
        // toast.
        if (callTasks.size() > 0) {
            ToastUtils.showShort("已有任务进行中");
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(getContext(), CallingDetailActivity.class);
                // Falls back to the first ringtone when RingtoneFragment has not set a bell, and
                // writes that default back into the shared static field.
                if (RingtoneFragment.selectedBell == null) {
                    RingtoneFragment.selectedBell = new BellBean("pub_call_show_beep_beep_beep_alarm", R.raw.pub_call_show_beep_beep_beep_alarm);
                }
                i.putExtra("bellResId", RingtoneFragment.selectedBell.getResId());
                // Name and number are read when the task fires, not when it is scheduled, so edits
                // made during the delay are included.
                i.putExtra("name", personText.getText().toString().trim());
                i.putExtra("number", numberText.getText().toString().trim());
                i.putExtra("styleBgId", selectedStyle == null ? R.drawable.pub_call_show_style_01 : selectedStyle.getResourceId());
                i.putExtra("isOpenBell", bellCheck.isChecked());
                i.putExtra("isOpenVibration", vibrationCheck.isChecked());
                startActivity(i);
                // Emptying the list lets addCallTask accept the next call.
                if (callTasks != null) {
                    callTasks.clear();
                }
            }
        };
        callTasks.add(runnable);
        // The delay is in seconds; with the default of 5 the task is posted 5000 ms later.
        scheduleCall(contentSeconds);
    }

    private void scheduleCall(long delayTime) {
        // handler 由父类提供，延迟单位为秒
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Only the first queued task is posted, and the success toast shows only when a task
        // exists.
        if (callTasks != null && callTasks.size() > 0) {
            handler.postDelayed(callTasks.get(0), delayTime * 1000L);
            ToastUtils.showShort("设置成功");
        }
    }


    private void pickNumber() {
        showPersonDialog(2);
    }


    private void pickPerson() {
        showPersonDialog(1);
    }

    /**
     * Type 1 edits the caller name and type 2 the number; the current text of that field is passed
     * in so the dialog opens with it.
     */
    private void showPersonDialog(int type) {
        CallPersonInputDialog dialog = new CallPersonInputDialog();
        dialog.setListener(new CallPersonInputDialog.OnInputConfirmListener() {
            @Override
            public void onConfirm(int confirmType, String inputText) {
                // Branches on the type the dialog reports back; empty input leaves the field
                // unchanged.
                if (confirmType == 1) {
                    if (!StringUtils.isEmpty(inputText)) {
                        personText.setText(inputText);
                    }
                } else if (confirmType == 2) {
                    if (!StringUtils.isEmpty(inputText)) {
                        numberText.setText(inputText);
                    }
                }
            }
        });
        String inputText = null;
        if (type == 1) {
            inputText = personText.getText().toString();
        } else if (type == 2) {
            inputText = numberText.getText().toString();
        }
        if (!dialog.isAdded()) {
            // Showing is skipped once the child fragment manager is destroyed.
            if (!getChildFragmentManager().isDestroyed()) {
                dialog.showDialog(getChildFragmentManager(), "callPersonDialogFragment", type, inputText);
            }
        }
    }


    private void updateStartTimeText() {
        // Fills the seconds string resource with contentSeconds, so with the default the text
        // shows 5 in that format.
        startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
    }


    private void openStartTimePicker() {
        Intent i = new Intent(getContext(), StartTimeActivity.class);
        i.putExtra("startTimePosition", startTimePosition);
        // Request code 2000 is matched with result code 2001 in onActivityResult.
        startActivityForResult(i, 2000);
    }

    private void openStyleList() {
        Intent i = new Intent(getContext(), CallStyleActivity.class);
        // Sends the current style id, or 1 when none has been chosen yet.
        i.putExtra("callingStyleId", selectedStyle == null ? 1 : selectedStyle.getId());
        startActivityForResult(i, 3000);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is applied only for the paired request and result codes; missing extras fall
        // back to position 0 and 5 seconds.
        if (requestCode == 2000 && resultCode == 2001) {
            if (data != null) {
                startTimePosition = data.getIntExtra("callbackPosition", 0);
                contentSeconds = data.getIntExtra("contentSeconds", 5);
                startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
            }
        } else if (requestCode == 3000 && resultCode == 3001) {
            // The extra must be present and be a CallingStyleBean before it replaces the current
            // style and its name is shown.
            if (data != null && data.getSerializableExtra("callingStyleBean") != null) {
                if (data.getSerializableExtra("callingStyleBean") instanceof CallingStyleBean) {
                    selectedStyle = (CallingStyleBean) data.getSerializableExtra("callingStyleBean");
                    styleText.setText("" + selectedStyle.getName());
                }
            }
        }
    }


}
