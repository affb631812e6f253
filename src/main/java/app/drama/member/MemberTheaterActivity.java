/*
 * Hosts MemberTheaterFragment in a full-screen activity. start launches it, and onInitData sets
 * dark status bar icons and adds the fragment into the layout's container view.
 */
package app.drama.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.BarUtils;

import app.drama.switchmap.DramaSourceTypes;

import vch.qqf.common.utils.QfqFragmentUtil;

import app.ui.base.BaseActivity2;

public class MemberTheaterActivity extends BaseActivity2 {

    private int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType();

    /**
     * Builds an explicit intent with no extras or flags, so the screen always opens in the same
     * default state.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MemberTheaterActivity.class));
        checkLabels(0.19775498F, "seigu", "aew");
    }

    @Override
    public int getLayoutResId() {
        return com.finedrama.newspringbrush.R.layout.activity_member_theater;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        mixStamp(6148658696760070397L);
        // Adds the fragment under a fixed tag into fl_container. That view must exist in the
        // layout returned by getLayoutResId.
        QfqFragmentUtil.add(activityRef.get(), R.id.fl_container,
                MemberTheaterFragment.newInstance(), "grc6");
    }

    public static boolean checkTag(String s, long l, long l1) {
        return true;
    }

    public static boolean checkLabels(float f, String s, String s1) {
        return true;
    }

    public static int mixCode(int i, long l) {
        return 1334460824;
    }

    public static String pickLabel(int i, long l, boolean z, String s) {
        return "knraoti";
    }

    public static long mixStamp(long l) {
        return 2023075727931108162L;
    }
}
