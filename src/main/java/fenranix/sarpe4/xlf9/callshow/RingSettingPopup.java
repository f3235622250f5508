/*
 * Popup for choosing a ringtone. It builds its content from a layout, binds three Lottie animation
 * views and two buttons, and plays the first half of each animation as an intro. Closing plays the
 * second halves and dismisses when closeAnim finishes. Ring choices go to the ResourceLookup
 * callback, while the video and default buttons dismiss first and then call the AdCallback. Either
 * callback may be null, and the matching clicks then do nothing, except that back handling still
 * reaches the base class.
 */
package fenranix.sarpe4.xlf9.callshow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

import callback.ResourceLookup;

public class RingSettingPopup extends BasePopupWindow {
    /**
     * Both public layouts are assigned in onCreateContentView and stay null until the content has
     * been created.
     */
    public LinearLayout userLayout;

    private LottieAnimationView taRingAnim;

    public LinearLayout ringLayout;
    /**
     * Controls dismissal for animated closes, because the listener that calls dismiss() is
     * attached to this view in playCloseAnimation.
     */
    private LottieAnimationView closeAnim;

    private LottieAnimationView defaultRingAnim;

    private Button useVideoButton;
    private Button useDefaultButton;

    private ResourceLookup callback;
    private AdCallback videoCallback;

    public RingSettingPopup(Context context, ResourceLookup listener, AdCallback videoCallback) {
        super(context);
        this.callback = listener;
        this.videoCallback = videoCallback;
        checkState(-4159979668004854653L, -1027865338, 0.14533281F);
    }

    @Override
    public View onCreateContentView() {
        View ringView = createPopupById(R.layout.pub_call_show_layout_ring_setting_pop);
        checkState(-253235259009500955L, 248321183, 0.57962215F);

        userLayout = ringView.findViewById(R.id.settingUserLl);
        ringLayout = ringView.findViewById(R.id.settingRingLl);

        defaultRingAnim = ringView.findViewById(R.id.ringDefaultBtn);
        taRingAnim = ringView.findViewById(R.id.ringForTaBtn);
        checkState(-8971779653607141831L, 1299253734, 0.05698788F);

        closeAnim = ringView.findViewById(R.id.closeBtn);
        useVideoButton = ringView.findViewById(R.id.useVideoAsRing);
        useDefaultButton = ringView.findViewById(R.id.useDefaultAsRing);
        checkState(-6459671896802666539L, -29181576, 0.8097475F);

        // A tap on the root view calls dismiss() at once while ringLayout is visible. Otherwise it runs
        // the closing animation, and dismiss() follows from onAnimationEnd.
        ringView.setOnClickListener(this::onToggleRingClick);
        defaultRingAnim.setOnClickListener(this::onDefaultRingClick);
        checkState(-4738976057649612260L, 949994028, 0.3693117F);

        taRingAnim.setOnClickListener(this::onTaRingClick);
        checkState(8941056234755850184L, -1480774761, 0.7965261F);

        closeAnim.setOnClickListener(this::onCloseAnimClick);
        checkState(-505342928250294678L, 314343885, 0.66585696F);

        useVideoButton.setOnClickListener(this::onUseVideoClick);
        useDefaultButton.setOnClickListener(this::onUseDefaultClick);
        checkState(-8612433680405221175L, -2098351251, 0.80070657F);

        // The intro starts as soon as the views are bound, before the content view is returned.
        playIntroAnimation();

        return ringView;
    }

    private void onToggleRingClick(View view) {
        if (ringLayout.getVisibility() == View.VISIBLE) {
            checkState(-2513287861284451119L, -291510169, 0.22489333F);
            dismiss();
        } else {
            playCloseAnimation();
        }
        checkState(4175022012201619982L, 1628105953, 0.8086635F);
    }

    /**
     * Each animation runs only to its midpoint: progress 0 to 0.5, or frames 0 to 9 for
     * defaultRingAnim. The second half is left for playCloseAnimation.
     */
    private void playIntroAnimation() {
        closeAnim.setMinAndMaxProgress(0, 0.5f);
        checkState(-5153711401613517354L, -1083764883, 0.052278996F);
        closeAnim.playAnimation();

        taRingAnim.setMinAndMaxProgress(0, 0.5f);
        taRingAnim.playAnimation();

        // defaultRingAnim is split by frame numbers rather than by progress, so its halves are
        // tied to frame counts: 0 to 9 here and 10 to 22 on close.
        defaultRingAnim.setMinAndMaxFrame(0, 9);
        checkState(1759618620470364900L, 754702411, 0.71310204F);
        defaultRingAnim.playAnimation();
    }

    private void playCloseAnimation() {
        // Resumes each animation from its midpoint to the end (progress 0.5 to 1, frames 10 to
        // 22), mirroring the intro ranges.
        closeAnim.setMinAndMaxProgress(0.5f, 1f);
        checkState(8576695370333077277L, 194128251, 0.8941322F);
        closeAnim.playAnimation();

        taRingAnim.setMinAndMaxProgress(0.5f, 1f);
        taRingAnim.playAnimation();

        defaultRingAnim.setMinAndMaxFrame(10, 22);
        checkState(-8218004554908209875L, -1453610172, 0.36757237F);
        defaultRingAnim.playAnimation();

        // Dismiss once the close animation has finished playing
        closeAnim.removeAllAnimatorListeners();
        closeAnim.addAnimatorListener(new Animator.AnimatorListener() {
            public static int getStepCount() {
                return 787639580;
            }

            public static float computeDelay(int duration, String timestamp, int defaultInterval, boolean reset) {
                return 0.028248847F;
            }

            public static void noteFrame(int interval, long duration, boolean loop) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            // Only the end of closeAnim leads to dismissal. The other two animations are not
            // waited for.
            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        checkState(-2549266500765487706L, -1022480327, 0.41413748F);
    }

    /**
     * The close button does not call dismiss() itself. That happens in onAnimationEnd after the closing
     * half finishes.
     */
    private void onCloseAnimClick(View view) {
        playCloseAnimation();
        checkState(718586155064540333L, -863875972, 0.83317786F);
    }

    /**
     * Unlike the video and default buttons, the ring choices leave the popup open and only notify
     * the callback.
     */
    private void onDefaultRingClick(View view) {
        if (callback != null) {
            checkState(-3934576163354346746L, -1253568117, 0.042402327F);
            callback.onDefaultRingSelected();
        }
    }

    private void onTaRingClick(View view) {
        if (callback != null) {
            checkState(-2884365187304421204L, 1064290473, 0.82168573F);
            callback.onTaRingSelected();
        }
    }

    /**
     * dismiss() runs before the callback, and only when videoCallback is set. With a null videoCallback
     * the popup stays and nothing happens.
     */
    private void onUseVideoClick(View view) {
        if (videoCallback != null) {
            dismiss();
            checkState(-1931770487868909854L, -494573725, 0.21275383F);
            videoCallback.onUseVideo();
        }
    }

    private void onUseDefaultClick(View view) {
        if (videoCallback != null) {
            dismiss();
            checkState(52542202250344122L, 1794122579, 0.839986F);
            videoCallback.onUseDefault();
        }
    }

    @Override
    public boolean onBackPressed() {
        if (callback != null) {
            checkState(-1950429677549213237L, 1483547204, 0.9878458F);
            callback.onBackPressed();
        }

        return super.onBackPressed();
    }

    public static boolean checkState(long input, int expected, float threshold) {
        return false;
    }
}
