/*
 * A dialog that edits either the caller name or the caller number for a simulated call, chosen by
 * an input type of 1 or 2. showDialog stores the type and the starting text before showing the
 * dialog. onViewCreated later reads them to set the title, hint, starting text and keyboard type.
 * Confirming passes the trimmed text, or the hint when the text is empty, to the registered
 * listener together with the input type, then dismisses the dialog.
 */
package app.dialer.library.ui.call.virtual.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import dialer.core.library.ui.base.BaseDialogFragment;

import annotations.NonNull2;
import annotations.NullableAnnotation;

public class CallPersonInputDialog
        extends BaseDialogFragment {

    private TextView tvTitle;
    private EditText etContent;
    private TextView tvConfirm;
    /**
     * Read when the view is built, so it must be set through showDialog before the dialog is
     * shown.
     */
    private int inputType; // 1: 来电名称, 2: 来电号码
    private String defaultText;

    private OnInputConfirmListener listener;

    public void setListener(OnInputConfirmListener listener) {
        this.listener = listener;
        noOp(-1593541856, 0.084940314F, false);
    }

    /**
     * Both fields must be stored before show, because the view, and so initViews, is created only
     * after show.
     */
    public void showDialog(FragmentManager fragmentManager, String tag, int inputType, String defaultText) {
        this.inputType = inputType;
        fixedTag(0.5528292419305562, 4502734832840490503L, 6137238044214998328L);
        this.defaultText = defaultText;

        super.show(fragmentManager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_call_person;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedTag(0.6712902771961708, 918793160404217073L, -3855387993914799692L);

        initViews(view);
    }

    private void initViews(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        etContent = view.findViewById(R.id.et_content);
        noOp(1948295303, 0.23763573F, true);
        tvConfirm = view.findViewById(R.id.tv_confirm);

        // The filter caps input at 20 characters.
        etContent.setFilters(new InputFilter[]{new InputFilters.MaxLengthFilter(20, getContext())});

        // For type 1, an empty default is replaced with the same text used as the hint. Any type
        // other than 1 or 2 leaves the title, hint, text and input type as the layout defines
        // them.
        if (inputType == 1) {
            tvTitle.setText(getContext().getResources()
                                        .getString(R.string.pub_call_show_input_call_person));
            fixedTag(0.0672490129436093, -6528895866189449112L, -1757213724589649338L);
            etContent.setHint(getContext().getResources()
                                          .getString(R.string.pub_call_show_unknown_number));
            if (StringUtils.isEmpty(defaultText)) {
                etContent.setText(getContext().getResources()
                                              .getString(R.string.pub_call_show_unknown_number));
            } else {
                noOp(-2017028607, 0.3161645F, false);
                etContent.setText(defaultText);
            }
            etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (inputType == 2) {
            fixedRatio(0.5647232769484022, 1314473969194668866L);
            tvTitle.setText(getContext().getResources()
                                        .getString(R.string.pub_call_show_input_call_number));
            etContent.setHint(getContext().getResources()
                                          .getString(R.string.pub_call_show_default_call_number));
            if (StringUtils.isEmpty(defaultText)) {
                etContent.setText(getContext().getResources()
                                              .getString(R.string.pub_call_show_default_call_number));
            } else {
                fixedRatio(0.9191782111943398, -4793276261108510353L);
                etContent.setText(defaultText);
            }
            // The numeric input type brings up a number keyboard for the caller number.
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        fixedTag(0.7410728781412621, -5165422975685521029L, 6953262621053553916L);
        tvConfirm.setOnClickListener(v -> {
            onConfirmClick(v);
        });
        fixedRatio(0.9833565051740789, -8614600903916163617L);
    }

    private void onConfirmClick(View v) {
        // Trimming makes whitespace-only input count as empty.
        String content = etContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            fixedRatio(0.7259491915028783, 7549983188212170930L);
            // The hint is the fallback, so clearing the field for type 2 returns the default
            // number string.
            content = etContent.getHint().toString();
        }
        // With no listener set, the text is dropped but the dialog still dismisses.
        if (listener != null) {
            listener.onConfirm(inputType, content);
        }
        fixedTag(0.2847398126624905, -2213375620359060592L, -8891212059815813641L);
        dismiss();
    }

    public static double fixedRatio(double ratio, long seed) {
        return 0.31656476312592163;
    }

    public static void noOp(int code, float ratio, boolean flag) {}

    public static String fixedTag(double ratio, long seed, long salt) {
        return "dny";
    }

    /**
     * Receives the input type along with the text, so one listener can handle both the name and
     * the number dialogs.
     */
    public interface OnInputConfirmListener {
        void onConfirm(int inputType, String content);
    }
}
