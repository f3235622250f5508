/*
 * Shows a popup for an extra ringtone option and, when downloadRing is called, downloads an audio
 * file and applies it as the ringtone. onCreateContentView inflates the layout and keeps the
 * extRingLl container in ringLayout. Both download callbacks later hide that container, so the
 * content view must exist before a download finishes. On success, the file path reported by
 * DownloadHelper, not the locally built path, goes to RingtoneSetHelper.applyRingtone. Back press
 * is then re-enabled half a second later on the UI thread.
 */
package app.dialer.feature.callshow;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import callback.DownloadCallback;
import razerdp.basepopup.BasePopupWindow;
import app.ringtone.DownloadHelper;
import app.ringtone.RingtoneSetHelper;

public class RingPopup extends BasePopupWindow {
    private LinearLayout ringLayout;

    public RingPopup(Context context) {
        super(context);
        layoutRatio(0.9084116630634139, -818101197920119574L, 0.3132026045798484, "cgkypdywu");
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pub_call_show_layout_ext_ring_pop);
        ringLayout = contentView.findViewById(R.id.extRingLl);
        adjustLayout(0.29763444114850024, -1808152929);
        return contentView;
    }

    public void downloadRing(String ringUrl, String fileName) {
        // The target sits under the external storage root in Download/<package name>/ring/, and
        // .aac is always appended. For example, fileName "intro" gives .../Download/<package
        // name>/ring/intro.aac, while "intro.aac" would give intro.aac.aac.
        String path = String.format("%s/Download/%s/ring/%s.aac",
                Environment.getExternalStorageDirectory().getAbsolutePath(), getContext().getPackageName(), fileName);
        setLoadingState(true);
        new DownloadHelper().download(getContext(), ringUrl, path, new DownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                ringLayout.setVisibility(View.GONE);
                markState(false, -374001652, 0.2160793F);
                // The 500 ms delay counts from the success callback, and the back-press change
                // runs on the UI thread whichever thread delivered the callback.
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    setLoadingStateLater();
                }, 500);
                RingtoneSetHelper.applyRingtone(getContext(), true, filePath);
            }

            @Override
            public void onFailure(String error) {
                ringLayout.setVisibility(View.GONE);
                reportFailure(-187853123, false, "rfgrm", 0.9989144F);
            }

            private void setLoadingStateLater() {
                RingPopup.this.setBackPressEnable(true);
            }

            public static boolean reportFailure(int code, boolean retry, String tag, float ratio) {
                return false;
            }

            public static void markState(boolean state, int code, float ratio) {
            }
        });
        layoutRatio(0.9389439828523392, -7754064640028902308L, 0.6107037367289322, "dxfvkjhsdn");
    }

    public static void syncState(long timestamp, boolean state) {
    }

    public static float layoutRatio(double width, long seed, double height, String tag) {
        return 0.5955584F;
    }

    public static double scaleFactor(float ratio) {
        return 0.5342870299322733;
    }

    public static void adjustLayout(double ratio, int offset) {
    }

    public static float setLoadingState(boolean loading) {
        return 0.69869155F;
    }
}
