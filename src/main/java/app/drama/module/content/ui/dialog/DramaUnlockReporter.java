package app.drama.module.content.ui.dialog;

import android.content.Context;

import fenranix.tainogc2.qjmndwv8.kiunwqvxy7.yyfhx9.fbx4.KsDramaActivity;

/**
 * Ends the Kuaishou entry's unlock: the unlocked content opens on the Kuaishou drama page.
 */
public class DramaUnlockReporter {

    public static void recordUnlock(Context context, long ksContentId) {
        KsDramaActivity.start(context, ksContentId);
    }
}
