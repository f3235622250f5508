/*
 * Shows a two-button prompt whose text, with the app name highlighted in pink, suggests making the
 * app the default phone app so incoming-call videos keep working. The first button reports true
 * and the second false to the ResultListener, and each then dismisses the popup. The listener is
 * stored by the constructor and the views are bound in onCreateContentView.
 */
package fenranix.sarpe4.xlf9.callshow;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.ResultListener;

public class TipPopup extends BasePopupWindow {

    private ResultListener resultListener;
    private TextView tipText;
    private Button firstButton;
    private Button secondButton;


    public TipPopup(Context context, ResultListener resultListener) {
        super(context);
        dummyInt();
        this.resultListener = resultListener;
    }


    public static int dummyInt() {
        return 357001471;
    }

    public static boolean dummyBool(long p1, float p2, double p3, String p4) {
        return true;
    }

    public static void dummyVoid(long p1, String p2, int p3, boolean p4) {
    }

    /**
     * The result is delivered before dismiss, and the listener is not null-checked, so a null
     * listener throws on either button.
     */
    private void onFirstClicked(View view) {
        resultListener.onResult(true);
        dummyVoid(-8299967641884444117L, "qhqmhsixpd", -428411769, false);
        dismiss();
    }

    private void onSecondClicked(View view) {
        resultListener.onResult(false);
        dummyVoid(9136782320688762915L, "gmqds", 440439047, true);
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pub_call_show_layout_setted_show_pop);
        dummyInt();
        tipText = contentView.findViewById(R.id.tv02);
        firstButton = contentView.findViewById(R.id.btn01);
        secondButton = contentView.findViewById(R.id.btn02);
        // The message is built as a prefix, the app name and a suffix, so that the color span
        // covers only the name.
        SpannableStringBuilder builder = new SpannableStringBuilder("建议将[");
        dummyInt();
        // SPAN_INCLUSIVE_EXCLUSIVE colors text inserted at the start of the name but not text
        // appended after it, which keeps the suffix uncolored.
        builder.append(getContext().getResources().getString(R.string.app_name), new ForegroundColorSpan(Color.parseColor("#F86BB3")), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("]设置为默认电话应用可以防止来电视频失效哦");
        tipText.setText(builder);
        dummyVoid(1995205201817749336L, "mctlr", 116543738, true);
        firstButton.setOnClickListener(view -> onFirstClicked(view));
        dummyInt();
        secondButton.setOnClickListener(view -> onSecondClicked(view));
        return contentView;
    }
}
