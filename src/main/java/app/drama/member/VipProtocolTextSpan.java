/*
 * VIP-protocol link in the privacy checkbox label; a tap opens the VIP protocol page and sets the
 * checkbox highlight color transparent so the link is not tinted after tapping.
 */
package app.drama.member;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

public class VipProtocolTextSpan extends MembershipPackageListActivity.ProtocolLinkSpan {
    private final MembershipPackageListActivity owner;

    public VipProtocolTextSpan(MembershipPackageListActivity activity) {
        activity.super();
        this.owner = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        owner.openVipProtocol();
        MembershipPackageListActivity.getPrivacyCheckBox(owner).setHighlightColor(Color.TRANSPARENT);
    }
}
