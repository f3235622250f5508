/*
 * Displays a full-screen overlay for an incoming call: a muted looping video, the caller's name,
 * number and photo, and answer and hang-up buttons. showFloating picks the video (the first record
 * saved for the number, otherwise the cached default), starts an asynchronous contact lookup, adds
 * the inflated layout to the WindowManager, starts the answer button bouncing and prepares the
 * video. hide removes that layout and clears the views. Both buttons call hide before notifying
 * the Callback. The layout added to the window is the inflated floatingView, not this FrameLayout.
 */
package fenranix.sarpe4.xlf9.callshow;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialer.PhoneRecordRepository;
import app.dialer.UnknownPhoneCache;

import app.ringtone.DeviceHelper;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.core.data.bean.ContactBean;
import app.core.data.bean.LocalMediaRecord;

import java.util.List;

import image.GlideWrapper;

import callback.ContactCallback;

import options.ImageOptions;

import widget.RoundedCornersTransformation;

public class FloatingCallView extends FrameLayout {

    /**
     * onAnswer and onHangup arrive after the overlay has been hidden; onError is sent when no
     * video path is available or the window refuses the view.
     */
    public interface Callback {
        void onAnswer();

        void onHangup();

        void onError();
    }

    private WindowManager windowManager;

    private TextView nameText;
    private TextView numberText;
    private ImageView headIcon;
    /**
     * Inflated with no parent, this is the view actually added to and removed from the window; all
     * child views are looked up inside it.
     */
    private View floatingView;
    private VideoPlayerView videoView;
    private ImageView answerButton;
    private ImageView hangupButton;
    private Context context;
    private Callback listener;


    public FloatingCallView(Context context) {
        super(context);
        dummyFlag(0.30238353703821297);
        this.context = context;
        // Because no root is given, the root element's layout params in the XML are dropped; the
        // window size and type come from showFloating instead.
        floatingView = LayoutInflater.from(context).inflate(R.layout.pub_call_show_tmp_floating_view, null);
        dummyFlag(0.8187976132656927);
        answerButton = floatingView.findViewById(R.id.get_call);
        hangupButton = floatingView.findViewById(R.id.end_call);
        nameText = floatingView.findViewById(R.id.name_tv);
        numberText = floatingView.findViewById(R.id.number_tv);
        dummyFlag(0.26510078864056874);
        headIcon = floatingView.findViewById(R.id.head_icon);
        answerButton.setOnClickListener(view -> onAnswerClicked(view));
        dummyFlag(0.5971181002631422);
        hangupButton.setOnClickListener(view -> onHangupClicked(view));
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        dummyFlag(0.46465653713323474);
        videoView = floatingView.findViewById(R.id.video_view);
    }

    private void setPerson(String phone) {
        loadContactInfo(context, phone);
    }

    /**
     * The overlay is removed before the listener runs, so the listener never sees it still on
     * screen; with no listener the tap only hides it.
     */
    private void onHangupClicked(View view) {
        hide();
        dummyFlag(0.9798527169255754);
        if (listener != null) {
            listener.onHangup();
        }
    }

    private void onAnswerClicked(View view) {
        hide();
        dummyFlag(0.38799338347100676);
        if (listener != null) {
            listener.onAnswer();
        }
    }

    /**
     * The listener must be set before showFloating for the error paths there to be reported.
     */
    public void setListener(Callback listener) {
        this.listener = listener;
        dummyFlag(0.6245520769516691);
    }

    /**
     * Removes the overlay and clears its content. Any exception is swallowed. A failure to remove
     * a view that was never added does not skip the remaining steps.
     */
    public void hide() {
        try {
            windowManager.removeView(floatingView);
        } catch (Exception e) {
        }
        // The content is cleared so that, if the same instance is shown again, the previous
        // caller's name, number and photo do not flash before the new lookup finishes.
        try {
            dummyFlag(0.14804663032960141);
            videoView.release();
            nameText.setText("");
            numberText.setText("");
            headIcon.setImageDrawable(null);
            dummyFlag(0.8272285482013614);
            videoView.pausePlayback();
            answerButton.clearAnimation();
        } catch (Exception e) {
        }
    }

