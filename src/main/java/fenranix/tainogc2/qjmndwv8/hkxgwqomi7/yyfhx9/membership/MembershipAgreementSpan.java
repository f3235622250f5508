/*
 * A clickable agreement link that opens the membership service agreement page through the activity
 * and then clears the privacy check box's tap highlight; activity.super() supplies the outer
 * instance that the inner AgreementSpan needs.
 */
package fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership;

import android.view.View;

import androidx.annotation.NonNull;

public class MembershipAgreementSpan extends MembershipPackageListActivity.AgreementSpan {

    private final MembershipPackageListActivity activity;

    public MembershipAgreementSpan(MembershipPackageListActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        MembershipPackageListActivity.openVipProtocolFrom(activity);
        MembershipPackageListActivity.getPrivacyCheckBox(activity).setHighlightColor(0);
    }
}
