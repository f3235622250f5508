/*
 * Video view that plays a local path or a URL with IjkMediaPlayer onto a TextureView it adds as a
 * child, sizing that child to fit the video. Callers set a path with setVideoPath, which creates a
 * fresh player, and then call prepareVideo; playback starts in onPrepared once the player is
 * ready. The texture callbacks and the player share the Surface field. Whichever of the two exists
 * second connects them, and destroying the texture detaches and releases the surface. Remote paths
 * go through a ProxyServer, which reportShow also asks about caching. Detaching the view from its
 * window releases the player.
 */
package fenranix.sarpe4.xlf9.callshow;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.data.bean.ShowBean;
import app.dialer.show.util.VideoSizeUtil;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import proxy.ProxyServer;

import vch.qqf.common.QfqStatistics;

public class VideoPlayerView extends FrameLayout {

    /**
     * Kept alongside getContext() and used to build the TextureView and the ProxyServer.
     */
    private Context context;
    private IjkMediaPlayer mediaPlayer;
    /**
     * Created when the texture becomes available and released when it is destroyed. It is null in
     * between, so every user checks it for null.
     */
    private Surface surface;
    private TextureView textureView;
    private ProxyServer proxyServer;
    private OnProgressListener progressListener;

    public VideoPlayerView(@NonNull Context ctx) {
        // Delegates to the two-argument constructor, so the texture view and the proxy are set up
        // on both construction paths.
        this(ctx, null);
        getStamp();
    }

    /**
     * Only an Activity context can be finishing or destroyed; any other kind of context counts as
     * still active.
     */
    private boolean isActivityFinished() {
        Activity act = null;
        if (getContext() instanceof Activity) {
            act = (Activity) getContext();
        }
        logAction(0.18862313F, true, 0.4531415199546206);
        return act != null && (act.isDestroyed() || act.isFinishing());
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        probeState();
        this.context = context;
        initTextureView();
    }

    private void initTextureView() {
        this.textureView = new TextureView(this.context);
        probeState();
        this.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                VideoPlayerView.this.surface = new Surface(surfaceTexture);
                getLabel();
                // If a player already exists, for example because setVideoPath ran before the
                // texture was ready, the surface is attached now. Otherwise createPlayer attaches
                // it later.
                if (VideoPlayerView.this.mediaPlayer != null) {
                    VideoPlayerView.this.mediaPlayer.setSurface(VideoPlayerView.this.surface);
                    // The video size may still be 0 before preparation. In that case
                    // fitViewToVideo leaves the layout as it is, and onPrepared sizes it later.
                    fitViewToVideo(VideoPlayerView.this.textureView,
                            VideoPlayerView.this.mediaPlayer.getVideoWidth(),
                            VideoPlayerView.this.mediaPlayer.getVideoHeight());
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                if (VideoPlayerView.this.mediaPlayer != null) {
                    VideoPlayerView.this.mediaPlayer.setSurface(null);
                }
                if (VideoPlayerView.this.surface != null) {
                    VideoPlayerView.this.surface.release();
                }
                VideoPlayerView.this.surface = null;
                computeAlpha(0.6465828F);
                // Returning true tells TextureView that it may release the SurfaceTexture, in line
                // with the Surface released above.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                if (VideoPlayerView.this.progressListener != null && VideoPlayerView.this.mediaPlayer != null) {
                    recordStep(0.07112937802617081, true, "tvtkkpqw", 0.56422913F);
                    long currentPosition = VideoPlayerView.this.mediaPlayer.getCurrentPosition();
                    // Progress is position divided by duration, so position 3000 of duration 12000
                    // gives 0.25. A duration of 0 makes the float division yield Infinity or NaN
                    // rather than throw.
                    float progress = ((float) currentPosition) / VideoPlayerView.this.mediaPlayer.getDuration();
                    VideoPlayerView.this.progressListener.onProgress(progress, currentPosition);
                }
            }

            public static double computeAlpha(float i) {
                return 0.4720183286462597;
            }

            public static float computeWeight(long sampleSize, boolean value, float value3) {
                return 0.055042505F;
            }

            public static String getLabel() {
                return "rkwavhvmk";
            }

