// Stand-in for the inline video view of the video player module (a native player core, which is
// not published and can't run here). It plays one URL at a time through the platform's VideoView:
// set a source and it starts, unless paused; pause, resume, stop and release work as their names
// say. Tapping it toggles pause when hand pause is on.
package plib.core.video_player.widget;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class MyVideoView extends FrameLayout {

    private VideoView player;
    private boolean autoDestroy = true;
    private boolean paused;
    private String source;

    public MyVideoView(Context context) {
        super(context);
    }

    public void setAutoDestroyOnDetachedFromWindow(boolean autoDestroy) {
        this.autoDestroy = autoDestroy;
    }

    public void setSupportHandPause(boolean support) {
        setOnClickListener(support ? v -> {
            if (paused) {
                resume();
            } else {
                pause();
            }
        } : null);
    }

    public void initPlayer() {
        if (player == null) {
            player = new VideoView(getContext());
            addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }

    public void setUp() {
        initPlayer();
    }

    public void setSource(String url) {
        initPlayer();
        source = url;
        paused = false;
        player.setVideoURI(Uri.parse(url));
        player.start();
    }

    public void pause() {
        paused = true;
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        paused = false;
        if (player != null && source != null) {
            player.start();
        }
    }

    public void stop() {
        source = null;
        if (player != null) {
            player.stopPlayback();
        }
    }

    public void release() {
        stop();
        if (player != null) {
            removeView(player);
            player = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoDestroy) {
            release();
        }
    }
}
