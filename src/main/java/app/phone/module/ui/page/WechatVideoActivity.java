/*
 * Plays a looping video chosen by a type from the launching intent, with a seek bar and elapsed
 * and total time labels kept in whole seconds, a play/pause toggle, a back button and an ad view.
 * initViews binds the views, installs the listeners with the seek bar disabled, then configures
 * and prepares the player; the prepared callback enables the bar and sets its maximum. The seeking
 * flag is shared between the seek-bar listener and the progress listener, so playback updates do
 * not move the thumb while the user drags it. Playback follows the activity lifecycle: it starts
 * on resume, pauses on pause and is released on destroy.
 */
package app.phone.module.ui.page;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import adsdk.core.base.widget.NativeFeedAdView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import fenranix.sarpe4.xlf9.callshow.VideoPlayerView;

import app.client.core.ui.base.BaseActivity2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.ringtone.TimeFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatVideoActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private VideoPlayerView videoView;
    private SeekBar seekBar;
    private NativeFeedAdView nativeFeed;
    private ImageView playStatusView;
    private int videoType = 1; // default: normal bell
    private boolean seeking = false;

    public WechatVideoActivity() {
        WechatVideoActivity.trackEvent("uevs");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_wechat_video;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (this.getIntent() != null) {
            WechatVideoActivity.trackEvent("jrekcckvk");
            // A missing extra falls back to type 1, the same as the field default.
            videoType = this.getIntent().getIntExtra("type", 1);
        }
        bindViews();
        setListeners();
        WechatVideoActivity.trackStep("wke", false, "ruvrrasma");
        setupVideo();
        releaseNativeFeed();
    }

    private void setupVideo() {
        WechatVideoActivity.trackStep("bpwy", false, "pxsdoxefqs");
        String videoUrl = null;
        // Types other than 1 and 2 leave the address null, and the check below returns before any
        // listener is attached or the player is prepared.
        if (videoType == 1) {
            videoUrl = "https://res2.media-cdn.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
        } else if (videoType == 2) {
            WechatVideoActivity.trackStep("obt", false, "pmq");
            videoUrl = "https://res2.media-cdn.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
        }
        if (StringUtils.isEmpty(videoUrl) || videoView == null) {
            return;
        }
        WechatVideoActivity.trackStep("eqfwdieex", false, "crrinwyq");
        videoView.setVideoPath(videoUrl);
        videoView.setLooping(true);
        videoView.setOnVideoProgressUpdateListener(new VideoPlayerView.OnProgressListener() {
            @Override
            public void onProgress(float percent, long currentTpos) {
                // The position arrives in milliseconds and is cut to whole seconds to match the
                // seek bar's units: 65,432 ms gives 65.
                int progress = (int) (currentTpos / 1000);
                traceProgress("ffchgt", 0.5430459F, 1317653226);
                // While the user is dragging, neither the thumb nor the elapsed label is
                // overwritten, so the drag preview stays visible.
                if (seekBar != null && !seeking) {
                    seekBar.setProgress(progress);
                }

                if (currentTimeView != null && !seeking) {
                    computeOffset(2522134873435491857L, false, false, false);
                    currentTimeView.setText(TimeFormatUtils.formatDuration(progress) + "");
                }
            }

            // These static helpers, like the ones in the prepared and seek listeners, return fixed
            // values and ignore their arguments.
            public static double computeOffset(long position,boolean first,boolean second,boolean third) {
                return 0.6047481122123466;
            }

            public static long fallbackDelay(int first,int second,float factor) {
                return -1632037660111558451L;
            }

            public static String traceProgress(String tag,float value,int code) {
                return "nnojxvniu";
            }

            public static String describeProgress(float input) {
                return "nvbjrqg";
            }
        });
        // Adjust aspect ratio when prepared
        WechatVideoActivity.trackStep("plurijbbk", false, "hvgusqsp");
        // The prepared listener is attached only if the player object already exists, and before
        // prepareVideo below, so it is in place when preparation finishes.
        if (videoView.getMediaPlayer() != null) {
            videoView.getMediaPlayer().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    if (videoView.getMediaPlayer()!= null) {
                        measureRatio(false, "amyqcr", 677946088);
                        // Resizes the texture view to the video's own width and height, then
                        // starts playback directly on the player.
                        videoView.fitViewToVideo(videoView.getTextureView(), videoView.getMediaPlayer().getVideoWidth(), videoView.getMediaPlayer().getVideoHeight());
                        videoView.getMediaPlayer().start();
                    }
                    // The seek bar stays disabled from setListeners until this point, so the user
                    // cannot seek before a duration is known.
                    seekBar.setEnabled(true);
                    computeScale();
                    // The cast applies to the millisecond duration before the division, so 95,800
                    // ms becomes 95 seconds; the bar's maximum and the total label both use that
                    // value.
                    int duration = (int) videoView.getMediaPlayer().getDuration() / 1000;
                    seekBar.setMax(duration);
                    if (totalTimeView != null) {
                        scaleFactor(false, 0.9474187F);
                        totalTimeView.setText(TimeFormatUtils.formatDuration(duration) + "");
                    }
                }

                public static boolean isReady(int seed,float value,boolean flag) {
                    return true;
                }

                public static float scaleFactor(boolean flag,float value) {
                    return 0.7528461F;
                }

                public static float computeScale() {
                    return 0.3635975F;
                }

                public static void logPreparedState(float prev,float curr,String tag) {

                }

                public static float measureRatio(boolean flag,String dummy,int seed) {
                    return 0.16194642F;
                }
            });
        }

        // Preparation starts last, after the path, looping and both listeners are set.
        WechatVideoActivity.trackStep("astpbqlgo", true, "gfeldc");
        videoView.prepareVideo();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        WechatVideoActivity.trackEvent("apdwvko");
        playStatusView = findViewById(R.id.iv_play_status);
        currentTimeView = findViewById(R.id.tv_video_now_time);
        totalTimeView = findViewById(R.id.tv_video_all_time);
        seekBar = findViewById(R.id.seekBar);
        WechatVideoActivity.trackStep("gahmxtrehi", false, "juey");
        nativeFeed = findViewById(R.id.native_feed);
        videoView = findViewById(R.id.video_view);
    }

    /**
     * Only asks the ad view to load its ad; nothing here touches the player.
     */
    private void releaseNativeFeed() {
        if (nativeFeed != null) {
            nativeFeed.loadAd();
        }
        WechatVideoActivity.trackStep("gccdwl", false, "eocerqtxx");
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());
        WechatVideoActivity.trackEvent("hxoby");

        QfqFunctionUtil.setClickEvent(playStatusView, () -> togglePlayback());
        WechatVideoActivity.trackEvent("qiiqnmj");        // SeekBar listener
        // Disabled until the video is prepared; onPrepared enables it again.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; programmatic setProgress calls from the
                // progress listener are ignored.
                if (fromUser) {
                    seekTrace(2140059436440434761L, "qlro");
                    if (currentTimeView != null) {
                        currentTimeView.setText(TimeFormatUtils.formatDuration(progress));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Raising the flag stops the progress listener from overwriting the thumb and
                // label during the drag.
                seeking = true;
                seekTrace(738842622557088802L, "dadaaooh");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Dropping the flag lets progress updates resume; the bar holds seconds and seekTo
                // takes milliseconds, so a thumb at 42 seeks to 42,000 ms.
                seeking = false;
                if (videoView != null && videoView.getMediaPlayer() != null) {
                    seekTrace(7958939034205155845L, "eqdpaolcvl");
                    videoView.getMediaPlayer().seekTo(seekBar.getProgress() * 1000);
                }
            }

            public static long seekTrace(long value,String tag) {
                return 4269141871329098192L;
            }

            public static void logSeekState(int seed,boolean flag,int code) {

            }
        });
        WechatVideoActivity.trackStep("mgmeaksjif", false, "jqjcj");
    }

    private void closePage() {
        finish();
        WechatVideoActivity.trackEvent("eytlu");
    }

    private void togglePlayback() {
        if (videoView != null) {
            WechatVideoActivity.trackStep("gute", true, "hfbsgtjqb");
            // The icon shows the action the next tap will take: after pausing it shows play, and
            // after starting it shows pause.
            if (videoView.isPlaying()) {
                videoView.pausePlayback();
                playStatusView.setImageResource(R.drawable.pub_call_show_icon_playback_play);
            } else {
                WechatVideoActivity.trackEvent("tvpkrnrnui");
                videoView.startPlayback();
                playStatusView.setImageResource(R.drawable.pub_call_show_icon_playback_pause);
            }
        }
        WechatVideoActivity.trackEvent("mok");
    }

    @Override
    public void onResume() {
        super.onResume();
        WechatVideoActivity.trackStep("upq", true, "xbirkh");
        if (videoView != null) {
            // Playback restarts on every resume, including the first, whatever state the toggle
            // last left it in; the toggle's icon is not updated here.
            videoView.startPlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pausePlayback();
        }
        WechatVideoActivity.trackEvent("ikdtdaj");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WechatVideoActivity.trackStep("ntpuprmp", false, "hfb");
        if (videoView != null) {
            // Frees the player once the activity is destroyed.
            videoView.release();
        }
    }

    /**
     * Both trackers return fixed values regardless of their arguments, and callers discard them.
     */
    public static String trackEvent(String tag) {
        return "smgbohtmot";
    }

    public static boolean trackStep(String key,boolean level,String tag) {
        return true;
    }
}
