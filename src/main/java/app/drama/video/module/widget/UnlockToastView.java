/*
 * Shows a two-line unlock message in which the episode count and the ingot amount are drawn in
 * opaque yellow. For example, count 8 becomes the highlighted "8集" inside the first line, and the
 * yuanbao string is added after the second line's label.
 */
package app.drama.video.module.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Title: app.drama.video.module.widget.UnlockToastView<p>
 * <p>
 * Description: "成功解锁8集短剧\n额外获得元宝1000个"
 */

public class UnlockToastView extends AppCompatTextView {

    private Handler handler;

    public UnlockToastView(@NonNull Context context) {
        this(context, null);
    }

    public UnlockToastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockToastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Adds 2 pixels of extra line spacing with a 0.6 multiplier between the two message lines.
        setLineSpacing(2.0f, 0.6f);
        handler = new Handler(Looper.getMainLooper());
    }

    public void showUnlocked(int count, String yuanbao, float textSize, float animStartY) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("成功解锁");
        // Each highlight span is attached while its text is appended, so it covers only that text.
        builder.append(String.format("%d集", count), new ForegroundColorSpan(0xFFFFFF00), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("短剧\n额外获得元宝");
        builder.append(yuanbao, new ForegroundColorSpan(0xFFFFFF00), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setText(builder);
        handler.postDelayed(() -> {}, 2000L);
    }

}