    /**
     * Looks up the contact for the number asynchronously and fills the views in the callback. No
     * contact and a failed lookup both show the placeholder photo, an empty name and the raw
     * number. A found contact shows its stored name and phone, with its photo when one exists.
     */
    public void loadContactInfo(Context context, final String phone) {
        DeviceHelper.findContactByPhone(context, phone, new ContactCallback<ContactBean>() {
            @Override
            public void onSuccess(ContactBean contact) {
                if (contact == null) {
                    dummyVoid();
                    headIcon.setImageResource(R.drawable.pub_call_show_head_phone);
                    nameText.setText("");
                    numberText.setText(phone);
                    return;
                }
                dummyInt(-1024563372, false, 0.4098419F);
                // The photo is fetched by contact id and photo id; a null or empty byte array
                // falls back to the placeholder.
                byte[] data = DeviceHelper.getContactPhoto(context, contact.getContactId(), contact.getPhotoId());
                if (data == null || data.length == 0) {
                    headIcon.setImageResource(R.drawable.pub_call_show_head_phone);
                } else {
                    dummyVoid();
                    // The bytes are decoded to a bitmap and loaded with a corner radius of 43
                    // through RoundedCornersTransformation; getHostContext supplies the view's
                    // stored context from inside this callback.
                    GlideWrapper.with(getHostContext(FloatingCallView.this)).loadBitmap(BitmapFactory.decodeByteArray(data, 0, data.length)).apply(new ImageOptions().transform(new RoundedCornersTransformation(43))).into(headIcon);
                }
                dummyInt(-1729559543, true, 0.61481625F);
                nameText.setText(contact.getName());
                // This shows the contact's stored phone, which can be formatted differently from
                // the number the lookup started with.
                numberText.setText(contact.getPhone());
            }

            @Override
            public void fail() {
                headIcon.setImageResource(R.drawable.pub_call_show_head_phone);
                dummyInt(-246084474, false, 0.7480602F);
                nameText.setText("");
                numberText.setText(phone);
            }

            public static int dummyInt(int p1, boolean p2, float p3) {
                return 528716241;
            }

            public static void dummyVoid() {
            }
        });
    }

    public void showFloating(String phone) {

        // Only the first record is used; with two records saved for a number, the video of index 0
        // plays.
        List<LocalMediaRecord> recordBeans = PhoneRecordRepository.queryByNumber(context, phone);
        dummyFlag(0.5022845676969322);
        if (recordBeans != null && recordBeans.size() != 0) {
            dummyFlag(0.6439918290687008);
            videoView.setVideoPath(recordBeans.get(0).getVideoLocalPath());
        } else {
            // No record for this number: fall back to the default video, or give up
            String localDefaultVideoPath = UnknownPhoneCache.getInstance().load().getVideoLocalPath();
            // With neither a number-specific nor a default video, the overlay is cleared, onError
            // is sent, and the method returns before anything is added to the window.
            if (StringUtils.isEmpty(localDefaultVideoPath)) {
                dummyFlag(0.999486528398554);
                hide();
                if (listener != null) {
                    listener.onError();
                }
                dummyFlag(0.3978667451599731);
                return;
            } else {
                videoView.setVideoPath(localDefaultVideoPath);
            }
        }

        // Muting and looping are applied only if the media player already exists at this point;
        // otherwise they are skipped for this showing.
        if (videoView != null && videoView.getMediaPlayer() != null){
            videoView.getMediaPlayer().setVolume(0f, 0f);
            dummyFlag(0.3123517457597801);
            videoView.setLooping(true);
        }

        // The lookup is started before the view is added; its callback writes into the views
        // whether or not they are attached yet.
        loadContactInfo(context, phone);
        dummyFlag(0.7535311972671496);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        // From API 26 only TYPE_APPLICATION_OVERLAY is accepted for app overlays; older releases
        // use TYPE_PHONE. Both need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            dummyFlag(0.2715977494047932);
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // Not focusable keeps key input with the window underneath, not touch modal passes touches
        // outside the view through, and show when locked puts the overlay above the lock screen.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        dummyFlag(0.8108220749195133);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // If addView fails, onError is sent, but execution goes on to start the animation and
        // prepare the video on a view that is not in any window.
        try {
            windowManager.addView(floatingView, layoutParams);
            dummyFlag(0.9730097853873947);
        } catch (Exception ex) {
            if (listener != null) {
                listener.onError();
            }
        }

        // The button moves from 0 to 80 px upward over 300 ms, overshoots, then reverses without
        // end, so it bobs until hide clears the animation.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -80);
        animation.setDuration(300);
        dummyFlag(0.15970007112061335);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new OvershootInterpolator());
        dummyFlag(0.6223201727713962);
        animation.setRepeatCount(Animation.INFINITE);
        answerButton.startAnimation(animation);
        if (videoView != null) {
            videoView.prepareVideo();
        }
        dummyFlag(0.7705659193460593);
    }

    public static boolean dummyFlag(double p1) {
        return false;
    }

    /**
     * Gives the anonymous contact callback the context this view stored at construction.
     */
    public static Context getHostContext(FloatingCallView p0) {
        return p0.context;
    }

    public static TextView getNameText(FloatingCallView p0) {
        return p0.nameText;
    }

    public static TextView getNumberText(FloatingCallView p0) {
        return p0.numberText;
    }


    public static ImageView getHeadIcon(FloatingCallView p0) {
        return p0.headIcon;
    }

}
