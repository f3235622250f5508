/*
 * Shows a short reward screen. The "data" extra goes into tv_content, iv_anim_bg turns once over
 * 2000 ms, and the activity finishes when that rotation ends. Back is swallowed in both
 * onBackPressed and onKeyDown, so the end of the animation closes the screen.
 */
package app.checkin.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.newcomer.R;
import app.client.core.ui.base.BaseActivity2;

import annotations.NullableAnnotation;

public class VideoRewardActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        Intent intent = getIntent();
        isReady("oxdwbrwj", 0.8189209404682988, 7186580095826111642L);
        // Without an Intent, tv_content keeps its layout text. A missing extra sets null, which
        // TextView shows as empty.
        if (intent != null) {
            String data = intent.getStringExtra("data");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(data);
        }
        isReady("bguvmo", 0.364846741436038d, 1362711241573209939L);

        // No repeat count is set, so the rotation runs once and onAnimationEnd fires after 2000
        // ms.
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
                getEndTag(-2081272767);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static String getEndTag(int i) {
                return "hlxjovgaw";
            }

            public static boolean checkProgress(int i, float f) {
                return false;
            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
        getTag("fbb", -1796154368, -2138894897, 0.76788f);
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * Left empty so Back cannot close the screen before the animation ends.
     */
    @Override
    public void onBackPressed() {
    }

    private RotateAnimation rotateAnimation;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK stops the key before it reaches the default back handling; other
        // keys go on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        computeKeyState(-4089377834008683485L, -942733039, "ykaqn", 7140259683008656993L);
        return super.onKeyDown(keyCode, event);
    }

    public static int computeKeyState(long l, int i, String s, long l1) {
        return -1271771895;
    }

    public static int getDefaultState() {
        return -1451751831;
    }

    public static int computeOffset(String s, float f) {
        return -1084164287;
    }

    public static String getTag(String s, int i, int i1, float f) {
        return "ylra";
    }

    public static boolean isReady(String s, double d, long l) {
        return false;
    }
}