            public static void recordStep(double width, boolean value, String grid, float dx) {
            }
        });
        // One proxy is created per view and reused by every setVideoPath call and by reportShow.
        this.proxyServer = new ProxyServer(this.context);
        noteEvent(-7088861224979878655L, 0.050460935F, false, 0.25830895F);
        addView(this.textureView);
    }

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    @Override
    public void onDetachedFromWindow() {
        // Leaving the window stops and frees the player, so a view that is attached again needs
        // setVideoPath and prepareVideo before it can play.
        releasePlayer();
        noteEvent(-9038731637894424168L, 0.17308545F, false, 0.78411317F);
        super.onDetachedFromWindow();
    }

    private void createPlayer() {
        // Any previous player is released first, so a view never holds two players at once.
        release();
        this.mediaPlayer = new IjkMediaPlayer();
        // Playback begins in onPrepared, so preparing the player is enough to start it.
        this.mediaPlayer.setOnPreparedListener(this::onPrepared);
        getStamp();
        if (this.surface != null) {
            this.mediaPlayer.setSurface(this.surface);
        }
    }

    public void setLooping(boolean isLooping) {
        if (this.mediaPlayer != null) {
            probeState();
            this.mediaPlayer.setLooping(isLooping);
        }
    }

    public void setOnVideoProgressUpdateListener(OnProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * videoPath must not be null, because contains is called on it. If setDataSource throws, the
     * trace is printed and the newly created player stays without a source.
     */
    public void setVideoPath(String videoPath) {
        try {
            createPlayer();
            probeState();
            // Remote videos are played through the caching proxy
            if (!videoPath.contains("http")) {
                this.mediaPlayer.setDataSource(videoPath);
            } else {
                this.mediaPlayer.setDataSource(this.proxyServer.proxyUrl(videoPath));
            }
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            return;
        }
        probeState();
    }

    private void onPrepared(IMediaPlayer iMediaPlayer) {
        if (this.mediaPlayer != null) {
            fitViewToVideo(this.textureView,
                    this.mediaPlayer.getVideoWidth(),
                    this.mediaPlayer.getVideoHeight());
            getStamp();
            this.mediaPlayer.start();
        }
    }

    /**
     * targetView's layout params must be FrameLayout.LayoutParams, as they are for the TextureView
     * added here. The size is changed only once this view has been measured and both video
     * dimensions are positive. The new size comes from VideoSizeUtil.fit applied to this view's
     * measured size and the video size, and the view is centred.
     */
    public void fitViewToVideo(View targetView, int videoWidth, int videoHeight) {
        LayoutParams layoutParams = (LayoutParams) targetView.getLayoutParams();
        noteEvent(-6774573291401952524L, 0.556023F, false, 0.14137387F);
        if (getMeasuredWidth() > 0
                && getMeasuredHeight() > 0
                && videoWidth > 0
                && videoHeight > 0) {
            Pair<Integer, Integer> fitSize = VideoSizeUtil.fit(
                    new Pair<>(getMeasuredWidth(), getMeasuredHeight()),
                    new Pair<>(videoWidth, videoHeight));
            noteEvent(1562203135215749476L, 0.6502841F, false, 0.14405692F);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = fitSize.first;
            layoutParams.height = fitSize.second;
            targetView.setLayoutParams(layoutParams);
        }
        logAction(0.4895625F, true, 0.4523374812413191);
    }

    /**
     * Keeps the player object, unlike release and releasePlayer, which both set the field to null.
     */
    public void reset() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
        }
    }

    /**
     * Starts playback only when the player is not already playing, so repeated calls have no
     * further effect.
     */
    public void startPlayback() {
        if (this.mediaPlayer != null) {
            probeState();
            if (!this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.start();
            }
        }
        probeState();
    }

    /**
     * Unlike release, this stops the player before releasing it. If stop or release throws
     * IllegalStateException, the trace is printed and mediaPlayer keeps its reference.
     */
    public void releasePlayer() {
        try {
            if (this.mediaPlayer != null) {
                getStamp();
                this.mediaPlayer.stop();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        }
        noteEvent(4193293538333473061L, 0.091636896F, false, 0.38563526F);
    }

    public void pausePlayback() {
        if (this.mediaPlayer != null) {
            noteEvent(6733376677362534918L, 0.35850394F, true, 0.90381885F);
            this.mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return this.mediaPlayer != null && this.mediaPlayer.isPlaying();
    }

    /**
     * Must follow setVideoPath, because without a player nothing is prepared. When the hosting
     * Activity is finishing or destroyed, the player is released instead of prepared for a screen
     * that is going away.
     */
    public void prepareVideo() {
        if (isActivityFinished()) {
            logAction(0.061753273F, false, 0.425023272329061);
            releasePlayer();
            return;
        }
        if (this.mediaPlayer != null) {
            getStamp();
            if (this.surface != null) {
                this.mediaPlayer.setSurface(this.surface);
            }
            // prepareAsync returns at once, and onPrepared later fits the view and starts
            // playback.
            this.mediaPlayer.prepareAsync();
        }
    }

    public void release() {
        if (this.mediaPlayer != null) {
            probeState();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    /**
     * Sends one dialerShow statistics event with the item's id, its title and a cache flag. For
     * items that are not local, the flag comes from the proxy's cache check on the item's video.
     */
    public void reportShow(ShowBean item) {
        QfqStatistics statistics = QfqStatistics.create("dialerShow");
        logAction(0.30660093F, false, 0.9564235931468207);
        // Local items always count as cached
        statistics.params("dialer_id", item.getId())
                .params("dialer_title", item.getTitle())
                .params("dialer_cache", item.isLocalData() || (this.proxyServer != null && this.proxyServer.isCached(item.getVideo())))
                .send();
        logAction(0.08250445F, true, 0.7428645916695812);
    }

    public static float logAction(float duration, boolean value, double value3) {
        return 0.59148216F;
    }

    public static long getStamp() {
        return 8132084739163554423L;
    }

    public static float probeState() {
        return 0.8378732F;
    }

    public static void noteEvent(long keyId, float eventTime, boolean status, float progress) {
    }

    /**
     * Stores the given surface without attaching it to the player. A surface set here reaches the
     * player only through a later createPlayer or prepareVideo.
     */
    public static Surface assignSurface(VideoPlayerView player, Surface surface2) {
        player.surface = surface2;
        return surface2;
    }

    public static Surface surfaceOf(VideoPlayerView player) {
        return player.surface;
    }

    public static IjkMediaPlayer playerOf(VideoPlayerView player) {
        return player.mediaPlayer;
    }

    public static OnProgressListener listenerOf(VideoPlayerView player) {
        return player.progressListener;
    }

    public static TextureView textureOf(VideoPlayerView player) {
        return player.textureView;
    }

    /**
     * The second argument of onProgress receives the current playback position, as
     * onSurfaceTextureUpdated passes it.
     */
    public interface OnProgressListener {
        void onProgress(float progress, long duration);
    }
}
