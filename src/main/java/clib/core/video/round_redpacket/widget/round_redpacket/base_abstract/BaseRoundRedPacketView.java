/*
 * Floating red-packet button with a progress ring and an "n/m" round counter, driven by callbacks
 * from RedPacketRewardManager. It registers with the manager while inflating and unregisters on
 * detach. Two pause sources combine: the bound LifecycleOwner's pause and resume, and explicit
 * onSuspend and onResume2 calls. Progress resumes only when neither is active and pauses when
 * either becomes active. In this class the view starts GONE and only onRoundsUpdated makes it
 * visible; reward, award and detach paths hide it and cancel the Lottie animation.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

import app.redpacket.reward.RedPacketRewardManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 转圈红包悬浮球: 红包按钮以及圆环
 */
public abstract class BaseRoundRedPacketView extends FrameLayout implements RedPacketRewardManager.RewardStateListener {
    public TextView fullTipText;
    public TextView countText;
    public CircleProgressView progressBar;
    private LottieAnimationView lottieView;
    /**
     * Starts true, so progress is not resumed until the bound owner delivers ON_RESUME.
     */
    private boolean paused = true;
    /**
     * Independent of the lifecycle flag; set and cleared only by onSuspend and onResume2.
     */
    private boolean suspended;
    private LifecycleObserver lifecycleObserver;
    /**
     * Remembered so the observer can be removed from the same owner it was added to.
     */
    private LifecycleOwner observedOwner;

    @LayoutRes
    public abstract int getDefaultLayoutId();

    @Override
    public String getKey() {
        return null;
    }

    public BaseRoundRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int layoutId = getDefaultLayoutId();
        // 可通过 android:layout 属性替换默认布局
        layoutId = attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId) : layoutId;

        // Inflates into this view; initViews then expects the layout to contain the tip, count,
        // Lottie and progress ids.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        initViews();
    }

    public void initViews() {
        setVisibility(GONE);
        fullTipText =  findViewById(R.id.tv_full_round_tip);
        countText = findViewById(R.id.tv_round_count);
        lottieView = findViewById(R.id.lav_redpacket);
        // Resets to frame 0 after each play, so the button rests on its first frame.
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lottieView.setFrame(0);
            }
        });
        progressBar = findViewById(R.id.progress_bar);
        // Values from onProgress are drawn against a maximum of 100.
        progressBar.setMaxProgress(100);
        RedPacketRewardManager.getInstance().addListener(this);
        QfqFunctionUtil.setClickEvent(this, this::onClickRedPacket);

    }

    private void onClickRedPacket() {
        RedPacketRewardManager.getInstance().showRewardDialog(getContext(), false, null);
    }

    /**
     * Besides observing the owner, this asks the manager to refresh the round view index.
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        observeLifecycle(lifecycleOwner);
        RedPacketRewardManager.getInstance().refreshRoundViewIndex();
    }

    /**
     * A null owner is ignored, and any earlier observer stays in place.
     */
    public void observeLifecycle(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            // The old observer is removed from the owner it was added to, so binding again
            // keeps a single observer.
            removeLifecycleObserver();
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    paused = true;
                    reportStop();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    paused = false;
                    startReport();
                }
            };
            // An owner that is already resumed sends catch-up events to the new observer, so
            // ON_RESUME can arrive here immediately.
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
            observedOwner = lifecycleOwner;
        }
    }

    private void removeLifecycleObserver() {
        if (lifecycleObserver != null && observedOwner != null) {
            observedOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleObserver = null;
        observedOwner = null;
    }

    /**
     * Clears only the suspension; startReport still does nothing while the lifecycle is paused.
     */
    public void onResume2() {
        if (suspended) {
            suspended = false;
            startReport();
        }
    }

    public void onSuspend() {
        if (!suspended) {
            suspended = true;
            reportStop();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Hides and stops the animation, then drops the manager listener and lifecycle observer
        // before the superclass detaches.
        hideView();
        RedPacketRewardManager.getInstance().removeListener(this);
        removeLifecycleObserver();
        super.onDetachedFromWindow();
    }

    public boolean isPausedOrSuspended() {
        return paused || suspended;
    }

    @Override
    public boolean isPaused() {
        return isPausedOrSuspended();
    }

    private void startReport() {
        if (!isPausedOrSuspended()) {
            RedPacketRewardManager.getInstance().resumeProgress();
        }
    }

    private void reportStop() {
        if (isPausedOrSuspended()) {
            RedPacketRewardManager.getInstance().pauseProgress();
        }
    }

    @Override
    public void onRewardResult(boolean paidSuccess, boolean rewardable, String speedup) {
        // Unpaid results leave the view unchanged.
        if (paidSuccess) {
            if (countText.getVisibility() != VISIBLE) {
                countText.setVisibility(VISIBLE);
            }
            refreshCount();
            if (!rewardable) {
                hideView();
            } else {
                setFullTipVisible(false);
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        if (progressBar.getProgress() != progress) {
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void onFinished(boolean willStartNext) {
        // When another round will start, the full tip is shown and the counter updated.
        setFullTipVisible(willStartNext);
        if(willStartNext) {
            refreshCount();
        }
    }

    @Override
    public void onRoundsUpdated(boolean nonFinished, boolean currentFull, boolean currentFirst) {
        if (countText.getVisibility() != VISIBLE) {
            countText.setVisibility(VISIBLE);
        }
        refreshCount();
        // Hides in every case except nonFinished true with currentFull true; for example, (true,
        // false) and (false, anything) both hide.
        if (nonFinished && !currentFull || !nonFinished) {
            hideView();
        } else {
            setFullTipVisible(RedPacketRewardManager.getInstance().isFinished());
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        }
    }

    private void refreshCount() {
        // Shows the current round over the round count; for example, round 2 of 5 gives "2/5".
        countText.setText(String.format("%d/%d", RedPacketRewardManager.getInstance().getCurrentRound(), RedPacketRewardManager.getInstance().getRoundCount()));
    }

    public void setFullTipVisible(boolean show) {
        if (show) {
            if (fullTipText.getVisibility() != VISIBLE) {
                fullTipText.setVisibility(VISIBLE);
            }
        } else {
            if (fullTipText.getVisibility() == VISIBLE) {
                // Uses INVISIBLE rather than GONE, so the tip keeps its space in the layout.
                fullTipText.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onAwardResult(boolean success, boolean canNext, boolean drama) {
        refreshCount();
        if (success) {
            // The animation plays only while neither paused nor suspended, and never in drama
            // style.
            if(!isPausedOrSuspended() && !RedPacketRewardManager.getInstance().isDramaStyle()) {
                lottieView.playAnimation();
            }
            // A successful award with no next round hides the button, just as a failed award does.
            if (!canNext) {
                hideView();
            }
        } else {
            hideView();
        }
    }

    private void hideView() {
        // Safe to call repeatedly; each step checks the current state first.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
        setFullTipVisible(false);
        if (lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }
}
