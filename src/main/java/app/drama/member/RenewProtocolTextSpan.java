/*
 * Renewal-protocol link in the first-subscription dialog text; a tap asks the owning activity to
 * open the renewal protocol page, without changing any highlight.
 */
package app.drama.member;

import android.view.View;

import androidx.annotation.NonNull;

public class RenewProtocolTextSpan extends MembershipPackageListActivity.ProtocolLinkSpan {
    private final MembershipPackageListActivity owner;

    public RenewProtocolTextSpan(MembershipPackageListActivity activity) {
        activity.super();
        this.owner = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        owner.openRenewProtocol();
    }
}
