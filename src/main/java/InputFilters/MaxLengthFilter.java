package InputFilters;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.zenvovia.huanhuanwatch.R;

/**
 * Caps an input field at a number of characters; when typing would pass the cap, the text is cut
 * there and the user is told the limit.
 */
public class MaxLengthFilter extends InputFilter.LengthFilter {

    private final Context context;

    public MaxLengthFilter(int max, Context context) {
        super(max);
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if (result != null && context != null) {
            Toast.makeText(context, context.getString(R.string.pub_call_show_max_length, getMax()), Toast.LENGTH_SHORT).show();
        }
        return result;
    }
}
