/*
 * A follow and unfollow button for one drama record, with an optional tip label. bind stores the
 * host activity and the record, hides the tip, sets the icon and wires the clicks; icon clicks are
 * forwarded to the tv_follow text, so both paths reach onFollowClick. Following is requested at
 * once, while unfollowing first shows a confirmation dialog unless an MMKV flag says it has
 * already been shown. A successful result updates the record's follow value and time, stores it
 * through the DAO, sends statistics, redraws the icon and posts a Settings2 event.
 */
package com.ellatia.client.drama.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.newspringbrush.R;
import com.tencent.mmkv.MMKV;

import app.util4.ToastUtil;

import app.entity.DramaRecord;

import app.settings.Settings2;

import app.drama.DramaManager;

import app.cache.expiry.DataMigrator;

import app.dialog2.BaseDialog;

import bus.EventBusManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 追剧按钮
 */
public class DramaFollowView extends FrameLayout {

    private ImageView followIcon;
    private TextView followTips;
    /**
     * Null until bind; its follow value drives the icon and the click branch, where 1 means
     * followed and anything else means not followed.
     */
    private DramaRecord followInfo;
    /**
     * The drama_detail statistic is sent after a successful follow only when this is true.
     */
    private boolean sendStatistics;
    /**
     * Host activity for the cancel-follow dialog; it is set in bind.
     */
    private Activity activity;

    public DramaFollowView(Context context) {
        this(context, null);
    }

    public DramaFollowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaFollowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflates the layout into this frame and caches the icon and tip views; the shorter
     * constructors chain here with null attrs and zero styles.
     */
    public DramaFollowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflate(context, R.layout.view_drama_follow, this);

        followIcon = findViewById(R.id.iv_follow);
        followTips = findViewById(R.id.tv_follow_tips);

    }

    /**
     * Returns 0 before bind, otherwise the record's follow value as stored.
     */
    public int getFollowStatus() {
        return followInfo == null ? 0 : followInfo.getFollow();
    }

    public void setSendStatistics4Detail(boolean sendStatistics) {
        this.sendStatistics = sendStatistics;
    }

    /**
     * Click listeners are attached here, so clicks do nothing before the first call. A later call
     * replaces the record and re-attaches the listeners.
     */
    public void bind(Activity activity, DramaRecord followInfo) {
        this.activity = activity;
        this.followInfo = followInfo;
        hideFollowTips();
        updateFollowIcon(this.followInfo.getFollow() == 1);
        // Forwards icon taps to the tv_follow click handler, so both views share one flow.
        followIcon.setOnClickListener(this::onFollowIconClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::onFollowClick);

    }

    /**
     * 是否已追剧
     *
     */
    public boolean isFollowed() {
        return followInfo != null && followInfo.getFollow() == 1;
    }

    /**
     * 显示追剧提示
     */
    public void showFollowTips() {
        if (followTips != null && followTips.getVisibility() != VISIBLE) {
            followTips.setVisibility(VISIBLE);
        }
    }

    private void hideFollowTips() {
        if (followTips != null && followTips.getVisibility() == VISIBLE) {
            // INVISIBLE rather than GONE keeps the tip's layout space, so the surrounding views do
            // not move when it hides.
            followTips.setVisibility(INVISIBLE);
        }
    }

    private void updateFollowIcon(boolean isFollowed) {
        followIcon.setImageResource(isFollowed ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow);
    }

    private void onFollowClick() {
        // Covers a click that arrives before a record is known; it only shows a toast.
        if (followInfo == null) {
            ToastUtil.showEncodedToast("5Ymn5oOF5Yqg6L295LitLOivt+eojeWAmQ==");
            return;
        }

        // A record with follow value 1 goes through the unfollow path. Any other value is followed
        // at once.
        if (followInfo.getFollow() == 1) {
            showCancelFollowDialog();
        } else {
            requestFollow(true);
        }
    }

    private void showCancelFollowDialog() {
        // initData writes this flag when the dialog is first set up, so dismissing with the close
        // button also counts. From then on, unfollowing is requested without asking.
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            requestFollow(false);
            return;
        }
        // onConfirm sends the unfollow request. The close button only dismisses the dialog, and
        // onCancel does nothing.
        Dialog cancelFollowDialog = new BaseDialog(activity) {
            private void dismissDialog() {
                dismiss();
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void initData() {
                QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::dismissDialog);
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            @Override
            public void onConfirm() {
                requestFollow(false);
            }

            @Override
            public void onCancel() {
            }
        };
        // Back presses and outside touches do not dismiss the dialog.
        cancelFollowDialog.setCancelable(false);
        cancelFollowDialog.show();
    }

    /**
     * The callback passes the requested state along with the success flag, so onFollowResult knows
     * which action finished.
     */
    private void requestFollow(boolean isFollow) {
        DramaManager.getInstance().requestBingeWatch(followInfo.getCompilationsId(), isFollow, success -> onFollowResult(isFollow, success));
    }

    private void onFollowIconClick(View view) {
        findViewById(R.id.tv_follow).performClick();
    }

    /**
     * On failure, the record, icon and tip stay unchanged and only the failure toast appears.
     */
    private void onFollowResult(boolean isFollow, Boolean success) {
        if (success) {
            if (isFollow) {
                ToastUtil.showEncodedToast("5bey5re75Yqg6Iez6L+95Ymn77yM5Y+v5YmN5b6A44CQ6aaW6aG1Lei/veWJp+OAkeafpeeciw==");
                if (sendStatistics) {
                    QfqStatistics.create("drama_detail").params("drama_detail_prop", "adddrama").send();
                }

                hideFollowTips();
            } else {
                ToastUtil.showEncodedToast("5bey5Y+W5raI6L+95Ymn");
            }
            // For example, a successful unfollow sets follow to 0 and stamps the current time
            // before the record is written with insertOrReplace.
            followInfo.setFollow(isFollow ? 1 : 0);
            followInfo.setUpdateTime(System.currentTimeMillis());
            DataMigrator.getInstance().getDaoSession().getDramaDao().insertOrReplace(followInfo);

            QfqStatistics.create("navigation_function").params("function_desc", isFollow ? "bingeWatching" : "cancelBingeWatching").send();

            updateFollowIcon(isFollow);
            // Broadcasts the source type, compilations id and new state so other screens can
            // update their own follow display.
            EventBusManager.getInstance().post(new Settings2(followInfo.getSourceType(), followInfo.getCompilationsId(), isFollow));
        } else {
            ToastUtil.showToast("操作失败");
        }
    }

}
