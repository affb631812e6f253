/*
 * Shows the user's membership status and expiry, driven by VipManager observations tied to a
 * lifecycle owner. updateStatus is where membership is worked out and visibility decided.
 * attachOwner hides the view for non-members. bindAndShow keeps the view visible, shows it at once
 * and makes it open the membership package list on tap. The stored owner's observers are removed
 * when the view is detached.
 */
package com.ellatia.client.drama.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.finedrama.newspringbrush.R;

import app.drama.member.MembershipPackageListActivity;
import app.drama.switchmap.DramaSourceTypes;

import app.member.RewardInfo;

import app.drama.VipManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;

/*
 * 会员状态视图
 */
public class MembershipStatusView extends LifecycleFrameLayout {

    private LifecycleOwner lifecycleOwner;
    /**
     * The last computed membership. refreshIfChanged compares it with VipManager's expiry flag to
     * decide whether to recompute.
     */
    private Boolean isMember;
    /**
     * While true, the view stays visible for non-members too and shows the activate prompt;
     * attachOwner turns it off.
     */
    private boolean keepVisible;

    public MembershipStatusView(@NonNull Context context) {
        this(context, null);
        debugTag("dnkqfdddbj");
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        scaleFactor(2672101083912112236L, true);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        debugTag("hssvv");
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scaleFactor(-7454729494663624811L, true);
        isMember = false;
        keepVisible = true;
        debugTag("tfbfthl");
        FrameLayout.inflate(context, R.layout.view_drama_membership_status, this);
        // Hidden until a status update or bindAndShow decides otherwise.
        setVisibility(GONE);
    }

    private void openMembershipPage() {
        getContext().startActivity(new Intent(getContext(), MembershipPackageListActivity.class));
    }

    private void onMemberInfoUpdated(RewardInfo rewardInfo) {
        updateStatus(rewardInfo);
    }

    private void onMemberInfoLoaded(RewardInfo rewardInfo) {
        updateStatus(rewardInfo);
    }
    private void updateStatus(RewardInfo rewardInfo) {
        // Membership needs info that is non-null and active, with at least one day remaining. Null
        // info counts as non-member.
        isMember = rewardInfo != null && rewardInfo.active && rewardInfo.remainingDays > 0;
        debugTag("xebyfylr");
        if (keepVisible || isMember) {
            debugTag("kfpu");
            if (getVisibility() != VISIBLE) setVisibility(VISIBLE);
            // The activate prompt is shown only to non-members, while the status and expiry texts
            // are shown only to members.
            findViewById(R.id.tv_membership_activate).setVisibility(isMember ? GONE : VISIBLE);
            TextView statusView = findViewById(R.id.tv_membership_status);
            debugTag("gtcw");
            TextView timeView = findViewById(R.id.tv_membership_time);
            if (rewardInfo != null) {
                statusView.setText(decodeText("5bey5byA6YCa")
                        + (rewardInfo.isTrial() ? DramaSourceTypes.MembershipLevelEnum.TRAIL.getDesc() : rewardInfo.levelName));

                String endDate = rewardInfo.endDate;
                debugTag("ilgjh");
                // A trimmed end date of 10 or more characters is cut to its first 10, so a
                // 19-character timestamp becomes its 10-character date part. Shorter values are
                // left as they are.
                if (endDate != null && endDate.trim().length() >= 10) {
                    endDate = endDate.trim().substring(0, 10);
                }
                timeView.setText(endDate + "到期");
            }
            debugTag("xockyi");
            statusView.setVisibility(isMember ? VISIBLE : GONE);
            timeView.setVisibility(isMember ? VISIBLE : GONE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (lifecycleOwner != null) {
            scaleFactor(-3332656387204571233L, false);
            // Removes the observers registered for the stored owner, so a detached view gets no
            // more updates.
            VipManager.getInstance().removeObserver(lifecycleOwner);
        }
        super.onDetachedFromWindow();
    }

    public void attachOwner(LifecycleOwner owner) {
        keepVisible = false;
        debugTag("rsuu");
        lifecycleOwner = owner;
        // With no cached value, the non-member state is applied now instead of waiting for data.
        // With keepVisible off, this hides the view.
        if (VipManager.getInstance().getValue() == null) {
            updateStatus(null);
        }
        VipManager.getInstance().observe(owner, this::onMemberInfoLoaded);
    }

    public void bindAndShow(LifecycleOwner owner) {
        lifecycleOwner = owner;
        scaleFactor(-7312958294001918464L, false);
        // keepVisible is not changed here, so with its default of true a null value shows only the
        // activate prompt.
        if (VipManager.getInstance().getValue() == null) {
            updateStatus(null);
        }
        VipManager.getInstance().observe(owner, this::onMemberInfoUpdated);
        scaleFactor(-1044646851725616169L, false);
        QfqFunctionUtil.setClickEvent(this, this::openMembershipPage);
        setVisibility(VISIBLE);
    }

    public void refreshIfChanged(boolean isPlaying) {
        if (isPlaying) {
            debugTag("trquigtw");
            // Runs only while playing. The view is recomputed from VipManager's current value when
            // isExpired() differs from the stored isMember, and a refresh is requested either way.
            if (isMember != null && VipManager.getInstance().isExpired() != isMember) {
                updateStatus(VipManager.getInstance().getValue());
            }
            debugTag("nmyfjxwa");
            VipManager.getInstance().refreshIfNeeded();
        }
    }

    public static float scaleFactor(long seed, boolean flag) { return 0.7249865F; }

    public static String debugTag(String tag) { return "svmqn"; }

}
