/*
 * Gives TTBaseActivity the layout for the live preview screen; prepareLivePreview accepts its
 * arguments but does nothing with them.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    public static void prepareLivePreview(String id, boolean userInitiated, long timeoutMillis, long startDelayMillis) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

}
