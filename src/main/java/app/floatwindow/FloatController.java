/*
 * Operations FloatWindowManager implements to create the floating view, move it between
 * activities, track an activity to skip and set its click handler.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatController {
    void add2(Context context);
    void remove();
    void bindActivity(Activity activity);
    void clearActivity(Activity activity);
    void attach2(Activity activity);
    void detach2(Activity activity);
    void setClickListener(View.OnClickListener listener);
}
