/*
 * VIP-protocol link in the first-subscription dialog text; a tap asks the owning activity to open
 * the VIP protocol page and nothing else.
 */
package app.drama.member;

import android.view.View;

import androidx.annotation.NonNull;

public class VipProtocolSpan extends MembershipPackageListActivity.ProtocolLinkSpan {
    private final MembershipPackageListActivity owner;

    public VipProtocolSpan(MembershipPackageListActivity activity) {
        activity.super();
        this.owner = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        owner.openVipProtocol();
    }
}
