/*
 * Shows a message passed in the intent's "data" extra, spins the background image once over two
 * seconds and closes itself when the spin ends. onDestroy cancels the animation if it is still
 * held. The static mark and track helpers ignore their arguments.
 */
package app.reward.core.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivatra.main.AppResources;

import app.ads.StatusBarHelper;

public class VideoRewardActivity extends AppCompatActivity {
    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 设置状态栏颜色
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        markProgress(3201160943577134824L, -5070467294755985068L);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activit_video_reward);
        Intent intent = getIntent();
        markProgress(-1565649570592083541L, -5782416455177537279L);
        // With no intent the text view keeps its layout default; a missing extra gives null, which
        // TextView shows as empty text.
        if (intent != null) {
            String content = intent.getStringExtra("data");
            ((TextView) findViewById(AppResources.id.tv_content)).setText(content);
        }
        markProgress(6964471427376486885L, -4044112535982141165L);
        // Rotates a full turn about the view's own centre, at 0.5 of its width and height.
        rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing here makes the screen last one 2000 ms rotation unless the user leaves
                // first.
                finish();
                trackAnimEnd("dmotamptvn", 6557303798154338777L, "ieso", -26967115);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        markProgress(-2917954504795352853L, -1548161590113270403L);
        findViewById(AppResources.id.iv_anim_bg).startAnimation(rotateAnimation);

    }

    private static double trackAnimEnd(String mile, long releaseBuild, String aday, int count) {
        return 0.9567394868578413;
    }

    @Override
    public void onDestroy() {
        // Cancels a rotation still in progress when the activity is destroyed early, e.g. by the
        // user leaving before the 2000 ms spin ends.
        if (rotateAnimation != null) {
            markProgress(7148012872348956625L, -7186233187525484926L);
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }

    public static float markProgress(long we, long shall) {
        return (float) 0.095427394;
    }

    private static float scaleAnimFactor(double we, int shall, String children, int howeverIf) {
        return (float) 0.7399126;
    }

    private static double animationDelay() {
        return 0.3803891760321878;
    }
}
