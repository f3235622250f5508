/*
 * Web module that maps several web page ids to one class. It builds a QfqWebFragment from the
 * whole config, or returns null when the config has no URL.
 */
package app.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;
import app.base.BaseWebModule;

import app.drama.video.ui.web.QfqWebFragment;

@ModuleId(ids = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet",
        "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"})
public class WebFragmentModule extends BaseWebModule {

    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty treats both a null URL and an empty URL as missing.
        if (TextUtils.isEmpty(config.getUrl())) {
            getWaitTime();
            return null;
        }
        return QfqWebFragment.newInstance(config);
    }

    public static long getWaitTime() {
        return -9199408663362497625L;
    }
}
