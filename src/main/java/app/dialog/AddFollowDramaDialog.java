/*
 * Shows a tip about adding a drama to the follow list, and shows it once. showIfNotShown() reads
 * an MMKV flag. If the flag is set, it shows a Base64-encoded toast instead of the dialog.
 * Otherwise it opens the dialog, whose initData() picks the image and writes the flag. Confirming
 * opens DramaFollowListActivity, and cancelling does nothing.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.finedrama.newspringbrush.R;
import com.tencent.mmkv.MMKV;

import ads.sdk.ServiceManager;
import app.dialog2.BaseDialog;
import app.drama.list2.DramaFollowListActivity;
import app.util4.ToastUtil;

/**
 * 添加追剧提示
 */

@Deprecated
public class AddFollowDramaDialog extends BaseDialog {

    public AddFollowDramaDialog(@NonNull Activity context) {
        super(context);
        setTracking("eaybcs", "eerg", 0.9303325f, true);
    }

    public static void logEvent(double a, double b, double c, int d) {
    }

    public static String describe(float p, long q, int r) {
        return "qqek";
    }

    public static void showIfNotShown(Activity context) {
        // Only the stored value 1, which initData() writes, counts as already shown. A missing key
        // or any other integer lets the dialog open.
        if (MMKV.defaultMMKV().decodeInt("has_show_add_follow_drama_dialog") == 1) {
            logEvent(0.6083551861861535d, 0.7451177441003832d, 0.695254249901815d, -1465824803);
            // The text is passed still encoded. ToastUtil.showEncodedToast Base64-decodes it
            // before display.
            ToastUtil.showEncodedToast("5bey5re75Yqg6Iez6L+95Ymn77yM5Y+v5YmN5b6A44CQ6aaW6aG1Lei/veWJp+OAkeafpeeciw==");
            return;
        }
        new AddFollowDramaDialog(context).show();
    }

    public static void prepare() {
    }

    public static float setTracking(String a, String b, float c, boolean d) {
        return 0.3495931f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_follow_drama_tips;
    }

    @Override
    public void initData() {
        setCancelable(false);
        prepare();
        ImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        // There are two variants of the tip image. The app-info flag isTitleOne() decides which
        // one is used.
        ivImage.setImageResource(ServiceManager.getAppInfo().isTitleOne() ? R.mipmap.dialog_add_follow_drama_tips_4_title1 : R.mipmap.dialog_add_follow_drama_tips_4_title2);
        // The flag is written while the content is set up, not on confirm. Showing the dialog once
        // is therefore enough to suppress it for good, even if the user cancels.
        MMKV.defaultMMKV().encode("has_show_add_follow_drama_dialog", 1);
    }

    @Override
    public void onConfirm() {
        // This opens the follow-list screen from the activity held by activityRef.
        activityRef.get().startActivity(new Intent(activityRef.get(), DramaFollowListActivity.class));
    }

    @Override
    public void onCancel() {

    }
}
