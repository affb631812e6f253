/*
 * Renewal-protocol link in the privacy checkbox label; a tap opens the renewal protocol page and
 * makes the checkbox highlight transparent so the tapped span is not tinted.
 */
package app.drama.member;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

public class RenewProtocolSpan extends MembershipPackageListActivity.ProtocolLinkSpan {

    private final MembershipPackageListActivity owner;

    public RenewProtocolSpan(MembershipPackageListActivity activity) {
        activity.super();
        this.owner = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        owner.openRenewProtocol();
        MembershipPackageListActivity.getPrivacyCheckBox(owner).setHighlightColor(Color.TRANSPARENT);
    }

}
