package app.sdk.core.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.app.core.ui.jsonviewer.view.JsonItemView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Shows a JSON object as rows, one per key, with the key on the left and its value on the right;
 * a tap on a row hands the row to the value listener.
 */
public class InfoRowView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(JsonItemView item);
    }

    private OnValueClickListener valueClickListener;

    public InfoRowView(Context context) {
        this(context, null);
    }

    public InfoRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float size) {
        JsonItemView.textSize = (int) size;
    }

    /** Text that is not a JSON object shows nothing. */
    public void setJsonText(String json) {
        try {
            setJsonData(new JSONObject(json));
        } catch (JSONException e) {
            removeAllViews();
        }
    }

    public void setJsonData(JSONObject json) {
        removeAllViews();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JsonItemView item = new JsonItemView(getContext());
            item.setLeftText(key + ":");
            item.setRightText(String.valueOf(json.opt(key)));
            item.setOnClickListener(v -> {
                if (valueClickListener != null) {
                    valueClickListener.onValueClick(item);
                }
            });
            addView(item);
        }
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        valueClickListener = listener;
    }
}
