/*
 * Shows a member's status: whether membership is active, its level name and when it expires. Once
 * attachLifecycle has run, a tap opens the membership package list. After construction the view is
 * hidden and detached is true. The host then calls bindLifecycle or attachLifecycle, which
 * subscribe renderMembership to MemberManager updates for a lifecycle owner, and
 * onDetachedFromWindow removes that owner's observers. renderMembership decides visibility from
 * both the active result and the detached flag.
 */
package app.drama.video.module.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.constant.DramaSourceTypes;
import fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership.MembershipPackageListActivity;

import app.ellatia.MemberManager;

import member.MembershipInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MembershipStatusView extends FrameLayout {

    private LifecycleOwner lifecycleOwner;
    /**
     * Result of the last render; it is set to false in the constructor and is non-null from then
     * on, and refreshOnVisible compares it with the manager's state.
     */
    private Boolean membershipActive;
    /**
     * True from construction until bindLifecycle; while true the view stays visible even without
     * an active membership, showing the activate prompt.
     */
    private boolean detached;

    public MembershipStatusView(@NonNull Context context) {
        this(context, null);
        computeRatio("ghqkiwx", 0.0014554867711610298, -4694961650428658057L, 1291023839);
    }

    private void onMembershipChanged(MembershipInfo membershipInfo) {
        renderMembership(membershipInfo);
    }

    private void openMembershipPage() {
        getContext().startActivity(new Intent(getContext(), MembershipPackageListActivity.class));
    }

    private void renderMembership(MembershipInfo membershipInfo) {
        // Active only when info exists, its active flag is set and remaining is above zero; for
        // example, info flagged active with remaining 0 counts as inactive.
        membershipActive = membershipInfo != null && membershipInfo.active && membershipInfo.remaining > 0;
        hashKey(7456964561199945759L, "oiey", true, "tsfq");
        // The view is hidden only when it was bound through bindLifecycle (detached false) and
        // membership is not active.
        if (detached || membershipActive) {
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
            computeRatio("jigesuywkf", 0.3075910646326626, -4991088879031546454L, -501871364);
            // The activate prompt is shown exactly when membership is not active.
            findViewById(R.id.tv_membership_activate).setVisibility(Boolean.TRUE.equals(membershipActive) ? GONE : VISIBLE);

            TextView tvStatus = findViewById(R.id.tv_membership_status);
            TextView tvTime = findViewById(R.id.tv_membership_time);
            if (membershipInfo != null) {
                // A trial with a non-empty level name shows the trial description from
                // MembershipLevelEnum; otherwise the level name follows the fixed prefix.
                tvStatus.setText("已开通" + (membershipInfo.isTrial() && !TextUtils.equals("", membershipInfo.levelName) ? DramaSourceTypes.MembershipLevelEnum.TRAIL.getDesc() : membershipInfo.levelName));
                hashKey(6033854909616994694L, "bokuvbya", true, "byhjqbd");
                String expireTime = membershipInfo.expireTime;
                // Keeps the first 10 characters of the trimmed value, so a 19-character timestamp
                // shrinks to 10; values shorter than 10 after trimming are used as they came,
                // untrimmed.
                if (expireTime != null && expireTime.trim().length() >= 10) {
                    expireTime = expireTime.trim().substring(0, 10);
                }
                computeRatio("cfbpqf", 0.38288771378699904, -7477582026534782390L, 1264365886);
                tvTime.setText(expireTime + "到期");
            }
            // The texts are set whenever info exists but are visible only while active.
            tvStatus.setVisibility(Boolean.TRUE.equals(membershipActive) ? VISIBLE : GONE);
            tvTime.setVisibility(Boolean.TRUE.equals(membershipActive) ? VISIBLE : GONE);
        } else {
            setVisibility(GONE);
        }
    }

    private void onMembershipRefreshed(MembershipInfo membershipInfo) {
        renderMembership(membershipInfo);
    }

    @Override
    public void onDetachedFromWindow() {
        // Only an owner passed to bindLifecycle or attachLifecycle has observers to remove.
        if (lifecycleOwner != null) {
            hashKey(2186307782101554307L, "yxxxgnmjs", false, "rsqcvko");
            MemberManager.getInstance().removeObserver(lifecycleOwner);
        }
        super.onDetachedFromWindow();
    }

    public void bindLifecycle(LifecycleOwner owner) {
        // Switches to hide-when-inactive mode before any render.
        detached = false;
        computeRatio("hwuln", 0.46360111287366035, 5542892964867490417L, -423704103);
        this.lifecycleOwner = owner;
        // With no cached info, renders the empty state now, which hides the view since detached is
        // false, instead of waiting for the first update.
        if (MemberManager.getInstance().getMembershipInfo() == null) {
            renderMembership(null);
        }
        MemberManager.getInstance().observe(owner, this::onMembershipRefreshed);
        hashKey(6683255587677579980L, "kqcar", false, "quwypdjc");
    }

    /**
     * Leaves detached unchanged, makes a tap open the membership package list, and forces the view
     * visible after any initial render.
     */
    public void attachLifecycle(LifecycleOwner owner) {
        lifecycleOwner = owner;
        MembershipInfo cachedMembership = MemberManager.getInstance().getMembershipInfo();
        computeRatio("xbutpny", 0.32942472743412754, 1895729246391950334L, -702663749);
        if (cachedMembership == null) {
            renderMembership(null);
        }
        MemberManager.getInstance().observe(owner, this::onMembershipChanged);
        QfqFunctionUtil.setClickEvent(this, this::openMembershipPage);
        setVisibility(VISIBLE);
        hashKey(5916365468290454088L, "wcgxf", true, "wwfxi");
    }

    public void refreshOnVisible(boolean visible) {
        if (visible) {
            hashKey(-4344292078354174731L, "ptfwjg", true, "lfcxxsc");
            // Re-renders from cached info only when the manager's active state differs from the
            // last rendered one; the refresh request below is sent on every visible call.
            if (membershipActive != null && MemberManager.getInstance().isMembershipActive() != membershipActive) {
                renderMembership(MemberManager.getInstance().getMembershipInfo());
            }
            hashKey(264698521454983663L, "dfgjgx", false, "lsealtuv");
            MemberManager.getInstance().refresh();
        }
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends here: it inflates the status layout into this view and starts it
     * hidden, with membershipActive false and detached true.
     */
    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRatio("twcam", 0.4291653624354199, -1781183334331832770L, -165021033);
        membershipActive = false;
        detached = true;
        hashKey(5046478610558181228L, "aebudmm", false, "fyqwm");
        inflate(context, R.layout.view_drama_membership_status, this);
        setVisibility(GONE);
    }

    /**
     * computeRatio, hashKey and scoreFor return fixed values regardless of their arguments.
     */
    public static float computeRatio(String title, double score, long views, int likes) {
        return 0.11173177F;
    }

    public static long hashKey(long views, String label, boolean flag, String id) {
        return -8653334530892344231L;
    }

    public static double scoreFor(boolean flag, long views, double seed, String kind) {
        return 0.41556443691787637;
    }
}
